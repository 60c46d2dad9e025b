/*
 * Read access to a tabular result, where columns and rows are counted and addressed by zero-based
 * index and every read may throw TableDataException.
 */
package com.fr.general.data;

/**
 * 数据集的结果集
 */
public interface DataModel {

	public int getColumnCount() throws TableDataException;

	public String getColumnName(int columnIndex) throws TableDataException;

	public int getRowCount() throws TableDataException;

	public Object getValueAt(int rowIndex, int columnIndex) throws TableDataException;

	/**
	 * 释放该结果集，并且将打开的资源释放。
	 */
	public void release() throws Exception;
}
