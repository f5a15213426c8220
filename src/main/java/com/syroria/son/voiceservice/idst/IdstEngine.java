/*
 * Wraps the on-device NUI speech engine as one shared instance. IdstInitializer.setup stores the
 * Application in app, and init then sets ready from it. The other methods forward to the NativeNui
 * singleton. Speech output creates one AudioTrack from SpeechAudio on first use and starts it
 * before each synthesis request. VoiceConfig mode codes are mapped onto NUI dialog modes.
 */
package com.syroria.son.voiceservice.idst;

import android.app.Application;
import android.media.AudioTrack;

import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.NativeNui;
import com.syroria.son.utilssupport.IovLog;
import com.syroria.son.utilssupport.voice.VoiceConfig;
import com.syroria.son.voiceservice.SpeechAudio;

/**
 * The on-device NUI engine: dialog (recognition) control and speech output, played on
 * speechResource.
 */
public class IdstEngine {

    private static final String TAG = "IDSTWrapper";
    private static final IdstEngine INSTANCE = new IdstEngine();

    /**
     * Package-private so IdstInitializer.setup can assign it; init reads it to decide readiness.
     */
    Application app;
    private boolean ready;
    public AudioTrack speechResource;

    private IdstEngine() {
    }

    public static IdstEngine getInstance() {
        return INSTANCE;
    }

    /** Marks the engine ready once IdstInitializer has set it up. */
    public static void init() {
        // ready is true only when setup ran first; calling init before setup leaves it false, and
        // a later setup does not change it unless init runs again.
        INSTANCE.ready = INSTANCE.app != null;
        IovLog.d(TAG, "init ready:" + INSTANCE.ready);
    }

    /** Maps a VoiceConfig.Mode code to the NUI dialog mode; unknown codes give TYPE_UNKNOWN. */
    public Constants.VadMode toVadMode(int type) {
        // fromInt resolves the int code; any mode without a case here, such as an unrecognised
        // code, falls through to TYPE_UNKNOWN.
        switch (VoiceConfig.Mode.fromInt(type)) {
            case TYPE_VAD:
                return Constants.VadMode.TYPE_VAD;
            case TYPE_P2T:
                return Constants.VadMode.TYPE_P2T;
            case TYPE_KWS:
                return Constants.VadMode.TYPE_KWS;
            default:
                return Constants.VadMode.TYPE_UNKNOWN;
        }
    }

    /**
     * Synchronized so two concurrent calls cannot both see a null track and create two
     * AudioTracks.
     */
    public synchronized void startTts(String text, String speaker) {
        NativeNui nui = NativeNui.GetInstance();
        // With a null speaker no font_name is set, so whatever the engine already holds stays in
        // effect.
        if (speaker != null) {
            nui.setparamTts("font_name", speaker);
        }
        // The track is built once and reused on every later call.
        if (speechResource == null) {
            speechResource = SpeechAudio.newTrack();
        }
        // The track is started before the synthesis request is issued.
        speechResource.play();
        nui.startTts("1", "", text);
    }

    public void stopDialog() {
        NativeNui.GetInstance().stopDialog();
    }
}
