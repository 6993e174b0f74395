/*
 * Holds two primitive int ids, match_id and record_id, each zero when unset.
 */
package com.dorrilio.www.entity;

public class ZanEntity {
    public int match_id;
    public int record_id;
}
