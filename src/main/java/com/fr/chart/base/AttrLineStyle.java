/*
 * Holds one integer line style as a data series condition, defaulting to 1, and supports XML, JSON
 * and equality checks. writeXML nests a newAttr element inside an AttrLineStyle element, and
 * readXML picks the value back up when the reader reaches that newAttr child.
 */
package com.fr.chart.base;

import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

/**
 * 线型属性
 *
 */

public class AttrLineStyle extends DataSeriesCondition {

	private static final long serialVersionUID = 2078235724721605420L;
	//属性标识
	public static final String XML_TAG = "AttrLineStyle";
	private int lineStyle;
	
	public AttrLineStyle() {
		lineStyle = 1;
	}
	
	public AttrLineStyle(int style){
		this.lineStyle = style;
	}
	
	public void setLineStyle(int style){
		this.lineStyle = style;
	}
	
	public int getLineStyle(){
		return this.lineStyle;
	}
	
	/**
	 * 读取该标识下的XML
	 * @param reader XML读取流
	 */
	public void readXML(XMLableReader reader) {
		// Only the newAttr child carries the value; if it lacks a lineStyle attribute, the style
		// falls back to 1, matching the no-arg constructor.
		if(reader.isChildNode()){
			if(reader.getTagName().equals("newAttr")){
				this.lineStyle = reader.getAttrAsInt("lineStyle", 1);
			}
		}
		
	}
	
	/**
	 * 将该属性写成 XML
	 * @param writer 输出流
	 */
	public void writeXML(XMLPrintWriter writer) {
		// 文件Tag. 属性标识.
		writer.startTAG(XML_TAG);
		writer.startTAG("newAttr");
		writer.attr("lineStyle", this.lineStyle);
		writer.end();
		writer.end();
	}
	
	public boolean equals(Object o){
		if(o instanceof AttrLineStyle){
			return ((AttrLineStyle) o).lineStyle == this.lineStyle;
		}
		return false;
	}

	public JSONObject toJSONObject() throws JSONException {
		JSONObject jo=new JSONObject();
		jo.put("lineStyle", lineStyle);
		return jo;
	}

	public String getConditionType() {
		return XML_TAG;
	}
}
