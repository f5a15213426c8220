/*
 * Groups the integer codes exchanged with the voice service into nested enums for request modes,
 * recognition events, result codes and text-to-speech playback events. Each coded enum keeps its
 * int in a private field and offers fromInt to map a raw int back to a constant. An out-of-range
 * int falls to a fallback constant instead of throwing. Event carries no codes and is matched by
 * constant only.
 */
package com.syroria.son.utilssupport.voice;

public class VoiceConfig {

//语音服务请求mode
    public enum Mode {

        /**
         * Holds -1 so it cannot collide with a real mode; fromInt returns it for any code other
         * than 0, 1 or 2.
         */
        TYPE_UNKNOWN( -1),

        /**
         * 执行VAD运算(断句)
         */
        TYPE_VAD(0),

        /**
         * 执行Push2talk
         */
        TYPE_P2T(1),

        /**
         * 执行KWS
         * 唤醒
         */
        TYPE_KWS(2);

        private int code;

        private Mode(int code) {
            this.code = code;
        }

        /**
         * Maps by literal cases rather than by scanning values(), so a new constant needs its own
         * case; for example fromInt(2) gives TYPE_KWS and fromInt(7) gives TYPE_UNKNOWN.
         */
        public static Mode fromInt(int code) {

            switch (code) {
                case 0:
                    return TYPE_VAD;
                case 1:
                    return TYPE_P2T;
                case 2:
                    return TYPE_KWS;
                default:
                    return TYPE_UNKNOWN;
            }
        }

        public final int getCode() {
            return code;
        }
    }

//IDS-T的事件回调的event
    public enum Event {
        /**
         * With no numeric code, ordinal() is the only integer tied to these constants, and
         * reordering them changes it.
         */
        EVENT_VAD_START,
        EVENT_VAD_TIMEOUT,
        EVENT_VAD_END,
        EVENT_WUW,
        EVENT_WUW_END,
        EVENT_ASR_PARTIAL_RESULT,
        EVENT_ASR_RESULT,
        EVENT_ASR_ERROR,
        EVENT_DIALOG_ERROR,
        EVENT_ONESHOT_TIMEOUT,
        EVENT_DIALOG_RESULT,
        EVENT_VPR_RESULT,
        EVENT_ATTR_RESULT,
        EVENT_MIC_ERROR,
        EVENT_DIALOG_EX,
        EVENT_WUW_ERROR
    }

//语音服务result_code
    public enum ResultCode {
        SUCCESS(0),
        DEFAULT_ERROR(1),

        TRY_AGAIN(2),

        SERVER_NULL_ERROR(3),

        SR_NETWORK_ERR(4),

        SR_DNS_ERR(5),

        SR_INTERNAL_ERR(6),

        SR_NO_RESULT(7),

        SR_TOO_LONG(8),
       
        AUDIO_CAPTURE_ERROR(9),
       
        CONFIG_FILE_NOT_EXIT(10),
       
        PERMISSION_DENIED(11),
       
        WAIT_TIMEOUT(12),
       
        AUTH_FAILED(13),
       
        STATE_INVALID(14);
        private int code;
        private ResultCode(int code) {
            this.code = code;
        }
        /**
         * Unknown codes map to DEFAULT_ERROR, the same constant as code 1, so a caller cannot tell
         * a genuine 1 from an unrecognised value such as 99.
         */
        public static ResultCode fromInt(int code) {
            switch (code) {
                case 0:
                    return SUCCESS;
                case 1:
                    return DEFAULT_ERROR;
                case 2:
                    return TRY_AGAIN;
               case 3:
                    return SERVER_NULL_ERROR;
                case 4:
                    return SR_NETWORK_ERR;
                case 5:
                    return SR_DNS_ERR;
               case 6:
                    return SR_INTERNAL_ERR;
                case 7:
                    return SR_NO_RESULT;
                case 8:
                    return SR_TOO_LONG;
                case 9:
                    return AUDIO_CAPTURE_ERROR;
               case 10:
                    return CONFIG_FILE_NOT_EXIT;
                case 11:
                    return PERMISSION_DENIED;
              case 12:
                    return WAIT_TIMEOUT;
                 case 13:
                    return AUTH_FAILED;
                 case 14:
                    return STATE_INVALID;
                default:
                    return DEFAULT_ERROR;
            }
        }

        public final int getCode() {
            return code;
        }
    }

    //TTS播放的回调事件
    public enum TtsEvent {
        TTS_EVENT_START(0),
        TTS_EVENT_END(1),
        TTS_EVENT_CANCEL(2),
        TTS_EVENT_PAUSE(3),
        TTS_EVENT_RESUME(4),
        TTS_EVENT_ERROR(5);

        private int code;

        private TtsEvent(int code) {
            this.code = code;
        }
        /**
         * Codes 0 to 4 map to their own constants; 5 and every other value reach TTS_EVENT_ERROR
         * through default, so fromInt(-3) also yields an error event.
         */
        public static TtsEvent fromInt(int code) {
            switch (code) {
                case 0:
                    return TTS_EVENT_START;
                case 1:
                    return TTS_EVENT_END;
                case 2:
                    return TTS_EVENT_CANCEL;
               case 3:
                    return TTS_EVENT_PAUSE;
                case 4:
                    return TTS_EVENT_RESUME;
                default:
                    return TTS_EVENT_ERROR;
            }
        }
        public final int getCode() {
            return code;
        }
    }
}
