/*
 * Carries one content string, which is null until assigned.
 */
package com.dorrilio.www.entity;

public class DetectEntity {
    public String content;
}
