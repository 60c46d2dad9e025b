/*
 * Describes a chart's special effect as three flags (highlight, shadow with outer light, and
 * alpha) plus a localized description. equals compares only the flags, so the description plays no
 * part in equality. The five constants each use a distinct flag combination, so equals tells them
 * apart; for example, Relief is shadow only and HalfTransparentRelief is shadow plus alpha.
 */
package com.fr.chart.base;

import com.fr.general.Inter;

/**
 * 特殊效果.
 */
public abstract class CStyle {
	public abstract boolean hasHightlight();

	public abstract boolean hasShadowAndOuterLight();

	public abstract boolean isAlpha();
	
	public abstract String getDescription();

	/**
	 * Any CStyle subclass with the same three flags counts as equal to one of these constants,
	 * even an anonymous instance created elsewhere.
	 */
	public boolean equals(Object o) {
		if (o instanceof CStyle) {
			return ((CStyle) o).hasHightlight() == this.hasHightlight()
					&& ((CStyle) o).hasShadowAndOuterLight() == this.hasShadowAndOuterLight()
					&& ((CStyle) o).isAlpha() == this.isAlpha();
		}
		return false;
	}

	/** 普通 **/
	public static CStyle Common = new CStyle() {

		public boolean hasHightlight() {
			return false;
		}

		public boolean hasShadowAndOuterLight() {
			return false;
		}

		public boolean isAlpha() {
			return false;
		}

		public String getDescription() {
			return Inter.getLocText("Common");
		}
	};

	/** 浮雕 **/
	public static CStyle Relief = new CStyle() {

		public boolean hasHightlight() {
			return false;
		}

		public boolean hasShadowAndOuterLight() {
			return true;
		}

		public boolean isAlpha() {
			return false;
		}

		public String getDescription() {
			return Inter.getLocText("Chart_Relief");
		}
	};

	/** 强光浮雕 **/
	public static CStyle HighlightRelief = new CStyle() {

		public boolean hasHightlight() {
			return true;
		}

		public boolean hasShadowAndOuterLight() {
			return true;
		}

		public boolean isAlpha() {
			return false;
		}

		public String getDescription() {
			return Inter.getLocText("Chart_HighLightRelif");
		}
	};

	/** 半透明 **/
	public static CStyle HalfTransparent = new CStyle() {

		public boolean hasHightlight() {
			return false;
		}

		public boolean hasShadowAndOuterLight() {
			return false;
		}

		public boolean isAlpha() {
			return true;
		}

		public String getDescription() {
			return Inter.getLocText("Chart_Half_Transparent");
		}
	};

	/** 半透明浮雕 **/
	public static CStyle HalfTransparentRelief = new CStyle() {

		public boolean hasHightlight() {
			return false;
		}

		public boolean hasShadowAndOuterLight() {
			return true;
		}

		public boolean isAlpha() {
			return true;
		}

		public String getDescription() {
			// Both locale keys are passed to Inter.getLocText, describing this style as half
			// transparent together with relief.
			return Inter.getLocText(new String[]{"Chart_Half_Transparent", "Chart_Relief"});
		}
	};
}
