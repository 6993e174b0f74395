package com.dorrilio.www.bean;

import java.io.Serializable;

/**
 * Serializable because it travels inside StockWinLostMoreBean in a Bundle. money is a string such as
 * "-3.2".
 */
public class StockWinLostBean implements Serializable {

    private String name;
    private String code;
    private String stock_date;
    private String money;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getStock_date() {
        return stock_date;
    }

    public String getMoney() {
        return money;
    }
}
