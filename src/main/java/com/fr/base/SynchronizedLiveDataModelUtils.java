/*
 * Keeps one DataModelCreator per thread, so a data set lookup only sees the report registered on
 * the calling thread. Callers set it before use and set null afterwards to clear it.
 */
package com.fr.base;

import com.fr.general.data.DataModel;
import com.fr.script.Calculator;

/**
 * 当前线程正在运行的报表及其数据集
 */
public class SynchronizedLiveDataModelUtils {

	private static final ThreadLocal<DataModelCreator> sheetExecuter = new ThreadLocal<DataModelCreator>();

	/**
	 * 登记当前线程正在运行的报表
	 */
	public static void setSheetExecuter(DataModelCreator creator) {
		sheetExecuter.set(creator);
	}

	public static DataModelCreator getSheetExecuter() {
		return sheetExecuter.get();
	}

	/**
	 * @return 当前报表中名为dsName的数据集的结果集
	 */
	public static DataModel getSELiveDataModel4Share(Calculator cal, String dsName) {
		DataModelCreator creator = getSheetExecuter();
		return creator == null ? null : creator.getDataModel(dsName);
	}
}
