/*
 * Checked exception that wraps the failure behind an index error as its cause.
 */
package com.fr.general.data.index;

/**
 * 建立或使用索引时的异常
 */
public class IndexException extends Exception {

	public IndexException(Throwable cause) {
		super(cause);
	}
}
