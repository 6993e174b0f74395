package com.dorrilio.www.bean;

/**
 * A stock found by name; only code and name are used. Kept as the tag of a holding row.
 */
public class SearchStockBean extends CurRecordBean.TodayStockBean {
}
