/*
 * Wraps a single integer position as a data series condition; it stays at 1 unless read from XML.
 * readXML fills it from the position attribute of an Attr child, and writeXML emits that same Attr
 * element inside an AttrPosition element.
 */
package com.fr.chart.base;

import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

/**
 * 位置属性.
 * 
 */
public class AttrPosition extends DataSeriesCondition {

	private static final long serialVersionUID = -9143721712833342000L;
	//属性标识
	public static final String XML_TAG = "AttrPosition";
	// 唯一的属性是位置，默认为1.
	private int position = 1;

	public int getPosition() {
		return position;
	}

	public void readXML(XMLableReader reader) {
		if (reader.isChildNode()) {
			if (reader.getTagName().equals("Attr")) {
				// The attribute is read as a byte and widened to int, with 1 as the fallback when
				// it is absent.
				position = reader.getAttrAsByte("position", (byte) 1);
			}
		}
	}

	public void writeXML(XMLPrintWriter writer) {
		// 文件Tag. 属性标识.
		writer.startTAG(XML_TAG);

		// 属性.
		writer.startTAG("Attr").attr("position", getPosition());
		writer.end();

		// 结束
		writer.end();
	}

	public boolean equals(Object o) {
		if (o instanceof AttrPosition) {
			return ((AttrPosition) o).position == this.position;
		}
		return false;
	}

	public JSONObject toJSONObject() throws JSONException {
		JSONObject jo=new JSONObject();
		jo.put("position", this.position);
		return jo;
	}
	
	public String getConditionType() {
		return XML_TAG;
	}
}
