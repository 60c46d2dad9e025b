/*
 * Reads one row of a data model by column name. setRowIndex moves the row, so one instance can
 * serve every row of a loop.
 */
package com.fr.data;

import com.fr.general.data.DataModel;
import com.fr.general.data.TableDataException;
import com.fr.stable.script.NameSpace;

/**
 * 将结果集的列名解析为该列在当前行的值，其他名字交给后备名字空间
 */
public class SingleRowNameSpace implements NameSpace {

	private DataModel dataModel;
	private int rowIndex;
	private NameSpace fallback;

	public SingleRowNameSpace(DataModel dataModel, int rowIndex, NameSpace fallback) {
		this.dataModel = dataModel;
		this.rowIndex = rowIndex;
		this.fallback = fallback;
	}

	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}

	public Object getVariable(String name) {
		try {
			for (int i = 0; i < dataModel.getColumnCount(); i++) {
				// The first column with this name wins, and a null name throws
				// NullPointerException here.
				if (name.equals(dataModel.getColumnName(i))) {
					// A null cell returns null at once, without asking the fallback.
					return dataModel.getValueAt(rowIndex, i);
				}
			}
		} catch (TableDataException e) {
			throw new IllegalStateException(e);
		}
		return fallback == null ? null : fallback.getVariable(name);
	}
}
