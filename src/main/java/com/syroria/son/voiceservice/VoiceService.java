/*
 * Singleton front end for speech features. initializer records in a shared VoiceSessionState which
 * of two backends, IDST or ALIYUN, the process uses, and every later call branches on that choice
 * to drive the matching engine. initializer must run before startDialog, startTts, stopTts or
 * stopDialog, because the ALIYUN path reads engines that only initializer creates. For ALIYUN,
 * recognition and speech requests run at once when ConnectionChecker reports a connection;
 * otherwise they are wrapped in tasks and posted to VoiceRequestDispatcher. Chat and session reset
 * go straight to VoiceRequestDispatcher whatever backend is chosen.
 */
package com.syroria.son.voiceservice;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.NativeNui;
import com.alibaba.idst.util.NlsClient;
import com.syroria.son.utilssupport.IovLog;
import com.syroria.son.utilssupport.SystemUtil;
import com.syroria.son.voiceservice.aliyun.AliyunEngines;
import com.syroria.son.voiceservice.aliyun.AsrEngine;
import com.syroria.son.voiceservice.aliyun.AsrStartTask;
import com.syroria.son.voiceservice.aliyun.TtsEngine;
import com.syroria.son.voiceservice.aliyun.TtsSpeakTask;
import com.syroria.son.voiceservice.api.ChatCallbackAdapter;
import com.syroria.son.voiceservice.api.VoiceRequestDispatcher;
import com.syroria.son.voiceservice.api.VoiceSessionState;
import com.syroria.son.voiceservice.api.callback.OnChatCallback;
import com.syroria.son.voiceservice.common.ConnectionChecker;
import com.syroria.son.voiceservice.common.HandlerRegistry;
import com.syroria.son.voiceservice.idst.IdstEngine;
import com.syroria.son.voiceservice.idst.IdstInitializer;

import java.util.Map;

public class VoiceService {

	// -------------------------------------------------------------------------
	// Constructors / Class initializers
	// -------------------------------------------------------------------------

	private VoiceService() {
		// Singleton
	}

	/**
	 * @return the singleton instance
	 */
	public static VoiceService getInstance() {

		return SingletonHolder.INSTANCE;
	}

	// -------------------------------------------------------------------------
	// All public methods
	// -------------------------------------------------------------------------

	/**
	 * 初始化系统
	 * @param app
	 *              一定要使用全局的Application
	 */
	public void initializer(final Application app, Map<String, String> params) {
		final VoiceSessionState sessionState = VoiceSessionState.Holder.getInstance();
		// compareAndSet lets the body run at most once, even when two threads call together; later
		// calls return before reading params, so a different voice_sdk passed afterwards has no
		// effect.
		if (!sessionState.initialized.compareAndSet(false, true)) {
			return;
		}

		if (params != null && params.containsKey("voice_sdk")) {
			String val = params.get("voice_sdk");
			// Matching is case-insensitive, so "aliyun" selects ALIYUN; any other value, or a
			// missing key, leaves sdkType unchanged.
			if (VoiceSdkType.ALIYUN.name().equalsIgnoreCase(val)) {
				sessionState.sdkType = VoiceSdkType.ALIYUN;
			}
		}

		if (sessionState.sdkType.equals(VoiceSdkType.IDST)) {
			IdstEngine idstEngine = IdstEngine.getInstance();
			SharedPreferences sp = app.getSharedPreferences("voice.sp",
					Context.MODE_PRIVATE);
			// The flag is written only after a successful copy, so a failed copy leaves it false
			// and the copy is attempted again the next time this branch runs.
			if (!sp.getBoolean("idst_copy", false)) {

				if (!CommonUtils.copyAssetsData(app)) {
					IovLog.e("IDSTWrapper", "copyAssetsData error");
				} else {
					SharedPreferences.Editor edit = sp.edit();
					edit.putBoolean("idst_copy", true);
					// commit writes synchronously, so the flag is persisted before engine setup
					// continues.
					edit.commit();
				}
			}
			// Engine setup follows whether or not the asset copy succeeded; the engine instance is
			// handed to setup before the static init call.
			IdstInitializer.setup(app, idstEngine);
			IdstEngine.init();
		} else if (sessionState.sdkType.equals(VoiceSdkType.ALIYUN)) {
			AliyunEngines aliyunEngines = AliyunEngines.Holder.getInstance();
			// A single NlsClient is shared by the recognition and speech engines built from it.
			aliyunEngines.client = new NlsClient();
			aliyunEngines.asrEngine = new AsrEngine(aliyunEngines.client);
			aliyunEngines.ttsEngine = new TtsEngine(aliyunEngines.client);
		}
	}

	/**
	 * 聊天的接口。
	 * 
	 * @param query
	 *            用户的问题
	 * @param callback
	 *            回调
	 */
	public void chat(String query, OnChatCallback callback) {

		VoiceSessionState sessionState = VoiceSessionState.Holder.getInstance();

		// Chat does not look at sdkType; the adapter pairs the shared session state with the
		// caller's callback before dispatch.
		VoiceRequestDispatcher.chat(query, new ChatCallbackAdapter(sessionState,
				callback));
	}

