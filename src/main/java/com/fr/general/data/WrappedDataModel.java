/*
 * A data model whose wrapped inner model can be read and replaced.
 */
package com.fr.general.data;

/**
 * 包装了另一个结果集的结果集
 */
public interface WrappedDataModel extends DataModel {

	public void setInnerDataModel(DataModel td);

	public DataModel getInnerDataModel();
}
