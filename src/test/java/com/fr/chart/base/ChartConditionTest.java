/*
 * Round-trips chart series conditions through XMLPrintWriter, XMLableReader and JSON. The tests
 * check the exact XML text, what reading keeps or resets, and that clones are deep. Each condition
 * is written, read back with readXMLObject into a fresh or pre-filled object, and compared by
 * equals.
 */
package com.fr.chart.base;

import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;
import org.junit.Test;

import java.awt.Font;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import static org.junit.Assert.*;

public class ChartConditionTest {

	/**
	 * With inRoot the condition's element is wrapped in Root, so a reader starting at Root hands
	 * that element itself to readXML. Without it, the reader starts on the element and hands over
	 * its children.
	 */
	private static String xml(DataSeriesCondition condition, boolean inRoot) {
		StringWriter out = new StringWriter();
		XMLPrintWriter writer = new XMLPrintWriter(out);
		if (inRoot) {
			writer.startTAG("Root");
		}
		condition.writeXML(writer);
		if (inRoot) {
			writer.end();
		}
		writer.flush();
		return out.toString();
	}

	private static XMLableReader reader(String xml) throws Exception {
		return new XMLableReader(new StringReader(xml));
	}

	private static void assertJSON(String expected, Object actual) {
		// similar ignores key order, which string comparison cannot do; single-key objects are
		// compared as strings directly.
		assertTrue(actual.toString(), new org.json.JSONObject(expected).similar(new org.json.JSONObject(actual.toString())));
	}

	@Test
	public void lineStyle() throws Exception {
		String xml = xml(new AttrLineStyle(3), false);
		// This condition writes its value in a newAttr child, not in Attr.
		assertEquals("<AttrLineStyle><newAttr lineStyle=\"3\"/></AttrLineStyle>", xml);
		assertEquals(new AttrLineStyle(3), reader(xml).readXMLObject(new AttrLineStyle()));
		assertEquals("{\"lineStyle\":3}", new AttrLineStyle(3).toJSONObject().toString());
	}

	@Test
	public void markerType() throws Exception {
		String xml = xml(new AttrMarkerType("a<\"&"), false);
		// Escaping turns a<"& into a&lt;&quot;&amp;, and the DOM parser turns it back, so the
		// object read equals the original.
		assertEquals("<AttrMarkerType><Attr markerType=\"a&lt;&quot;&amp;\"/></AttrMarkerType>", xml);
		assertEquals(new AttrMarkerType("a<\"&"), reader(xml).readXMLObject(new AttrMarkerType()));
		assertEquals("{\"markerType\":\"circle\"}", new AttrMarkerType("circle").toJSONObject().toString());

		String noMarker = xml(new AttrMarkerType(), false);
		// A marker type left unset writes no attribute, and reading such an element keeps the
		// target's existing "square".
		assertEquals("<AttrMarkerType><Attr/></AttrMarkerType>", noMarker);
		AttrMarkerType kept = (AttrMarkerType) reader(noMarker).readXMLObject(new AttrMarkerType("square"));
		assertEquals("square", kept.getMarkerType());
	}

	@Test
	public void position() throws Exception {
		String xml = "<AttrPosition><Attr position=\"3\"/></AttrPosition>";
		AttrPosition position = (AttrPosition) reader(xml).readXMLObject(new AttrPosition());
		assertEquals(3, position.getPosition());
		assertEquals(xml, xml(position, false));
		assertEquals("{\"position\":3}", position.toJSONObject().toString());
		assertNotEquals(new AttrPosition(), position);

		// Unlike the marker type, reading an empty Attr here resets position to the default
		// object's value.
		reader("<AttrPosition><Attr/></AttrPosition>").readXMLObject(position);
		assertEquals(new AttrPosition(), position);
	}

