/*
 * Null-safe equality: two nulls are equal, and otherwise obj1's equals decides.
 */
package com.fr.general;

public class ComparatorUtils {

	/**
	 * 比较两个对象是否相等，任一方都可以为null
	 */
	public static boolean equals(Object obj1, Object obj2) {
		if (obj1 == null) {
			return obj2 == null;
		}
		return obj1.equals(obj2);
	}
}
