// Stand-in for the XM WebView SDK's voice recorder (SDK not served): a recording is an empty file
// in the given folder; it reports ready at once and captures no sound.
package com.sdk.xmwebviewsdk;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {

    public interface OnRecordReadyListener {
        void onRecordReady();
    }

    private final String dir;
    private OnRecordReadyListener listener;
    private String filePath;

    private AudioRecorder(String dir) {
        this.dir = dir;
    }

    public static AudioRecorder create(String dir) {
        return new AudioRecorder(dir);
    }

    public void setOnRecordReadyListener(OnRecordReadyListener listener) {
        this.listener = listener;
    }

    public void startRecording() throws IOException {
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(folder, System.currentTimeMillis() + ".amr");
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        filePath = file.getPath();
        if (listener != null) {
            listener.onRecordReady();
        }
    }

    public void stopRecording() {
    }

    public String getFilePath() {
        return filePath;
    }

    public void release() {
        filePath = null;
    }
}
