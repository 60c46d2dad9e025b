/*
 * Groups a text attribute, a value format and a percent format for a data series, and any of them
 * may be null. writeXML emits only the non-null parts under an AttrStyle element, with the percent
 * format wrapped in its own PercentFormat element, and readXML walks the same structure back.
 * clone calls clone on each non-null part, while equals and toJSONObject treat all three fields
 * together.
 */
package com.fr.chart.base;

import com.fr.base.BaseXMLUtils;
import com.fr.general.ComparatorUtils;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLReadable;
import com.fr.stable.xml.XMLableReader;

import java.text.Format;

public class AttrStyle extends DataSeriesCondition {

	private static final long serialVersionUID = 5328560572564949184L;

	public static final String XML_TAG = "AttrStyle";

	private TextAttr textAttr = null;

	private Format format = null;
	private Format percentFormat = null;

	public TextAttr getTextAttr() {
		return textAttr;
	}

	public Format getFormat() {
		return format;
	}

	public Format getPercentFormat() {
		return percentFormat;
	}

	public void readXML(XMLableReader reader) {
		if (reader.isChildNode()) {
			String tagName = reader.getTagName();
			// The reader is expected at a child whose tag is AttrStyle. Its own children are then
			// dispatched by tag name, and unrecognised tags are ignored.
			if (tagName.equals(XML_TAG)) {
				reader.readXMLObject(new XMLReadable() {
					public void readXML(XMLableReader reader) {
						String tagName = reader.getTagName();
						if ("TextAttr".equals(tagName)) {
							textAttr = (TextAttr) reader.readXMLObject(new TextAttr());
						} else if ("Format".equals(tagName)) {
							format = BaseXMLUtils.readFormat(reader);
						} else if ("PercentFormat".equals(tagName)) {
							// PercentFormat is only a wrapper, so a second nested reader looks
							// inside it for the Format element that holds the actual percent
							// format.
							reader.readXMLObject(new XMLReadable() {
								public void readXML(XMLableReader reader) {
									if (reader.isChildNode()) {
										String tagName = reader.getTagName();
										if ("Format".equals(tagName)) {
											percentFormat = BaseXMLUtils.readFormat(reader);
										}
									}
								}
							});
						}
					}
				});
			}
		}
	}

	public void writeXML(XMLPrintWriter writer) {
		writer.startTAG(XML_TAG);
		if (textAttr != null) {
			textAttr.writeXML(writer);
		}

		if (format != null) {
			BaseXMLUtils.writeFormat(writer, format);
		}

		if (percentFormat != null) {
			writer.startTAG("PercentFormat");
			BaseXMLUtils.writeFormat(writer, percentFormat);
			writer.end();
		}

		writer.end();
	}

	public Object clone() throws CloneNotSupportedException {
		AttrStyle clone = (AttrStyle) super.clone();
		if (format != null) {
			clone.format = (Format) format.clone();
		}

		if (textAttr != null) {
			clone.textAttr = (TextAttr) textAttr.clone();
		}
		if (percentFormat != null) {
			clone.percentFormat = (Format) percentFormat.clone();
		}

		return clone;
	}

	public boolean equals(Object o) {
		if (o instanceof AttrStyle) {
			return ComparatorUtils.equals(((AttrStyle) o).format, this.format)
					&& ComparatorUtils.equals(((AttrStyle) o).textAttr, this.textAttr)
					&& ComparatorUtils.equals(((AttrStyle) o).percentFormat, this.percentFormat);
		}

		return false;
	}

    public JSONObject toJSONObject() throws JSONException {
    	JSONObject jo=new JSONObject();
    	// Formats are converted with ChartBaseUtils.format2JS, and null fields are left out of the
    	// JSON rather than written as null.
    	if (format != null) {
			jo.put("format", ChartBaseUtils.format2JS(format));
		}
    	if (textAttr != null) {
    		jo.put("textAttr", textAttr.toJSONObject());
		}
    	if (percentFormat != null) {
    		jo.put("percentFormat", ChartBaseUtils.format2JS(percentFormat));
		}
    	return jo;
	}
	
	public String getConditionType() {
		return XML_TAG;
	}
}
