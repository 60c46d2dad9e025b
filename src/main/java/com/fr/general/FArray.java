/*
 * Wraps an array without copying it, and toArray returns that same array.
 */
package com.fr.general;

/**
 * 公式中的数组
 */
public class FArray {

	private Object[] array;

	public FArray(Object[] array) {
		this.array = array;
	}

	public Object[] toArray() {
		return array;
	}
}