	/**
	 * 触发语音听写
	 * 
	 * @param type
	 *            听写触发模式
	 */
	public void startDialog(int type) {

		VoiceSessionState sessionState = VoiceSessionState.Holder.getInstance();
		if (sessionState.sdkType.equals(VoiceSdkType.IDST)) {
			IdstEngine idstEngine = IdstEngine.getInstance();
			// The int trigger type is translated into an SDK mode; an unmapped value yields
			// TYPE_UNKNOWN, which is logged and ends the call before the native engine is touched.
			Constants.VadMode vadmode = idstEngine.toVadMode(type);
			if (vadmode == Constants.VadMode.TYPE_UNKNOWN) {
				IovLog.e("IDSTWrapper", "startDialog vadmode error");
				return;
			}

			NativeNui.GetInstance().startDialog(vadmode, "");
		} else if (sessionState.sdkType.equals(VoiceSdkType.ALIYUN)) {
			AsrEngine asrEngine = AliyunEngines.Holder.getInstance().asrEngine;
			ConnectionChecker connectionChecker = ConnectionChecker.Holder.getInstance();
			// With a connection the recognizer starts now; otherwise an AsrStartTask holding the
			// engine is posted to the dispatcher in place of starting.
			if (connectionChecker.isConnected()) {
				asrEngine.start();
			} else {
				AsrStartTask task = new AsrStartTask(asrEngine);
				VoiceRequestDispatcher.post(task);
			}
		}
	}



	/**
	 * 重置语音会话
	 */
	public void resetSession() {
		VoiceRequestDispatcher.reset("");
	}

	/**
	 * 取消tts播报
	 */
	public void stopTts(String voiceSpeake) {
		VoiceSessionState sessionState = VoiceSessionState.Holder.getInstance();
		if (sessionState.sdkType.equals(VoiceSdkType.IDST)) {
			IdstEngine idstEngine = IdstEngine.getInstance();
			// Native playback is cancelled first, then any held speech resource is released and
			// its field nulled, so a second stopTts skips the release.
			NativeNui.GetInstance().cancelTts(voiceSpeake);
			if (idstEngine.speechResource != null) {
				idstEngine.speechResource.release();
				idstEngine.speechResource = null;
			}
		} else if (sessionState.sdkType.equals(VoiceSdkType.ALIYUN)) {
			TtsEngine ttsEngine = AliyunEngines.Holder.getInstance().ttsEngine;
			// Synthesizer and speech resource are each cancelled or released only when present and
			// then set to null, so a second stopTts call does nothing here.
			if (ttsEngine.synthesizer != null) {
				ttsEngine.synthesizer.cancel();
				ttsEngine.synthesizer = null;
			}
			if (ttsEngine.speechResource != null) {
				ttsEngine.speechResource.release();
				ttsEngine.speechResource = null;
			}
		}
	}

	/**
	 * 触发tts语音播报
	 *
	 * @param speaker
	 *            音色
	 */
	public void startTts(final String voiceSpeake, String speaker) {

		VoiceSessionState sessionState = VoiceSessionState.Holder.getInstance();

		if (sessionState.sdkType.equals(VoiceSdkType.IDST)) {
			IdstEngine idstEngine = IdstEngine.getInstance();
			idstEngine.startTts(voiceSpeake, speaker);
		} else if (sessionState.sdkType.equals(VoiceSdkType.ALIYUN)) {
			TtsEngine ttsEngine = AliyunEngines.Holder.getInstance().ttsEngine;
			// Empty text skips ALIYUN synthesis entirely, while the IDST branch passes text
			// through without this check.
			if (!SystemUtil.isEmpty(voiceSpeake)) {
				ConnectionChecker connectionChecker = ConnectionChecker.Holder
						.getInstance();
				if (connectionChecker.isConnected()) {
					ttsEngine.speak(voiceSpeake);
				} else {
					TtsSpeakTask task = new TtsSpeakTask(ttsEngine, voiceSpeake);
					VoiceRequestDispatcher.post(task);
				}
			}
		}
	}

	// 停止语音识别
	public void stopDialog() {
		VoiceSessionState sessionState = VoiceSessionState.Holder.getInstance();
		if (sessionState.sdkType.equals(VoiceSdkType.IDST)) {
			IdstEngine idstEngine = IdstEngine.getInstance();
			idstEngine.stopDialog();
		} else if (sessionState.sdkType.equals(VoiceSdkType.ALIYUN)) {
			AsrEngine asrEngine = AliyunEngines.Holder.getInstance().asrEngine;
			asrEngine.stop();
		}
	}

	// 设置Handler
	public void setHandler(Handler handlers) {
		VoiceSessionState.Holder.getInstance();
		// Stores the handler in the shared HandlerRegistry singleton, replacing any handler set
		// earlier.
		HandlerRegistry.Holder.getInstance().handler = handlers;
	}

	public static String getClientVersion() {

		// Returns a fixed string, independent of which SDK is in use.
		return "1.0.0";
	}

	// -------------------------------------------------------------------------
	// Inner classes
	// -------------------------------------------------------------------------

	/**
	 * Singleton Holder
	 */
	static final class SingletonHolder {

		/**
		 * Built when SingletonHolder is first loaded, that is on the first getInstance call; JVM
		 * class initialization guarantees one instance even under concurrent first calls.
		 */
		private static final VoiceService INSTANCE = new VoiceService();
	}
}
