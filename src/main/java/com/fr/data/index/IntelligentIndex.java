/*
 * Answers value-to-rows lookups for one column. The first lookup scans the column into a map from
 * each value to its rows in ascending order, and later lookups read that map. Values match by
 * equals and hashCode, and null cells sit under a null key.
 */
package com.fr.data.index;

import com.fr.general.data.DataModel;
import com.fr.general.data.TableDataException;
import com.fr.general.data.index.Index;
import com.fr.general.data.index.IndexException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第一次查找时读取一遍该列，记下每个值所在的行
 */
public class IntelligentIndex implements Index {

	private DataModel dataModel;
	private int columnIndex;
	private Map<Object, List<Integer>> rowsByValue;

	public IntelligentIndex(DataModel dataModel, int columnIndex) {
		this.dataModel = dataModel;
		this.columnIndex = columnIndex;
	}

	public int getRow(Object key) throws IndexException {
		List<Integer> rows = getRows(key);
		// For column values a, b, a the map is {a=[0, 2], b=[1]}, so getRow("a") gives 0 and an
		// absent key gives -1.
		return rows == null ? -1 : rows.get(0).intValue();
	}

	public int[] getAllRow(Object key) throws IndexException {
		List<Integer> rows = getRows(key);
		int[] result = new int[rows == null ? 0 : rows.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = rows.get(i).intValue();
		}
		return result;
	}

	private List<Integer> getRows(Object key) throws IndexException {
		// The map is stored only after a full scan, so a failed scan leaves this null and the next
		// call scans again. A stored map is never rebuilt, so later changes to the model go
		// unseen.
		if (rowsByValue == null) {
			Map<Object, List<Integer>> map = new HashMap<Object, List<Integer>>();
			try {
				for (int row = 0; row < dataModel.getRowCount(); row++) {
					Object value = dataModel.getValueAt(row, columnIndex);
					if (!map.containsKey(value)) {
						map.put(value, new ArrayList<Integer>());
					}
					map.get(value).add(Integer.valueOf(row));
				}
			} catch (TableDataException e) {
				throw new IndexException(e);
			}
			rowsByValue = map;
		}
		return rowsByValue.get(key);
	}
}
