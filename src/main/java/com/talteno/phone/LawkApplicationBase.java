package com.talteno.phone;

import android.app.Application;
import android.content.SharedPreferences;

import com.galvozo.ablogger.LogManager;
import com.talteno.base.BaseLibManager;
import com.talteno.base.bluetooth.service.LwkBlueClientHelper;
import com.talteno.base.utils.SharedPrefs;

import javax.inject.Inject;

import remote.RemoteRepo;
import repository.HomeRepo;
import repository.UserRepositories;

public class LawkApplicationBase extends Application {
    private static LawkApplicationBase instance;

    @Inject
    SharedPreferences preferences;

    @Inject
    UserRepositories.UserRepo userRepo;

    @Inject
    HomeRepo homeRepo;

    @Inject
    RemoteRepo remoteRepo;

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
    }
}
