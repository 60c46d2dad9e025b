package com.fr.data.index;

import com.fr.data.AbstractDataModel;
import com.fr.general.data.DataModel;
import com.fr.general.data.TableDataException;
import com.fr.general.data.WrappedDataModel;

/**
 * 此类用于为某个TableData添加辅助功能，如排序列表，
 * 虚拟数据列等等
 */
public abstract class AbstractWrappedDataModel  extends AbstractDataModel implements WrappedDataModel{
	
	/**
	 * The wrapped model that every read and release is forwarded to; it must be set before any of
	 * those calls.
	 */
	protected DataModel dataModel;
	
	
	/**
	 * 构造函数
	 */
	public AbstractWrappedDataModel(DataModel td){
		// Goes through the setter, so a subclass override also runs here, before that subclass's
		// own fields are initialised.
		setInnerDataModel(td);
	}
	
	/**
	 * 设置其内包装的TableData
	 * @param td  TableData
	 */
	public void setInnerDataModel(DataModel td){
		this.dataModel = td;
	}
	
	/**
	 * 得到其内包装的TableData
	 * @return TableData
	 */
	public DataModel getInnerDataModel(){
		return this.dataModel;
	}
	
	
	/**
	 * 返回结果集一行的列数。 
	 * @return 列数
	 * @throws TableDataException 取结果集列数的时候发生的异常都会抛出。
	 */
	public int getColumnCount() throws TableDataException{
		return dataModel.getColumnCount();
	}

	/**
	 * 返回结果集中指定字段的字段名。 
	 * @param columnIndex int 指定字段的索引
	 * @return 指定字段的字段名。 
	 * @throws TableDataException 取字段名的时候发生的异常都会抛出。
	 */
	public String getColumnName(int columnIndex) throws TableDataException{
		return dataModel.getColumnName(columnIndex);
	}

	/**
	 * 返回结果集的行数。 
	 * @return 记录行数。 
	 * @throws TableDataException 取结果集记录行数的时候发生的异常都会抛出。
	 */
	public int getRowCount() throws TableDataException{
		return dataModel.getRowCount();
	}

	/**
	 * 返回在指定(rowIndex,columnIndex)这一点的单元格值。 
	 * @param rowIndex int 记录所在的位置。 
	 * @param columnIndex int 字段在指定记录中的位置。
	 * @return 该点的值。 
	 * @throws TableDataException . 
	 */
	public Object getValueAt(int rowIndex, int columnIndex)throws TableDataException{
		return dataModel.getValueAt(rowIndex, columnIndex);
	}
	
	/**
	 * 释放该结果集，并且将打开的资源释放。
	 * @throws Exception 释放资源的时候发生的异常都会抛出。
	 */
    public void release() throws Exception{
    	// Releasing the wrapper also releases the wrapped model, so that model must not still be
    	// in use elsewhere.
    	dataModel.release();
    }	

}
