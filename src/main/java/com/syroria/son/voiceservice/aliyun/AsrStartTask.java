package com.syroria.son.voiceservice.aliyun;

/**
 * A recognition start held back until the network is there.
 */
public class AsrStartTask implements Runnable {

    private final AsrEngine asrEngine;

    public AsrStartTask(AsrEngine asrEngine) {
        this.asrEngine = asrEngine;
    }

    @Override
    public void run() {
        asrEngine.start();
    }
}
