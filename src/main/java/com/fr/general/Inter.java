/*
 * Looks up texts in the com.fr.general.locale bundle for the default locale. A missing key throws
 * MissingResourceException, and an empty key array gives an empty string.
 */
package com.fr.general;

import java.util.ResourceBundle;

/**
 * 国际化文字，取自 com/fr/general/locale.properties
 */
public class Inter {

	public static String getLocText(String key) {
		return ResourceBundle.getBundle("com.fr.general.locale").getString(key);
	}

	/**
	 * 依次取出各个键的文字，以空格连接
	 */
	public static String getLocText(String[] keys) {
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < keys.length; i++) {
			if (i > 0) {
				text.append(' ');
			}
			text.append(getLocText(keys[i]));
		}
		return text.toString();
	}
}
