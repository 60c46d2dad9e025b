package com.fr.stable.xml;

/**
 * 可从XML读取的对象
 */
public interface XMLReadable {

	/**
	 * 读取当前节点
	 * @param reader XML读取流
	 */
	public void readXML(XMLableReader reader);
}
