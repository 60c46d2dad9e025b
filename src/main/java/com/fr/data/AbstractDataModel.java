package com.fr.data;

import com.fr.general.data.DataModel;

/**
 * 结果集的基础类
 */
public abstract class AbstractDataModel implements DataModel {
}
