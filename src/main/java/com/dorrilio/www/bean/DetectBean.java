/*
 * Holds a conclusion text, an integer conclusion type, a log id and the isHitMd5 flag, each
 * reached through its own getter and setter.
 */
package com.dorrilio.www.bean;

public class DetectBean {

    private String conclusion;
    private int conclusionType;
    private String log_id;

    public int getConclusionType() {
        return conclusionType;
    }

    public String getLog_id() {
        return log_id;
    }

    public String getConclusion() {
        return conclusion;
    }

    public boolean isHitMd5() {
        return isHitMd5;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public void setConclusionType(int conclusionType) {
        this.conclusionType = conclusionType;
    }

    /**
     * The parameter is named hitMd5, so the field isHitMd5 is written without a this. prefix.
     */
    public void setHitMd5(boolean hitMd5) {
        isHitMd5 = hitMd5;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    private boolean isHitMd5;



}
