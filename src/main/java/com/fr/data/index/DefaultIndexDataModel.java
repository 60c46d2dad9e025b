/*
 * Answers key lookups per column on a wrapped data model, building an IntelligentIndex for a
 * column the first time it is asked and caching it in a list indexed by column. setIndex pads the
 * list with nulls so any column can be filled, and findIndex treats the null that getIndex returns
 * as the cue to build one.
 */
package com.fr.data.index;

import com.fr.general.data.DataModel;
import com.fr.general.data.index.Index;
import com.fr.general.data.index.IndexDataModel;
import com.fr.general.data.index.IndexException;

import java.util.ArrayList;

public class DefaultIndexDataModel extends AbstractWrappedDataModel
		implements IndexDataModel {

	private ArrayList<Index> indexes = new ArrayList<Index>();
	
	public DefaultIndexDataModel(DataModel td) {
		super(td);
	}
	
	public void setIndex(int columnIndex, Index di) {
		// Padding first lets set succeed; for example, column 3 on an empty list adds four nulls,
		// then fills position 3.
		this.ensureCapacity(columnIndex + 1);
		indexes.set(columnIndex, di);
	}

	private void ensureCapacity(int size) {
		while(this.indexes.size() < size) {
			indexes.add(null);
		}
	}

	protected Index getIndex(int columnIndex) {
		if(columnIndex >=0 && columnIndex < indexes.size()){
			return indexes.get(columnIndex);
		}
		return null;
	}

	public int getRowByKey(Object key, int columnIndex) throws IndexException {
		return findIndex(columnIndex).getRow(key);
	}

	public int[] getAllRowByKey(Object key, int columnIndex) throws IndexException {
		return findIndex(columnIndex).getAllRow(key);
	}

	private Index findIndex(int columnIndex) {
		Index index = this.getIndex(columnIndex);
		if (index == null) {
			index = new IntelligentIndex(this.dataModel, columnIndex);
			setIndex(columnIndex, index);
		}

		return index;
	}
	
}
