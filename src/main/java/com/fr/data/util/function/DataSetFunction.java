/*
 * Base for functions over a named data set. Its helpers move a SingleRowNameSpace across rows so
 * that names in a Node resolve to each row's column values.
 */
package com.fr.data.util.function;

import com.fr.data.SingleRowNameSpace;
import com.fr.general.data.DataModel;
import com.fr.script.Calculator;
import com.fr.stable.script.Node;

/**
 * 数据集函数：在名为dsName的数据集上计算公式参数
 */
public abstract class DataSetFunction {

	public abstract Object resolveColumn(String dsName, Node[] arguments);

	public abstract Object resolveColumnCount(String dsName, Node[] arguments);

	public abstract Object resolveColumnName(String dsName, Node[] arguments);

	public abstract Object resolveValue(String dsName, Node[] arguments);

	public abstract Object resolveFunction(String dsName, Node[] arguments, char ch);

	public abstract Object resolveXFunction(String dsName, Node[] arguments, char ch);

	/**
	 * 留下过滤条件为true的行，ns须已放入cal，并依次移到每一行
	 * @return 留下的行
	 */
	protected int[] fn_source_filter(Node filter, int[] rows, SingleRowNameSpace ns, Calculator cal) {
		int[] kept = new int[rows.length];
		int count = 0;
		for (int i = 0; i < rows.length; i++) {
			ns.setRowIndex(rows[i]);
			// Only a result equal to Boolean.TRUE keeps the row; false, null or any other value
			// drops it.
			if (Boolean.TRUE.equals(filter.eval(cal))) {
				kept[count++] = rows[i];
			}
		}
		// E.g. rows {0,1,2,3} with the filter true at 0 and 2 give a count of 2 and the result
		// {0,2}.
		int[] result = new int[count];
		System.arraycopy(kept, 0, result, 0, count);
		return result;
	}

	/**
	 * 在每一行上计算表达式，计算时ns放入cal
	 * @return 按行的顺序给出的值
	 */
	protected Object[] fn_cc_ex_result(Node expression, int[] rows, DataModel td, SingleRowNameSpace ns, Calculator cal) {
		Object[] result = new Object[rows.length];
		cal.pushNameSpace(ns);
		try {
			for (int i = 0; i < rows.length; i++) {
				ns.setRowIndex(rows[i]);
				result[i] = expression.eval(cal);
			}
		} finally {
			cal.removeNameSpace(ns);
		}
		return result;
	}
}
