// Stand-in for the Alibaba NLS speech SDK (not served): hands out recognizer and synthesizer
// requests that accept start/stop but recognize and synthesize nothing.
package com.alibaba.idst.util;

public class NlsClient {

    public SpeechRecognizer createRecognizerRequest() {
        return new SpeechRecognizer();
    }

    public SpeechSynthesizer createSynthesizerRequest() {
        return new SpeechSynthesizer();
    }
}
