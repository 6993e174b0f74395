package com.dorrilio.www.entity;

import com.dorrilio.www.bean.CurRecordBean;

import java.util.List;

/**
 * A daily (or noon) holdings report. is_markt is "0" or "1" as a string.
 */
public class RecordEntity {
    public String today_fund;
    public List<TodayStockEntity> today_stock;
    public String opmode_id;
    public String experience;
    public String is_markt;
    public String stock_date;
    public List<String> today_stock_img;

    /**
     * One holding: name, code, fund and money, filled through the setters of a record's holding.
     */
    public static class TodayStockEntity extends CurRecordBean.TodayStockBean {
    }
}
