package com.dorrilio.www.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * valid_dates starts empty, because callers add it to their date lists without a null check.
 */
public class AllMatchBean extends MatchBean {

    private List<String> valid_dates = new ArrayList<>();

    public List<String> getValid_dates() {
        return valid_dates;
    }
}
