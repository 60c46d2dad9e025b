/*
 * Formula context holding an attribute map and a stack of name spaces, which resolveVariable
 * searches from the most recently pushed down.
 */
package com.fr.script;

import com.fr.stable.script.NameSpace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公式的计算环境：属性和名字空间
 */
public class Calculator {

	private Map<Object, Object> attributes = new HashMap<Object, Object>();
	private List<NameSpace> nameSpaces = new ArrayList<NameSpace>();

	public Object getAttribute(Object key) {
		return attributes.get(key);
	}

	public void setAttribute(Object key, Object value) {
		attributes.put(key, value);
	}

	public void pushNameSpace(NameSpace ns) {
		nameSpaces.add(ns);
	}

	public void removeNameSpace(NameSpace ns) {
		// Removes the first entry equal to ns. Callers pair each push with a remove, as
		// DataSetFunction does in a finally block.
		nameSpaces.remove(ns);
	}

	/**
	 * 从最后放入的名字空间起查找名字的值
	 * @return 名字的值，都没有则为null
	 */
	public Object resolveVariable(String name) {
		for (int i = nameSpaces.size() - 1; i >= 0; i--) {
			Object value = nameSpaces.get(i).getVariable(name);
			// A null from one space falls through to the next, so a null cannot hide a name
			// defined further down.
			if (value != null) {
				return value;
			}
		}
		return null;
	}
}
