/*
 * Mutable holder of configuration values, each read and written through a plain getter and setter
 * with no validation or defaults. Every numeric setting is a boxed Integer, so any of them is null
 * until set, and a caller that unboxes one into an int gets a NullPointerException if it was never
 * assigned. tractionLineColor is the only String setting.
 */
package com.syroria.son.model;

public class ConfigData {

    /**
     * The four widths (bottom, left, right, upper) are stored independently; nothing here ties
     * them together or bounds their range.
     */
    private Integer bottomWidth;
    /**
     * Held as an Integer rather than a boolean, so any number, or null, can be stored; how a value
     * counts as on or off is left to callers.
     */
    private Integer disPlayTractionLine;
    /**
     * No unit is fixed for this or the other time-like values; the setters store zero or negative
     * numbers unchanged.
     */
    private Integer displayTime;
    private Integer drivingStrategy;
    private Integer fullViewTime;
    private Integer leftWidth;
    private Integer minStepBroadcastRemainingTime;
    private Integer realSceneDistance;
    private Integer requestInterval;
    private Integer rightWidth;
    /**
     * Kept as a raw String; the color is not parsed or checked here.
     */
    private String tractionLineColor;
    private Integer tractionLineWidth;
    private Integer upperWidth;


    /**
     * Getters return the stored object as is, so an unset field comes back as null rather than a
     * default.
     */
    public Integer getBottomWidth() {
        return bottomWidth;
    }

    public Integer getDisPlayTractionLine() {
        return disPlayTractionLine;
    }

    public Integer getDisplayTime() {
        return displayTime;
    }

    public Integer getDrivingStrategy() {
        return drivingStrategy;
    }

    public Integer getFullViewTime() {
        return fullViewTime;
    }

    public Integer getLeftWidth() {
        return leftWidth;
    }

    public Integer getMinStepBroadcastRemainingTime() {
        return minStepBroadcastRemainingTime;
    }

    public Integer getRealSceneDistance() {
        return realSceneDistance;
    }

    public Integer getRequestInterval() {
        return requestInterval;
    }

    public Integer getRightWidth() {
        return rightWidth;
    }

    public String getTractionLineColor() {
        return tractionLineColor;
    }

    public Integer getTractionLineWidth() {
        return tractionLineWidth;
    }

    public Integer getUpperWidth() {
        return upperWidth;
    }

    /**
     * Setters overwrite without checks, and passing null clears a value set earlier.
     */
    public void setBottomWidth(Integer bottomWidth) {
        this.bottomWidth = bottomWidth;
    }

    public void setDisPlayTractionLine(Integer disPlayTractionLine) {
        this.disPlayTractionLine = disPlayTractionLine;
    }

    public void setDisplayTime(Integer displayTime) {
        this.displayTime = displayTime;
    }

    public void setDrivingStrategy(Integer drivingStrategy) {
        this.drivingStrategy = drivingStrategy;
    }

    public void setFullViewTime(Integer fullViewTime) {
        this.fullViewTime = fullViewTime;
    }

    public void setLeftWidth(Integer leftWidth) {
        this.leftWidth = leftWidth;
    }

    public void setMinStepBroadcastRemainingTime(Integer minStepBroadcastRemainingTime) {
        this.minStepBroadcastRemainingTime = minStepBroadcastRemainingTime;
    }

    public void setRealSceneDistance(Integer realSceneDistance) {
        this.realSceneDistance = realSceneDistance;
    }

    public void setRequestInterval(Integer requestInterval) {
        this.requestInterval = requestInterval;
    }

    public void setRightWidth(Integer rightWidth) {
        this.rightWidth = rightWidth;
    }

    public void setTractionLineColor(String tractionLineColor) {
        this.tractionLineColor = tractionLineColor;
    }

    public void setTractionLineWidth(Integer tractionLineWidth) {
        this.tractionLineWidth = tractionLineWidth;
    }

    public void setUpperWidth(Integer upperWidth) {
        this.upperWidth = upperWidth;
    }
}
