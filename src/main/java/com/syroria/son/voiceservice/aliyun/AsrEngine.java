/*
 * Keeps at most one recognizer live: start first stops the current one, and both methods are
 * synchronized on the engine.
 */
package com.syroria.son.voiceservice.aliyun;

import com.alibaba.idst.util.NlsClient;
import com.alibaba.idst.util.SpeechRecognizer;

/**
 * Speech recognition over the NLS client; one recognizer runs at a time.
 */
public class AsrEngine {

    private final NlsClient client;
    private SpeechRecognizer recognizer;

    public AsrEngine(NlsClient client) {
        this.client = client;
    }

    public synchronized void start() {
        stop();
        recognizer = client.createRecognizerRequest();
        recognizer.start();
    }

    public synchronized void stop() {
        if (recognizer != null) {
            recognizer.stop();
            // Cleared so a repeated stop is a no-op and start creates a fresh recognizer.
            recognizer = null;
        }
    }
}
