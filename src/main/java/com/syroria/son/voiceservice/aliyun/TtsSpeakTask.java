package com.syroria.son.voiceservice.aliyun;

/**
 * A speech output held back until the network is there.
 */
public class TtsSpeakTask implements Runnable {

    private final TtsEngine ttsEngine;
    private final String text;

    public TtsSpeakTask(TtsEngine ttsEngine, String text) {
        this.ttsEngine = ttsEngine;
        this.text = text;
    }

    @Override
    public void run() {
        ttsEngine.speak(text);
    }
}
