/*
 * Holds a label font, SansSerif plain 12 until something is read, and maps it to an Attr element
 * and to JSON through the font's name, int style and size.
 */
package com.fr.chart.base;

import com.fr.general.ComparatorUtils;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLReadable;
import com.fr.stable.xml.XMLableReader;

import java.awt.Font;
import java.io.Serializable;

/**
 * 文本属性：标签的字体
 */
public class TextAttr implements XMLReadable, Cloneable, Serializable {

	private static final long serialVersionUID = 1L;

	public static final String XML_TAG = "TextAttr";

	private Font font = new Font("SansSerif", Font.PLAIN, 12);

	public Font getFont() {
		return font;
	}

	public void readXML(XMLableReader reader) {
		if (reader.isChildNode()) {
			if (reader.getTagName().equals("Attr")) {
				// Each missing attribute falls back to the current font's value; e.g. <Attr
				// name="Serif" style="1" size="10"/> gives Serif bold 10, since style 1 is
				// Font.BOLD.
				font = new Font(reader.getAttrAsString("name", font.getName()),
						reader.getAttrAsInt("style", font.getStyle()),
						reader.getAttrAsInt("size", font.getSize()));
			}
		}
	}

	public void writeXML(XMLPrintWriter writer) {
		writer.startTAG(XML_TAG);
		writer.startTAG("Attr").attr("name", font.getName()).attr("style", font.getStyle())
				.attr("size", font.getSize()).end();
		writer.end();
	}

	/**
	 * The copy shares the Font object, but readXML assigns a new Font instead of changing it, so
	 * reading into one copy leaves the other as it was.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public boolean equals(Object o) {
		if (o instanceof TextAttr) {
			return ComparatorUtils.equals(((TextAttr) o).font, this.font);
		}
		return false;
	}

	public JSONObject toJSONObject() throws JSONException {
		JSONObject jo = new JSONObject();
		jo.put("name", font.getName());
		jo.put("style", font.getStyle());
		jo.put("size", font.getSize());
		return jo;
	}
}
