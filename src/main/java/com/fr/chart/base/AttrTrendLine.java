/*
 * Keeps an ordered list of ConditionTrendLine objects for a data series and serialises them as a
 * TrendLineList inside an AttrTrendLine element. readXML also accepts an AttrTrendLineNew element
 * and replaces the list contents with the trend lines found under TrendLineList. An empty list
 * produces neither the TrendLineList element nor the trendLineList JSON key, and clone gives the
 * copy its own list of cloned trend lines.
 */
package com.fr.chart.base;

import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLReadable;
import com.fr.stable.xml.XMLableReader;

import java.util.ArrayList;
import java.util.List;

/**
 * 属性趋势线表
 */
public class AttrTrendLine extends DataSeriesCondition {
  private static final long serialVersionUID = -1951481120278096312L;

  public static final String XML_TAG = "AttrTrendLine";

  /**
   * This is a raw list, and get casts each element back to ConditionTrendLine, so anything stored
   * here must be of that type.
   */
  private List trendLineList;

  public AttrTrendLine() {
    trendLineList = new ArrayList();
  }

  public void clear() {
    trendLineList.clear();
  }

  public void add(ConditionTrendLine trendLine) {
    trendLineList.add(trendLine);
  }

  public int size() {
    return trendLineList.size();
  }

  public ConditionTrendLine get(int index) {
    return (ConditionTrendLine)trendLineList.get(index);
  }

  public String getConditionType() {
	  return XML_TAG;
  }
  
  public JSONObject toJSONObject() throws JSONException {
      JSONObject jo=new JSONObject();
      if (trendLineList!=null&&trendLineList.size()>0) {
        List list=new ArrayList();
        for(int i=0;i<trendLineList.size();i++){
            list.add(((ConditionTrendLine)trendLineList.get(i)).toJSONObject());
        }
        jo.put("trendLineList", list.toArray());
      }

      return jo;
    }
  
  public void readXML(XMLableReader reader) {
    if (reader.isChildNode()) {
      String tagName = reader.getTagName();
      if (tagName.equals(XML_TAG) || tagName.equals(XML_TAG + "New")) {
        reader.readXMLObject(new XMLReadable() {
          public void readXML(XMLableReader reader) {
            if (reader.getTagName().equals("TrendLineList")) {
              // The list is cleared only when a TrendLineList element is present, so XML written
              // from an empty list leaves any existing entries untouched when read.
              clear();
              reader.readXMLObject(new XMLReadable() {
                public void readXML(XMLableReader reader) {
                  if (reader.getTagName().equals("ConditionTrendLine")) {
                    add((ConditionTrendLine)reader.readXMLObject(new ConditionTrendLine()));
                  }
                }
              }
              );
            }
          }
        }
        );
      }
    }
  }

  public void writeXML(XMLPrintWriter writer) {
    writer.startTAG(XML_TAG);
    if (trendLineList != null && size() > 0) {
      writer.startTAG("TrendLineList");
      for (int i = 0; i < size(); i++) {
        get(i).writeXML(writer);
      }
      writer.end();
    }
    writer.end();
  }

  public Object clone() throws CloneNotSupportedException {
    AttrTrendLine clone = (AttrTrendLine)super.clone();
    if (trendLineList != null) {
      // A fresh list of cloned trend lines is built so that the copy does not hold the same list
      // object as the original.
      List list = new ArrayList();
      for (int i = 0; i < size(); i++) {
        list.add(this.get(i).clone());
      }
      clone.trendLineList = list;
    }
    return clone;
  }
}
