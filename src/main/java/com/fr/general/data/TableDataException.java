/*
 * Checked exception carrying only a message, raised when reading data fails.
 */
package com.fr.general.data;

/**
 * 读取数据集时的异常
 */
public class TableDataException extends Exception {

	public TableDataException(String message) {
		super(message);
	}
}
