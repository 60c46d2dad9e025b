/*
 * Lets the running report hand out its Calculator and its data sets by name.
 */
package com.fr.base;

import com.fr.general.data.DataModel;
import com.fr.script.Calculator;

/**
 * 正在运行的报表，由调用方给出
 */
public interface DataModelCreator {

	public Calculator getCurrentCalculator();

	/**
	 * @return 名为dsName的数据集的结果集，没有则为null
	 */
	public DataModel getDataModel(String dsName);
}
