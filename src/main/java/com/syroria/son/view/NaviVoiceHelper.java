/*
 * One shared instance that forwards to VoiceService: speak starts speech without a callback, and
 * release stops it.
 */
package com.syroria.son.view;

import com.syroria.son.voiceservice.VoiceService;

/**
 * Speaks the navigation prompts through the voice service.
 */
public class NaviVoiceHelper {

    private static final NaviVoiceHelper INSTANCE = new NaviVoiceHelper();

    public static NaviVoiceHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Passes each text straight through; nothing here queues or drops repeats.
     */
    public void speak(String text) {
        VoiceService.getInstance().startTts(text, null);
    }

    public void release() {
        VoiceService.getInstance().stopTts("");
    }
}
