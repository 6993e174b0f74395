/*
 * Filter callback that takes the input string and returns a boolean result.
 */
package com.dorrilio.www.view.spinner;

/**
 * EditSpinner过滤器
 */
public interface EditSpinnerFilter {
    public boolean onFilter(String s);
}
