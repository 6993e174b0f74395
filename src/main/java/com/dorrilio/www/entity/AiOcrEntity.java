/*
 * Holds two public String fields, img_url and source, with no behaviour.
 */
package com.dorrilio.www.entity;

public class AiOcrEntity {
    public String img_url;
    public String source;
}
