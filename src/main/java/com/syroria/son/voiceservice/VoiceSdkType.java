package com.syroria.son.voiceservice;

/**
 * Speech backend: IDST (the on-device NUI engine, default) or ALIYUN (the NLS cloud client).
 */
public enum VoiceSdkType {
    IDST, ALIYUN
}
