/*
 * Base for built-in aggregate functions. Instances compare equal and hash alike purely by concrete
 * class, and clone resets the copy's accumulated state. addData folds one value into a running
 * double total, while during page-preview traversal each value is pushed into the GroupList and
 * the after-traversal hook does nothing unless overridden.
 */
package com.fr.data.util.function;

import com.fr.data.impl.GroupList;
import com.fr.stable.Primitive;

import java.math.BigDecimal;

/**
 * 此抽象类作为系统内建DataFunction的基础类，实现了基本的Clone，Equals方法。
 */
public abstract class AbstractDataFunction implements DataFunction {

	/**
	 * 判断两个对象是否相等
	 * @param o 指定要与该对象进行比较的对象的引用
	 * @return 如果两个对象相等，而返回true，否则返回false
	 */
	public boolean equals(Object o) {
		if (null != o && o instanceof AbstractDataFunction) {
			return this.getClass().equals(o.getClass());
		}
		return false;
	}

	/**
	 * 与equals一致，只取决于具体的类
	 */
	public int hashCode() {
		return this.getClass().hashCode();
	}
	
	/**
	 * 复制该对象并返回
	 * @return 复制得到的对象
	 */
	public Object clone() throws CloneNotSupportedException{
		// Calling reset on the shallow copy makes a clone start from an empty accumulator instead
		// of the source's running state.
		AbstractDataFunction abf = (AbstractDataFunction)super.clone();
		abf.reset();
		return abf;
	}

	//对分页预览中所有函数采用先在内存中讲结果算出来，再存入分组中
	public void cal_when_traverse_result(GroupList rl, Object obj) {
		rl.addData(obj);
	}
	



	public void cal_after_traverse_result(GroupList rl) {

	}	
	
	public double addData(Object val, double result){
		// Nulls leave the total unchanged, Booleans count as 1 or 0, and other non-numbers are
		// parsed from their text and skipped when parsing fails, as for "abc".
		if (val == null || val == Primitive.NULL) {
			return result;
		}
//		浮点相加出现精度误差时，改用BigDecimal相加
		if (val instanceof Number) {
			double r =result+((Number)val).doubleValue();
            // For example, 0.1 + 0.2 gives 0.30000000000000004, which this split breaks into more
            // than one piece, so the sum is redone from the decimal strings with BigDecimal.
            if (String.valueOf(r).split("[0,9]{4}").length > 1) {
            	return new BigDecimal(result + "").add(new BigDecimal(val + "")).doubleValue();
            }
			return r;
		} else if (val instanceof Boolean) {
			result += ((Boolean) val).booleanValue()?1:0;
		} else {
			// 先求和，然后动态过滤非数值类型的值
			try {
				result += Double.parseDouble(val.toString());
			} catch (NumberFormatException e) {
               return result;
			}
		}
		return result;
	
	}
	
}
