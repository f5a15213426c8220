package com.syroria.son.voiceservice.api;

import com.syroria.son.voiceservice.VoiceSdkType;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of the voice session: whether the service was initialized, the speech backend in use and
 * the chat session id the server handed out (empty before the first answer and after a reset).
 */
public class VoiceSessionState {

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public volatile VoiceSdkType sdkType = VoiceSdkType.IDST;
    public volatile String sessionId = "";

    private VoiceSessionState() {
    }

    public static final class Holder {
        private static final VoiceSessionState INSTANCE = new VoiceSessionState();

        public static VoiceSessionState getInstance() {
            return INSTANCE;
        }
    }
}
