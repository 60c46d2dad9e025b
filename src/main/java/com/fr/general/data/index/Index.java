package com.fr.general.data.index;

/**
 * 一列的索引：由值找到行
 */
public interface Index {

	/**
	 * @return 值为key的第一行，没有则为-1
	 */
	public int getRow(Object key) throws IndexException;

	/**
	 * @return 值为key的所有行，升序
	 */
	public int[] getAllRow(Object key) throws IndexException;
}
