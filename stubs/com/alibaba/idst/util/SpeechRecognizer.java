// Stand-in for the Alibaba NLS speech SDK (not served): a recognizer that hears nothing.
package com.alibaba.idst.util;

public class SpeechRecognizer {

    public int start() {
        return 0;
    }

    public int stop() {
        return 0;
    }
}
