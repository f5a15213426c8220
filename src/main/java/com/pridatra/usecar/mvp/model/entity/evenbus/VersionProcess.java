package com.pridatra.usecar.mvp.model.entity.evenbus;

/**
 * Event posted while the new app version downloads: the progress in percent.
 */
public class VersionProcess {
    private int process;

    public VersionProcess(int process) {
        this.process = process;
    }

    public int getProcess() {
        return process;
    }
}
