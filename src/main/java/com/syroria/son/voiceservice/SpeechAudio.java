/*
 * Creates streaming 16 kHz mono 16-bit PCM tracks on the music stream.
 */
package com.syroria.son.voiceservice;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * The playback track the speech engines write their 16 kHz mono PCM to.
 */
public class SpeechAudio {

    public static final int SAMPLE_RATE = 16000;

    public static AudioTrack newTrack() {
        int size = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // The buffer is never below 3200 bytes (1600 two-byte samples, or 100 ms at 16 kHz), also
        // when getMinBufferSize returns a negative error code.
        return new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 3200), AudioTrack.MODE_STREAM);
    }
}
