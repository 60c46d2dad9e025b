/*
 * Tests SumFunction and CurrentContextDataSetFunction against a data set named scores, served
 * through a DataModelCreator registered on the test thread. The CUR_DSNAME list must be empty
 * after every call, and failing calls must leave no row name space behind.
 */
package com.fr.data.util.function;

import com.fr.base.DataModelCreator;
import com.fr.base.SynchronizedLiveDataModelUtils;
import com.fr.data.ArrayDataModel;
import com.fr.data.impl.GroupList;
import com.fr.general.FArray;
import com.fr.general.data.DataModel;
import com.fr.general.data.TableDataException;
import com.fr.script.Calculator;
import com.fr.stable.DeathCycleException;
import com.fr.stable.Primitive;
import com.fr.stable.script.Node;
import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

public class DataFunctionTest {

	private final CurrentContextDataSetFunction function = CurrentContextDataSetFunction.getInstance();
	private final Map<String, DataModel> dataSets = new HashMap<String, DataModel>();
	private final List<Object> dsNames = new ArrayList<Object>();
	private Calculator calculator = new Calculator();

	private final Node name = cal -> cal.resolveVariable("name");
	private final Node passed = cal -> (Integer) cal.resolveVariable("score") >= 60;

	public DataFunctionTest() {
		// The list stored under CUR_DSNAME is kept in a field so the tests can check it is empty
		// after each call.
		calculator.setAttribute(CurrentContextDataSetFunction.CUR_DSNAME, dsNames);
		dataSets.put("scores", new ArrayDataModel(new String[]{"name", "score"},
				new Object[][]{{"ann", 70}, {"bob", 40}, {"ann", 90}, {"cy", 60}}));
		SynchronizedLiveDataModelUtils.setSheetExecuter(new DataModelCreator() {
			public Calculator getCurrentCalculator() {
				// Reads the calculator field on each call, so setting it to null later in a test
				// takes effect.
				return calculator;
			}

			public DataModel getDataModel(String dsName) {
				return dataSets.get(dsName);
			}
		});
	}

	@After
	public void unregisterSheet() {
		// The creator lives in a ThreadLocal, so it is cleared to keep it from reaching later
		// tests on the same thread.
		SynchronizedLiveDataModelUtils.setSheetExecuter(null);
	}

	@Test
	public void sumOverMixedValues() throws Exception {
		SumFunction sum = new SumFunction();
		for (Object value : new Object[]{1, Boolean.TRUE, Boolean.FALSE, "2.5", null, Primitive.NULL, "abc"}) {
			sum.addData(value);
		}
		// 1, plus true as 1, plus false as 0, plus "2.5" gives 4.5; null, Primitive.NULL and "abc"
		// add nothing.
		assertEquals(4.5, sum.getResult());
		SumFunction copy = (SumFunction) sum.clone();
		// The clone starts from zero yet still equals the original.
		assertEquals(0, copy.getResult());
		assertEquals(sum, copy);
		assertEquals("sum", sum.getFormula());

		sum.reset();
		sum.addData(2);
		sum.addData(3L);
		assertEquals(5, sum.getResult());

		sum.reset();
		sum.addData(0.1);
		sum.addData(0.2);
		// The result is exactly 0.3, not the 0.30000000000000004 that adding the two doubles
		// gives.
		assertEquals(0.3, sum.getResult());
	}

	@Test
	public void groupTotals() {
		SumFunction sum = new SumFunction();
		GroupList groupList = new GroupList();
		sum.cal_when_traverse_result(groupList, 1);
		sum.cal_when_traverse_result(groupList, 2.5);
		sum.cal_after_traverse_result(groupList);
		assertEquals(1, groupList.getG().size());
		assertEquals(3.5, groupList.getG().get(0).getValue());
	}

	@Test
	public void selectsFromTheCurrentDataSet() {
		FArray all = (FArray) function.resolveFunction("scores", new Node[]{name}, 'S');
		assertEquals(Arrays.asList("ann", "bob", "ann", "cy"), Arrays.asList(all.toArray()));

		FArray kept = (FArray) function.resolveXFunction("scores", new Node[]{name, passed}, 'S');
		// Filtering on score >= 60 drops bob's 40.
		assertEquals(Arrays.asList("ann", "ann", "cy"), Arrays.asList(kept.toArray()));

		// 'G' gives each passing name once, in an order the test does not fix.
		FArray distinct = (FArray) function.resolveFunction("scores", new Node[]{name, passed}, 'G');
		assertEquals(2, distinct.toArray().length);
		assertTrue(Arrays.asList(distinct.toArray()).containsAll(Arrays.asList("ann", "cy")));
		assertTrue(dsNames.isEmpty());
	}

	@Test
	public void givesNullOrFailsWhereNoResultCanBeHad() {
		assertNull(function.resolveFunction("scores", new Node[0], 'S'));
		assertNull(function.resolveFunction(" ", new Node[]{name}, 'S'));
		assertNull(function.resolveFunction("missing", new Node[]{name}, 'S'));
		// A filter that keeps no row gives null rather than an empty array.
		assertNull(function.resolveFunction("scores", new Node[]{name, cal -> Boolean.FALSE}, 'S'));
		dataSets.put("empty", new ArrayDataModel(new String[]{"name"}, new Object[0][]));
		assertNull(function.resolveFunction("empty", new Node[]{name}, 'S'));
		dataSets.put("broken", new ArrayDataModel(new String[]{"name"}, new Object[0][]) {
			public int getRowCount() throws TableDataException {
				throw new TableDataException("broken");
			}
		});
		// A TableDataException from the data set ends in null instead of an exception.
		assertNull(function.resolveFunction("broken", new Node[]{name}, 'S'));
		assertTrue(dsNames.isEmpty());

		// This node calls the function on the same data set from inside its own evaluation. That
		// must throw DeathCycleException and still clear both the name list and the row name
		// space.
		Node itself = cal -> function.resolveFunction("scores", new Node[]{name}, 'S');
		try {
			function.resolveFunction("scores", new Node[]{itself}, 'S');
			fail();
		} catch (DeathCycleException e) {
			assertTrue(dsNames.isEmpty());
			assertNull(calculator.resolveVariable("name"));
		}
		try {
			// A NullPointerException from the filter passes out unchanged, and the row name space
			// is still removed.
			function.resolveFunction("scores", new Node[]{name, cal -> (Integer) cal.resolveVariable("age") > 0}, 'S');
			fail();
		} catch (NullPointerException e) {
			assertNull(calculator.resolveVariable("name"));
		}
		assertNotNull(function.resolveFunction("scores", new Node[]{name}, 'S'));

		calculator = null;
		// With no calculator, and then with no registered creator, the function gives null.
		assertNull(function.resolveFunction("scores", new Node[]{name}, 'S'));
		SynchronizedLiveDataModelUtils.setSheetExecuter(null);
		assertNull(function.resolveFunction("scores", new Node[]{name}, 'S'));
	}
}
