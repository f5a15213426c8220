/*
 * Callback interface extending ApiBaseCallback with onChat, which receives chat content as text.
 */
package com.syroria.son.voiceservice.api.callback;

import com.syroria.cloudapi.sdk.ApiBaseCallback;

public interface OnChatCallback extends ApiBaseCallback {

    void onChat(String content);
}
