/*
 * Base for chart series conditions written to XML and JSON. clone is Object's field-by-field copy,
 * so a subclass with mutable fields shares them with its copy unless it overrides clone.
 */
package com.fr.chart.base;

import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLReadable;

import java.io.Serializable;

/**
 * 数据系列条件属性的基类
 */
public abstract class DataSeriesCondition implements XMLReadable, Cloneable, Serializable {

	public abstract String getConditionType();

	public abstract JSONObject toJSONObject() throws JSONException;

	public abstract void writeXML(XMLPrintWriter writer);

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
