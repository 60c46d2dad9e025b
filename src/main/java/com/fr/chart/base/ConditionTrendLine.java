/*
 * One trend line, made of a name and an int fit type, stored in XML as <ConditionTrendLine><Attr
 * name="poly" fitType="2"/></ConditionTrendLine> and also as JSON. XMLableReader.readXMLObject
 * calls readXML on the Attr child while the reader sits on the ConditionTrendLine element.
 */
package com.fr.chart.base;

import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLReadable;
import com.fr.stable.xml.XMLableReader;

import java.io.Serializable;

/**
 * 一条趋势线：名字和拟合方式
 */
public class ConditionTrendLine implements XMLReadable, Cloneable, Serializable {

	private static final long serialVersionUID = 1L;

	public static final String XML_TAG = "ConditionTrendLine";

	private String name;
	private int fitType;

	public ConditionTrendLine() {
	}

	public ConditionTrendLine(String name, int fitType) {
		this.name = name;
		this.fitType = fitType;
	}

	public String getName() {
		return name;
	}

	public int getFitType() {
		return fitType;
	}

	public void readXML(XMLableReader reader) {
		// Attributes missing from Attr keep the values already held, so reading into a filled
		// object only overrides what the XML gives.
		if (reader.isChildNode()) {
			if (reader.getTagName().equals("Attr")) {
				this.name = reader.getAttrAsString("name", name);
				this.fitType = reader.getAttrAsInt("fitType", fitType);
			}
		}
	}

	public void writeXML(XMLPrintWriter writer) {
		writer.startTAG(XML_TAG);
		// A null name is left out, since attr skips null values.
		writer.startTAG("Attr").attr("name", name).attr("fitType", fitType).end();
		writer.end();
	}

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public JSONObject toJSONObject() throws JSONException {
		JSONObject jo = new JSONObject();
		jo.put("name", name);
		jo.put("fitType", fitType);
		return jo;
	}
}
