// Stand-in for the Alibaba NUI speech SDK (not served): dialogs and speech are accepted and
// tracked, but nothing is recognized or synthesized and no events are sent back.
package com.alibaba.idst.nui;

public class NativeNui {

    private static final NativeNui INSTANCE = new NativeNui();

    private volatile Constants.VadMode dialogMode;

    public static NativeNui GetInstance() {
        return INSTANCE;
    }

    public int startDialog(Constants.VadMode mode, String dialogParams) {
        dialogMode = mode;
        return 0;
    }

    public int stopDialog() {
        dialogMode = null;
        return 0;
    }

    /** The mode of the running dialog, null when none runs. */
    public Constants.VadMode getDialogMode() {
        return dialogMode;
    }

    public int setparamTts(String param, String value) {
        return 0;
    }

    public int startTts(String priority, String taskId, String text) {
        return 0;
    }

    public int cancelTts(String taskId) {
        return 0;
    }
}