	@Test
	public void style() throws Exception {
		String inner = "<AttrStyle><TextAttr><Attr name=\"Serif\" style=\"1\" size=\"10\"/></TextAttr>"
				+ "<Format class=\"java.text.SimpleDateFormat\" pattern=\"yyyy-MM-dd\"/>"
				+ "<PercentFormat><Format class=\"java.text.DecimalFormat\" pattern=\"#0.0%\"/></PercentFormat></AttrStyle>";
		// Reading starts at Root, so readXML receives the AttrStyle element together with its
		// TextAttr, Format and PercentFormat children.
		AttrStyle style = (AttrStyle) reader("<Root>" + inner + "</Root>").readXMLObject(new AttrStyle());
		assertEquals(new Font("Serif", Font.BOLD, 10), style.getTextAttr().getFont());
		assertEquals(new SimpleDateFormat("yyyy-MM-dd"), style.getFormat());
		assertEquals(new DecimalFormat("#0.0%"), style.getPercentFormat());
		assertEquals("<Root>" + inner + "</Root>", xml(style, true));
		assertJSON("{\"textAttr\":{\"name\":\"Serif\",\"style\":1,\"size\":10},"
				+ "\"format\":{\"class\":\"java.text.SimpleDateFormat\",\"pattern\":\"yyyy-MM-dd\"},"
				+ "\"percentFormat\":{\"class\":\"java.text.DecimalFormat\",\"pattern\":\"#0.0%\"}}",
				style.toJSONObject());

		// The clone must equal the source but hold its own formats and its own TextAttr.
		AttrStyle clone = (AttrStyle) style.clone();
		assertEquals(style, clone);
		assertNotSame(style.getFormat(), clone.getFormat());
		assertNotSame(style.getPercentFormat(), clone.getPercentFormat());
		assertNotSame(style.getTextAttr(), clone.getTextAttr());
		assertNotEquals(new AttrStyle(), style);
		assertEquals("{}", new AttrStyle().toJSONObject().toString());
	}

	@Test
	public void trendLines() throws Exception {
		AttrTrendLine trendLines = new AttrTrendLine();
		trendLines.add(new ConditionTrendLine("linear", 0));
		trendLines.add(new ConditionTrendLine("poly", 2));
		String xml = xml(trendLines, true);
		assertEquals("<Root><AttrTrendLine><TrendLineList>"
				+ "<ConditionTrendLine><Attr name=\"linear\" fitType=\"0\"/></ConditionTrendLine>"
				+ "<ConditionTrendLine><Attr name=\"poly\" fitType=\"2\"/></ConditionTrendLine>"
				+ "</TrendLineList></AttrTrendLine></Root>", xml);

		AttrTrendLine read = new AttrTrendLine();
		read.add(new ConditionTrendLine("old", 1));
		// Renaming both AttrTrendLine tags shows that the AttrTrendLineNew tag is read too.
		// Getting exactly two lines shows that the pre-filled "old" line is replaced, not kept.
		reader(xml.replace("AttrTrendLine>", "AttrTrendLineNew>")).readXMLObject(read);
		assertEquals(2, read.size());
		assertEquals("poly", read.get(1).getName());
		assertEquals(2, read.get(1).getFitType());
		assertJSON("{\"trendLineList\":[{\"name\":\"linear\",\"fitType\":0},{\"name\":\"poly\",\"fitType\":2}]}",
				trendLines.toJSONObject());

		AttrTrendLine clone = (AttrTrendLine) trendLines.clone();
		assertEquals(2, clone.size());
		// The copy holds new ConditionTrendLine objects with the same names.
		assertNotSame(trendLines.get(0), clone.get(0));
		assertEquals("linear", clone.get(0).getName());

		trendLines.clear();
		assertEquals(0, trendLines.size());
		// With no lines, no TrendLineList is written and the tag comes out empty.
		assertEquals("<AttrTrendLine/>", xml(trendLines, false));
		assertEquals("{}", trendLines.toJSONObject().toString());
	}

	@Test
	public void specialEffects() {
		// Each effect constant carries a spaced-out English description.
		assertEquals("Common", CStyle.Common.getDescription());
		assertEquals("Relief", CStyle.Relief.getDescription());
		assertEquals("Highlight Relief", CStyle.HighlightRelief.getDescription());
		assertEquals("Half Transparent", CStyle.HalfTransparent.getDescription());
		assertEquals("Half Transparent Relief", CStyle.HalfTransparentRelief.getDescription());
		assertNotEquals(CStyle.Relief, CStyle.HalfTransparentRelief);
		assertEquals(CStyle.Relief, CStyle.Relief);
	}
}
