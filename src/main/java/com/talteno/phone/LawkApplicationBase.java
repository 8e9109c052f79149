package com.talteno.phone;

import android.app.Application;
import android.content.SharedPreferences;

import com.galvozo.ablogger.LogManager;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.talteno.base.BaseLibManager;
import com.talteno.base.bluetooth.service.LwkBlueClientHelper;
import com.talteno.base.com.lawk.base.speech.PcmListener;
import com.talteno.base.speech.PcmListenerProvider;
import com.talteno.base.speech.SpeechManager;
import com.talteno.base.utils.LogUtils;
import com.talteno.base.utils.SharedPrefs;

import io.flutter.plugin.common.MethodChannel;

import javax.inject.Inject;

import remote.RemoteRepo;
import repository.HomeRepo;
import repository.UserRepositories;

public class LawkApplicationBase extends Application implements PcmListenerProvider {
    private static LawkApplicationBase instance;

    @Inject
    SharedPreferences preferences;

    @Inject
    UserRepositories.UserRepo userRepo;

    @Inject
    HomeRepo homeRepo;

    @Inject
    RemoteRepo remoteRepo;

    /**
     * Receives what the Flutter page's VAD channel reports of a recording (AppGlobals.getPcmListener2)
     * and hands its audio, chat mode and end to the speech manager.
     */
    private final PcmListener pcmListener = new PcmListener() {
        @Override
        public void onRecordingStarted(MethodChannel channel) {
            LogUtils.log("PcmListener", "recording started");
        }

        @Override
        public void onPcm(byte[] pcm, int isChatMode) {
            SpeechManager.getApi().setChatMode(isChatMode);
            SpeechManager.writeAudio(pcm);
        }

        @Override
        public void onAsrResult(String text) {
            LogUtils.log("PcmListener", "asr result: " + text);
        }

        @Override
        public void onRecordingStopped() {
            SpeechManager.getApi().stopWriteAudioData();
        }
    };

    @Override
    public PcmListener getPcmListener() {
        return pcmListener;
    }

    public static LawkApplicationBase getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BaseLibManager.getInstance().init(this);
        SharedPrefs.init(this);
        LogManager.init(this);
        LwkBlueClientHelper.getInstance().init(this);
        BigImageViewer.initialize(GlideImageLoader.with(this));
    }
}
