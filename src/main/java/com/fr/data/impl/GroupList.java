/*
 * Adds up the numbers it is given and ignores anything else. It also holds a list of groups that
 * getG returns live, so callers add groups to it directly.
 */
package com.fr.data.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页预览中收集一组的数据，并持有算出的分组
 */
public class GroupList {

	private double sum;
	private List<Group> g = new ArrayList<Group>();

	/**
	 * 添加一个数据，数字计入总和
	 */
	public void addData(Object obj) {
		if (obj instanceof Number) {
			sum += ((Number) obj).doubleValue();
		}
	}

	public double getSum() {
		return sum;
	}

	public List<Group> getG() {
		return g;
	}
}
