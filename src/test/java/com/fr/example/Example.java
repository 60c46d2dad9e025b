/*
 * Exercises several library jobs on small fixed inputs and prints each result. Chart series
 * conditions are written to XML, parsed back into fresh instances and printed as JSON. A three-row
 * score table is wrapped in an indexed model and queried by key. Mixed values go through a sum
 * function, and a dataset function evaluates two nodes over the score table. The dataset function
 * relies on a creator registered beforehand.
 */
package com.fr.example;

import com.fr.base.DataModelCreator;
import com.fr.base.SynchronizedLiveDataModelUtils;
import com.fr.chart.base.AttrLineStyle;
import com.fr.chart.base.AttrMarkerType;
import com.fr.chart.base.AttrPosition;
import com.fr.chart.base.AttrStyle;
import com.fr.chart.base.AttrTrendLine;
import com.fr.chart.base.CStyle;
import com.fr.chart.base.ConditionTrendLine;
import com.fr.chart.base.DataSeriesCondition;
import com.fr.data.ArrayDataModel;
import com.fr.data.impl.GroupList;
import com.fr.data.index.DefaultIndexDataModel;
import com.fr.data.util.function.CurrentContextDataSetFunction;
import com.fr.data.util.function.SumFunction;
import com.fr.general.FArray;
import com.fr.general.data.DataModel;
import com.fr.script.Calculator;
import com.fr.stable.script.Node;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Runs each job of the library once on small input and prints what comes back.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		AttrTrendLine trendLines = new AttrTrendLine();
		trendLines.add(new ConditionTrendLine("linear", 0));
		AttrStyle style = (AttrStyle) read("<Root><AttrStyle><TextAttr><Attr name=\"Serif\" style=\"1\" size=\"10\"/></TextAttr>"
				+ "<Format class=\"java.text.DecimalFormat\" pattern=\"#0.00\"/></AttrStyle></Root>").readXMLObject(new AttrStyle());
		// The loop picks the Root wrapper by position, so style and trendLines must stay at
		// indices 3 and 4; reordering this array changes which conditions get wrapped.
		DataSeriesCondition[] conditions = {new AttrLineStyle(2), new AttrMarkerType("circle"),
				(AttrPosition) read("<AttrPosition><Attr position=\"3\"/></AttrPosition>").readXMLObject(new AttrPosition()),
				style, trendLines};
		for (int i = 0; i < conditions.length; i++) {
			// AttrStyle and AttrTrendLine read with the reader on their parent, the others on their own element
			boolean inRoot = i > 2;
			StringWriter out = new StringWriter();
			XMLPrintWriter writer = new XMLPrintWriter(out);
			if (inRoot) {
				writer.startTAG("Root");
			}
			conditions[i].writeXML(writer);
			if (inRoot) {
				// This closes the Root tag opened above and runs only when it was opened, so the
				// written XML stays balanced.
				writer.end();
			}
			writer.close();
			// Each copy is built through the class's public no-argument constructor, so every
			// condition type in the array needs one or newInstance throws.
			DataSeriesCondition copy = (DataSeriesCondition) conditions[i].getClass().getConstructor().newInstance();
			read(out.toString()).readXMLObject(copy);
			System.out.println(conditions[i].getConditionType() + ": " + out + " read back as " + copy.toJSONObject());
		}
		for (CStyle effect : new CStyle[]{CStyle.Common, CStyle.Relief, CStyle.HighlightRelief, CStyle.HalfTransparent, CStyle.HalfTransparentRelief}) {
			System.out.println("CStyle: " + effect.getDescription());
		}

		ArrayDataModel scores = new ArrayDataModel(new String[]{"name", "score"},
				new Object[][]{{"ann", 70}, {"bob", 40}, {"ann", 90}});
		DefaultIndexDataModel indexed = new DefaultIndexDataModel(scores);
		System.out.println("Wrapped: " + indexed.getRowCount() + " rows, columns " + indexed.getColumnName(0)
				+ ", " + indexed.getColumnName(1) + "; rows of ann: " + Arrays.toString(indexed.getAllRowByKey("ann", 0))
				+ ", first bob: " + indexed.getRowByKey("bob", 0));

		SumFunction sum = new SumFunction();
		GroupList groupList = new GroupList();
		// Values of mixed kinds, including a string, a boolean and null, go to both addData and
		// the per-group call, so the two totals can be compared.
		for (Object value : new Object[]{0.1, 0.2, "1", Boolean.TRUE, null, 2}) {
			sum.addData(value);
			sum.cal_when_traverse_result(groupList, value);
		}
		// The finishing step runs once, after every value has been fed in and before the group
		// value is read.
		sum.cal_after_traverse_result(groupList);
		System.out.println("Sum: " + sum.getResult() + ", group total: " + groupList.getG().get(0).getValue());

		final Calculator calculator = new Calculator();
		calculator.setAttribute(CurrentContextDataSetFunction.CUR_DSNAME, new ArrayList<Object>());
		final DataModel dataSet = scores;
		// The creator is set statically and must be in place before resolveFunction runs; it
		// returns this calculator and serves only the name "scores", giving null for any other
		// name.
		SynchronizedLiveDataModelUtils.setSheetExecuter(new DataModelCreator() {
			public Calculator getCurrentCalculator() {
				return calculator;
			}

			public DataModel getDataModel(String dsName) {
				return "scores".equals(dsName) ? dataSet : null;
			}
		});
		Node name = cal -> cal.resolveVariable("name");
		// The cast assumes score resolves to an Integer; of 70, 40 and 90, only 40 falls below 60.
		Node passed = cal -> (Integer) cal.resolveVariable("score") >= 60;
		FArray result = (FArray) CurrentContextDataSetFunction.getInstance().resolveFunction("scores", new Node[]{name, passed}, 'G');
		System.out.println("Names that passed: " + Arrays.toString(result.toArray()));
		// Released last, after every lookup on the indexed model is done.
		indexed.release();
	}

	private static XMLableReader read(String xml) throws Exception {
		return new XMLableReader(new StringReader(xml));
	}
}
