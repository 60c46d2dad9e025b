/*
 * Evaluates a dataset function over a named dataset from the sheet executor's current calculator,
 * giving an FArray of per-row results or null when the arguments, name, calculator, data or
 * matching rows are missing. Only resolveFunction does work, and resolveXFunction delegates to it;
 * the other resolve methods return null. Recursion is guarded by a name list kept on the
 * calculator under CUR_DSNAME: a name already being computed raises DeathCycleException, and the
 * name is removed again in a finally block. One shared instance is exposed through getInstance.
 */
package com.fr.data.util.function;

import com.fr.base.DataModelCreator;
import com.fr.base.SynchronizedLiveDataModelUtils;
import com.fr.cache.list.IntList;
import com.fr.data.SingleRowNameSpace;
import com.fr.general.FArray;
import com.fr.general.FRLogger;
import com.fr.general.data.DataModel;
import com.fr.general.data.TableDataException;
import com.fr.script.Calculator;
import com.fr.stable.DeathCycleException;
import com.fr.stable.StringUtils;
import com.fr.stable.script.Node;

import java.util.HashSet;
import java.util.List;

public class CurrentContextDataSetFunction extends DataSetFunction {

    private static final CurrentContextDataSetFunction instance = new CurrentContextDataSetFunction();

    public static CurrentContextDataSetFunction getInstance(){
           return instance;
    }

    private CurrentContextDataSetFunction(){

    }

    /**
     * Identity key for the calculator attribute, so only this exact reference finds the list.
     */
    public static final Object CUR_DSNAME = new Object();

    @Override
    public Object resolveColumn(String dsName, Node[] arguments) {
        return null;
    }

    @Override
    public Object resolveColumnCount(String dsName, Node[] arguments) {
        return null;
    }

    @Override
    public Object resolveColumnName(String dsName, Node[] arguments) {
        return null;
    }

    @Override
    public Object resolveValue(String dsName, Node[] arguments) {
        return null;
    }

    @Override
    public Object resolveFunction(String dsName, Node[] arguments, char ch) {
        // arguments[0] 为结果表达式，arguments[1] 为可选的过滤条件
        if(arguments.length == 0) {
            return null;
        }
        if (StringUtils.isBlank(dsName)){
            return null;
        }
        DataModelCreator sheetExecuter = SynchronizedLiveDataModelUtils.getSheetExecuter();
        if(sheetExecuter == null || sheetExecuter.getCurrentCalculator() == null) {
            return null;
        }

        Calculator cal = sheetExecuter.getCurrentCalculator();

        // The list lives on the calculator, so nested evaluations share it; if A's filter calls
        // this function on A again, A is already present and the cycle error is thrown.
        List dsNames = (List)cal.getAttribute(CUR_DSNAME);
        if (dsNames.contains(dsName)){

            throw new DeathCycleException("Death cycle exists at calculating " + dsName);

        }
        dsNames.add(dsName);
        try{
            DataModel td = SynchronizedLiveDataModelUtils.getSELiveDataModel4Share(cal, dsName);
            int[] NUMS_INDEX = null;
			try {
				if (td == null || td.getColumnCount() == 0
						|| td.getRowCount() == 0) {
					return null;
				}
				// The candidate row set starts from the full row count and is later narrowed by
				// the filter.
				NUMS_INDEX = IntList.range(td.getRowCount());
			} catch (TableDataException e) {
				// Errors while reading the table size are logged and the function gives null
				// instead of failing.
				FRLogger.getLogger().error(e.getMessage(), e);
				return null;
			}
            // With row -1, the filter expression can resolve this dataset's columns; the namespace
            // is popped before results are computed, even when the filter throws.
            SingleRowNameSpace ns = new SingleRowNameSpace(td, -1, null);
            cal.pushNameSpace(ns);
            try {
                if(arguments.length > 1) {
                    // Rows for which the filter expression fails are dropped; if none remain the
                    // result is null, not an empty array.
                    NUMS_INDEX = fn_source_filter(arguments[1], NUMS_INDEX, ns, cal);
                    if(NUMS_INDEX.length == 0) {
                        return null;
                    }
                }
            } finally {
                cal.removeNameSpace(ns);
            }

            // The result expression is evaluated once for each remaining row index, after the
            // namespace has already been removed.
            Object[] rv = fn_cc_ex_result(arguments[0], NUMS_INDEX, td, ns, cal);
            // The 'G' mode de-duplicates through a HashSet, so order is lost; for example, results
            // 1, 2, 1 become two values.
            if('G' == ch) {
                HashSet set = new HashSet();
                for(int i = 0; i < rv.length; i ++) {
                    set.add(rv[i]);
                }
                rv = set.toArray(new Object[0]);
            }

            return new FArray(rv);
        }finally {
            dsNames.remove(dsName);
        }

    }

    @Override
    public Object resolveXFunction(String dsName, Node[] arguments, char ch) {
        return resolveFunction(dsName, arguments, ch);
    }
}
