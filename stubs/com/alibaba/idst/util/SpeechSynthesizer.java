// Stand-in for the Alibaba NLS speech SDK (not served): a synthesizer that produces no audio.
package com.alibaba.idst.util;

public class SpeechSynthesizer {

    public void setText(String text) {
    }

    public int start() {
        return 0;
    }

    public int cancel() {
        return 0;
    }
}
