package com.fr.stable.script;

/**
 * 名字空间：给出名字的值
 */
public interface NameSpace {

	/**
	 * @return 名字的值，没有该名字则为null
	 */
	public Object getVariable(String name);
}
