/*
 * Holds one group's value, set once in the constructor and never changed.
 */
package com.fr.data.impl;

/**
 * 一个分组，持有该组的值
 */
public class Group {

	private Object value;

	public Group(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
