package com.syroria.son.voiceservice.api;

import com.alibaba.fastjson.JSONObject;
import com.syroria.cloudapi.sdk.ApiResponseHandler;
import com.syroria.son.voiceservice.api.callback.OnChatCallback;

/**
 * Turns the gateway answer of a chat request into OnChatCallback calls: the answer's "content"
 * goes to onChat and its "sessionId" is kept for the next question.
 */
public class ChatCallbackAdapter extends ApiResponseHandler {

    private final VoiceSessionState sessionState;
    private final OnChatCallback callback;

    public ChatCallbackAdapter(VoiceSessionState sessionState, OnChatCallback callback) {
        this.sessionState = sessionState;
        this.callback = callback;
    }

    @Override
    public void onData(Object data) {
        String content = null;
        if (data instanceof JSONObject) {
            JSONObject json = (JSONObject) data;
            if (json.containsKey("sessionId")) {
                sessionState.sessionId = json.getString("sessionId");
            }
            content = json.getString("content");
        } else if (data != null) {
            content = data.toString();
        }
        if (callback != null) {
            callback.onChat(content);
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        if (callback != null) {
            callback.onError(errCode, errMsg);
        }
    }
}
