/*
 * Checks VoiceService against the NUI stub and a loopback gateway. After init, chat answers come
 * back through a callback, and a session id from one answer goes with later requests until
 * resetSession clears it. A dialog mode number picks a VAD mode; a number with no mode leaves the
 * running dialog as it is.
 */
package com.syroria.son.voiceservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.NativeNui;
import com.syroria.cloudapi.LoopbackGateway;
import com.syroria.son.voiceservice.api.callback.OnChatCallback;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoiceServiceTest {

    /**
     * Waits up to 10 s for the answer content, or for "error <code>" if the call fails.
     */
    private static String chat(String query) throws Exception {
        CompletableFuture<String> answer = new CompletableFuture<>();
        VoiceService.getInstance().chat(query, new OnChatCallback() {
            @Override
            public void onChat(String content) {
                answer.complete(content);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                answer.complete("error " + errCode);
            }
        });
        return answer.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void initChatAndDialogStartStop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VoiceService voice = VoiceService.getInstance();
        // Init copies the speech assets, which in the stub always succeeds, and leaves idst_copy
        // true in the voice.sp preferences.
        voice.initializer(app, null);
        assertTrue(app.getSharedPreferences("voice.sp", Context.MODE_PRIVATE).getBoolean("idst_copy", false));

        // Chat goes through the cloud API, so it must use plain http with a key and secret to
        // reach the loopback proxy.
        LoopbackGateway.plainHttp("k", "s");
        try (LoopbackGateway gw = new LoopbackGateway(200, null, null,
                "{\"code\":200,\"data\":{\"content\":\"你好\",\"sessionId\":\"s1\"}}")) {
            assertEquals("你好", chat("hello"));
            // The first answer carried sessionId s1, so this second request must send it back.
            chat("again");
            assertTrue(gw.uris.get(1), gw.uris.get(1).contains("sessionId=s1"));
            voice.resetSession();
            chat("new");
            // After the reset the session id is sent empty, so the URI ends with "sessionId=".
            assertTrue(gw.uris.get(2), gw.uris.get(2).endsWith("sessionId="));
        }

        // Mode 0 starts a dialog in TYPE_VAD.
        voice.startDialog(0);
        assertEquals(Constants.VadMode.TYPE_VAD, NativeNui.GetInstance().getDialogMode());
        voice.startDialog(7);   // no such mode: the running dialog stays
        assertEquals(Constants.VadMode.TYPE_VAD, NativeNui.GetInstance().getDialogMode());
        voice.stopDialog();
        // The stub clears the mode to null on stop, so null means no dialog is running.
        assertNull(NativeNui.GetInstance().getDialogMode());
    }
}
