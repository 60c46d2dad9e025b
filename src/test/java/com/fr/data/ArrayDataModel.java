package com.fr.data;

import com.fr.general.data.TableDataException;

/**
 * The caller's data model in the tests and the example: named columns over an array of rows.
 */
public class ArrayDataModel extends AbstractDataModel {

	private final String[] columns;
	private final Object[][] rows;
	private boolean released;

	public ArrayDataModel(String[] columns, Object[][] rows) {
		this.columns = columns;
		this.rows = rows;
	}

	public int getColumnCount() {
		return columns.length;
	}

	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}

	public int getRowCount() throws TableDataException {
		return rows.length;
	}

	public Object getValueAt(int rowIndex, int columnIndex) throws TableDataException {
		return rows[rowIndex][columnIndex];
	}

	public void release() {
		released = true;
	}

	public boolean isReleased() {
		return released;
	}
}
