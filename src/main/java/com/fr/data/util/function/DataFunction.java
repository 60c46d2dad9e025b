/*
 * Aggregation contract: reset, feed values through addData, then read getResult. The two cal_
 * methods feed a GroupList while rows are traversed and finish it afterwards.
 */
package com.fr.data.util.function;

import com.fr.data.impl.GroupList;

/**
 * 数据统计函数：逐个添加数据，最后得到统计结果
 */
public interface DataFunction extends Cloneable {

	public void reset();

	public void addData(Object val);

	public Object getResult();

	public String getFormula();

	public void cal_when_traverse_result(GroupList rl, Object obj);

	public void cal_after_traverse_result(GroupList rl);

	public Object clone() throws CloneNotSupportedException;
}
