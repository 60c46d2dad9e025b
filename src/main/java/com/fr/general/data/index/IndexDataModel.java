/*
 * Finds the rows whose value in a given column equals a key, either the first such row or all of
 * them.
 */
package com.fr.general.data.index;

import com.fr.general.data.DataModel;

/**
 * 可按列的值查找行的结果集
 */
public interface IndexDataModel extends DataModel {

	public int getRowByKey(Object key, int columnIndex) throws IndexException;

	public int[] getAllRowByKey(Object key, int columnIndex) throws IndexException;
}
