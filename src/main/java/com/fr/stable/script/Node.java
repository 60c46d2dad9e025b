/*
 * A single-method interface, so a lambda can supply it.
 */
package com.fr.stable.script;

import com.fr.script.Calculator;

/**
 * 公式的一个表达式，由调用方的公式解析器给出
 */
public interface Node {

	public Object eval(Calculator cal);
}
