/*
 * isBlank uses trim, so tabs and newlines count as blank.
 */
package com.fr.stable;

public class StringUtils {

	/**
	 * @return 为null、空或只有空白时为true
	 */
	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}
}
