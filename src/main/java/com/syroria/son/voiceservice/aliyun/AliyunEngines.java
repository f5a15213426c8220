package com.syroria.son.voiceservice.aliyun;

import com.alibaba.idst.util.NlsClient;

/**
 * The NLS client and the recognition and speech engines built on it.
 */
public class AliyunEngines {

    public NlsClient client;
    public AsrEngine asrEngine;
    public TtsEngine ttsEngine;

    private AliyunEngines() {
    }

    public static final class Holder {
        private static final AliyunEngines INSTANCE = new AliyunEngines();

        public static AliyunEngines getInstance() {
            return INSTANCE;
        }
    }
}
