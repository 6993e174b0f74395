package com.dorrilio.www.bean;

/**
 * Callers only check that the result is not null; no member is read.
 */
public class RecordResponseBean {
}
