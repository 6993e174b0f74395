package com.dorrilio.www.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The four lists start empty, because EditUserFrag reads their sizes without a null check.
 */
public class EnumBean {

    private List<String> zq = new ArrayList<>();
    private List<String> cw = new ArrayList<>();
    private List<String> df = new ArrayList<>();
    private List<String> pz = new ArrayList<>();

    public List<String> getZq() {
        return zq;
    }

    public List<String> getCw() {
        return cw;
    }

    public List<String> getDf() {
        return df;
    }

    public List<String> getPz() {
        return pz;
    }
}
