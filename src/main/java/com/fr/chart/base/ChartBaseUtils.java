/*
 * Gives the JSON form of a Format, with the same class and pattern pair that BaseXMLUtils writes
 * to XML.
 */
package com.fr.chart.base;

import com.fr.base.BaseXMLUtils;
import com.fr.json.JSONObject;

import java.text.Format;

public class ChartBaseUtils {

	/**
	 * 将格式转为JSON，记下格式的类型和样式
	 * @param format 格式
	 * @return JSON对象
	 */
	public static JSONObject format2JS(Format format) {
		JSONObject jo = new JSONObject();
		jo.put("class", format.getClass().getName());
		jo.put("pattern", BaseXMLUtils.getPattern(format));
		return jo;
	}
}
