// Stand-in for the Alibaba NUI speech SDK (not served): the dialog modes.
package com.alibaba.idst.nui;

public class Constants {

    public enum VadMode {
        TYPE_UNKNOWN, TYPE_VAD, TYPE_P2T, TYPE_KWS
    }
}
