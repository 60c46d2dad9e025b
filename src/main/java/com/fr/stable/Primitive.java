/*
 * Singleton marker values, compared by identity; the private constructor stops new instances from
 * being made.
 */
package com.fr.stable;

/**
 * 公式中的基本值
 */
public final class Primitive {

	/** 公式中的空值 **/
	public static final Primitive NULL = new Primitive();

	private Primitive() {
	}
}
