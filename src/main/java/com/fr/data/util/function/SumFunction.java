/*
 * Sums values into one double through the inherited addData rule and returns it converted by
 * FunctionHelper.asNumber. Reset, run by the constructor and by clone, zeroes the total.
 */
package com.fr.data.util.function;

import com.fr.data.impl.Group;
import com.fr.data.impl.GroupList;
import com.fr.general.script.FunctionHelper;

/**
 * 此类整个使用浮点数运算，最后才返回需要的类型的数据。
 * 
 */
public class SumFunction extends AbstractDataFunction{
	
	
	private double sumResult;

	
	/**
	 * 构造函数。
	 */
	public SumFunction(){
		reset();
	}
	
	/**
	 * 恢复实例到初始的状态。
	 */
	public void reset() {
		this.sumResult = 0.0;
	}
	
	/**
	 * 添加一个数据，参与统计。
	 * @param val 添加的数据。
	 */
	public void addData(Object val){
	    this.sumResult = this.addData(val, this.sumResult); 
	}

	 
	/**
	 * 得到最后的统计结果。
	 * @return 最后的统计结果。
	 */
	public Object getResult(){
		return FunctionHelper.asNumber(this.sumResult);
	}
	
	public String getFormula() {
	    return "sum";
	}

	//统计分页预览中某一组的和
	public void cal_after_traverse_result(GroupList rl) {
		// On the page-preview path, the GroupList's own sum is wrapped in a new Group and appended
		// to its group list.
		rl.getG().add(new Group(new Double(rl.getSum())));
	} 
}
