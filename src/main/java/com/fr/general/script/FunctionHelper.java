/*
 * Turns a double into an Integer when it is whole and within int range: 3.0 gives 3, while 2.5,
 * 3e10 and NaN stay Double.
 */
package com.fr.general.script;

public class FunctionHelper {

	/**
	 * 整数值且在int范围内时返回Integer，否则返回Double
	 */
	public static Number asNumber(double value) {
		if (value == Math.rint(value) && value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
			return Integer.valueOf((int) value);
		}
		return Double.valueOf(value);
	}
}
