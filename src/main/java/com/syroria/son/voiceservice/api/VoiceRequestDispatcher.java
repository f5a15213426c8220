package com.syroria.son.voiceservice.api;

import android.os.Handler;
import android.os.HandlerThread;

import com.syroria.cloudapi.CloudAPI;
import com.syroria.son.voiceservice.common.ConnectionChecker;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Sends chat questions to the voice gateway and holds speech tasks that came in while offline:
 * they run in order, on a worker thread, once the network is back (checked every second).
 */
public class VoiceRequestDispatcher {

    static final String API_CHAT = "/voice/chat";
    static final String API_VERSION = "1.0";
    private static final long RETRY_MS = 1000;

    private static CloudAPI cloudAPI;
    private static Handler worker;
    private static final LinkedList<Runnable> pending = new LinkedList<>();

    private static final Runnable drain = new Runnable() {
        @Override
        public void run() {
            if (!ConnectionChecker.Holder.getInstance().isConnected()) {
                worker.postDelayed(this, RETRY_MS);
                return;
            }
            while (true) {
                Runnable task;
                synchronized (pending) {
                    task = pending.poll();
                }
                if (task == null) {
                    return;
                }
                task.run();
            }
        }
    };

    public static synchronized void post(Runnable task) {
        if (worker == null) {
            HandlerThread thread = new HandlerThread("voice-dispatcher");
            thread.start();
            worker = new Handler(thread.getLooper());
        }
        synchronized (pending) {
            pending.add(task);
        }
        worker.removeCallbacks(drain);
        worker.post(drain);
    }

    public static void chat(String query, ChatCallbackAdapter callback) {
        Map<String, String> params = new HashMap<>();
        params.put("query", query);
        params.put("sessionId", VoiceSessionState.Holder.getInstance().sessionId);
        api().openAPIRequestAsyn(API_CHAT, API_VERSION, params, "Chat", callback);
    }

    /** Starts a new conversation: the next question goes out under the given session id. */
    public static void reset(String sessionId) {
        VoiceSessionState.Holder.getInstance().sessionId = sessionId;
    }

    private static synchronized CloudAPI api() {
        if (cloudAPI == null) {
            cloudAPI = CloudAPI.build();
        }
        return cloudAPI;
    }
}
