/*
 * Each speak cancels any running synthesis, makes sure the shared AudioTrack exists and is
 * playing, then starts a new synthesizer on the text; calls are synchronized.
 */
package com.syroria.son.voiceservice.aliyun;

import android.media.AudioTrack;

import com.alibaba.idst.util.NlsClient;
import com.alibaba.idst.util.SpeechSynthesizer;
import com.syroria.son.voiceservice.SpeechAudio;

/**
 * Text to speech over the NLS client: the synthesizer's PCM is played on speechResource.
 */
public class TtsEngine {

    private final NlsClient client;
    public SpeechSynthesizer synthesizer;
    public AudioTrack speechResource;

    public TtsEngine(NlsClient client) {
        this.client = client;
    }

    public synchronized void speak(String text) {
        if (synthesizer != null) {
            synthesizer.cancel();
        }
        // The track is created lazily once and reused for every later utterance.
        if (speechResource == null) {
            speechResource = SpeechAudio.newTrack();
        }
        speechResource.play();
        synthesizer = client.createSynthesizerRequest();
        synthesizer.setText(text);
        synthesizer.start();
    }
}
