/*
 * Stores a marker type string, null by default, as a data series condition. It round-trips the
 * value through an Attr child element and through a JSON object with a single markerType key.
 */
package com.fr.chart.base;

import com.fr.general.ComparatorUtils;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

public class AttrMarkerType extends DataSeriesCondition {

	private static final long serialVersionUID = -615959191709175386L;

	public static final String XML_TAG = "AttrMarkerType";

	private String markerType = null;

	public AttrMarkerType() {
	}

	public AttrMarkerType(String markerType) {

		this.markerType = markerType;
	}

	public void setMarkerType(String markerType) {

		this.markerType = markerType;
	}

	public String getMarkerType() {
		return markerType;
	}

	public String getConditionType() {
		return XML_TAG;
	}

	public boolean equals(Object o) {
		if (o instanceof AttrMarkerType) {
			// The comparison is delegated to ComparatorUtils rather than calling equals on the
			// field, which may be null.
			return ComparatorUtils.equals(((AttrMarkerType) o).markerType, this.markerType);
		}

		return false;
	}

	public JSONObject toJSONObject() throws JSONException {
		JSONObject jo=new JSONObject();
		jo.put("markerType", markerType);
		return jo;
	}

	public void readXML(XMLableReader reader) {
		if (reader.isChildNode()) {
			if (reader.getTagName().equals("Attr")) {
				String markerType = reader.getAttrAsString("markerType", null);
				// A missing markerType attribute leaves the current value in place rather than
				// overwriting it with null.
				if (markerType != null) {
					setMarkerType(markerType);
				}
			}
		}
	}

	public void writeXML(XMLPrintWriter writer) {
		writer.startTAG(XML_TAG);
		writer.startTAG("Attr").attr("markerType", markerType).end();
		writer.end();
	}
}
