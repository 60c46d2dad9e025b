/*
 * Writes XML through a stack of open tag names: startTAG pushes a name and end pops it. A tag
 * ended while still open, with no '>' written yet, becomes an empty element, so attributes must
 * come right after their startTAG.
 */
package com.fr.stable.xml;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.LinkedList;

/**
 * XML输出流。没有子节点的标签写成空标签。
 */
public class XMLPrintWriter {

	private PrintWriter writer;
	private LinkedList<String> tags = new LinkedList<String>();
	// 最内层标签的开始部分还没有写出 ">"
	private boolean tagOpen;

	public XMLPrintWriter(Writer out) {
		writer = new PrintWriter(out);
	}

	public XMLPrintWriter startTAG(String tag) {
		if (tagOpen) {
			writer.print('>');
		}
		writer.print("<" + tag);
		tags.push(tag);
		tagOpen = true;
		return this;
	}

	/**
	 * 值为null时不写该属性
	 */
	public XMLPrintWriter attr(String name, String value) {
		if (value != null) {
			// & is replaced first so the entities added next are not escaped again: a<"& becomes
			// a&lt;&quot;&amp;.
			writer.print(" " + name + "=\""
					+ value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;") + "\"");
		}
		return this;
	}

	public XMLPrintWriter attr(String name, int value) {
		return attr(name, String.valueOf(value));
	}

	/**
	 * 结束最内层的标签
	 */
	public XMLPrintWriter end() {
		// Each end needs a matching startTAG, because popping an empty stack throws
		// NoSuchElementException.
		String tag = tags.pop();
		writer.print(tagOpen ? "/>" : "</" + tag + ">");
		tagOpen = false;
		return this;
	}

	public void flush() {
		writer.flush();
	}

	public void close() {
		writer.close();
	}
}
