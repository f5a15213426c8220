/*
 * Mutable pair of int indices, step and link, both 0 on a new instance; setters store any value,
 * negative included, without bounds checks.
 */
package com.syroria.son.model;

public class StepLinkIndex {

    private int linkIndex = 0;
    private int stepIndex = 0;

    public int getLinkIndex() {
        return linkIndex;
    }

    public int getStepIndex() {
        return stepIndex;
    }

    public void setLinkIndex(int linkIndex) {
        this.linkIndex = linkIndex;
    }

    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }
}
