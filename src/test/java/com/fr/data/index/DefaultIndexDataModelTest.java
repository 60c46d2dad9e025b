/*
 * Checks DefaultIndexDataModel: plain reads and release pass through to the wrapped model, and
 * lookups by key return the first or all matching rows. Each column's index is built once, an
 * index set for a column is used for that column, and read failures surface as IndexException.
 */
package com.fr.data.index;

import com.fr.data.ArrayDataModel;
import com.fr.general.data.TableDataException;
import com.fr.general.data.index.Index;
import com.fr.general.data.index.IndexException;
import org.junit.Test;

import static org.junit.Assert.*;

public class DefaultIndexDataModelTest {

	/**
	 * JUnit makes a new instance for each test, so the edit to rows in one test does not reach the
	 * others.
	 */
	private final Object[][] rows = {{"a", 1}, {"b", 2}, {"a", 3}};
	private final ArrayDataModel model = new ArrayDataModel(new String[]{"key", "value"}, rows);

	@Test
	public void wrapperForwardsReadsAndRelease() throws Exception {
		DefaultIndexDataModel wrapper = new DefaultIndexDataModel(model);
		assertEquals(2, wrapper.getColumnCount());
		assertEquals("value", wrapper.getColumnName(1));
		assertEquals(3, wrapper.getRowCount());
		assertEquals(3, wrapper.getValueAt(2, 1));
		wrapper.release();
		assertTrue(model.isReleased());

		ArrayDataModel other = new ArrayDataModel(new String[]{"x"}, new Object[][]{{"y"}});
		wrapper.setInnerDataModel(other);
		assertSame(other, wrapper.getInnerDataModel());
		assertEquals("y", wrapper.getValueAt(0, 0));
	}

	@Test
	public void looksRowsUpByKey() throws Exception {
		DefaultIndexDataModel wrapper = new DefaultIndexDataModel(model);
		assertEquals(1, wrapper.getRowByKey("b", 0));
		assertEquals(0, wrapper.getRowByKey("a", 0));
		// "a" sits in rows 0 and 2, so both come back in ascending order; absent keys give -1 and
		// an empty array.
		assertArrayEquals(new int[]{0, 2}, wrapper.getAllRowByKey("a", 0));
		assertEquals(-1, wrapper.getRowByKey("z", 0));
		assertArrayEquals(new int[0], wrapper.getAllRowByKey("z", 0));
	}

	@Test
	public void indexIsBuiltOnceOverTheModelWrappedThen() throws Exception {
		DefaultIndexDataModel wrapper = new DefaultIndexDataModel(model);
		assertEquals(1, wrapper.getRowByKey("b", 0));
		rows[1][0] = "c";
		wrapper.setInnerDataModel(new ArrayDataModel(new String[]{"key", "value"}, new Object[][]{{"b", 9}}));
		// Column 0 was indexed over the first model, so the edit to row 1 and the new inner model
		// leave the answer at 1. Column 1, used for the first time now, is indexed over the new
		// model, where 9 is in row 0.
		assertEquals(1, wrapper.getRowByKey("b", 0));
		assertEquals(0, wrapper.getRowByKey(9, 1));
	}

	@Test
	public void setIndexIsUsedForItsColumn() throws Exception {
		DefaultIndexDataModel wrapper = new DefaultIndexDataModel(model);
		wrapper.setIndex(1, new Index() {
			public int getRow(Object key) {
				return 7;
			}

			public int[] getAllRow(Object key) {
				return new int[]{7, 8};
			}
		});
		assertEquals(7, wrapper.getRowByKey("anything", 1));
		assertArrayEquals(new int[]{7, 8}, wrapper.getAllRowByKey("anything", 1));
		assertEquals(1, wrapper.getRowByKey("b", 0));
	}

	@Test
	public void readErrorComesOutAsIndexException() {
		final TableDataException failure = new TableDataException("broken");
		DefaultIndexDataModel wrapper = new DefaultIndexDataModel(new ArrayDataModel(new String[]{"key"}, rows) {
			public Object getValueAt(int rowIndex, int columnIndex) throws TableDataException {
				throw failure;
			}
		});
		try {
			wrapper.getRowByKey("a", 0);
			fail();
		} catch (IndexException e) {
			// The exception keeps the very TableDataException the model threw as its cause.
			assertSame(failure, e.getCause());
		}
	}
}
