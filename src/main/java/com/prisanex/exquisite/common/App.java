/*
 * Application subclass that, once the base class has run its own creation step, copies build
 * constants into the shared AppConfigInfo fields. It also overrides two SDK setup methods of
 * VTBApplication: a pre-initialisation that passes a channel and a key, and a full initialisation.
 */
package com.prisanex.exquisite.common;

import com.umeng.commonsdk.UMConfigure;
import com.viterbi.basecore.VTBCore;
import com.vtb.commonlibrary.base.VTBApplication;
import com.vtb.commonlibrary.utils.AppConfigInfo;
import com.prisanex.exquisite.BuildConfig;
import com.prisanex.exquisite.R;

public class App extends VTBApplication {
    /**
     * The same channel string goes to both preInit calls, so the two SDKs report under one
     * channel.
     */
    private String viterbi_app_channel = "huawei";
    private String viterbi_app_umeng_id = "YOUR_UMENG_APP_KEY";

    @Override
    public void onCreate() {
        super.onCreate();
        initAppInfo();
    }

    /**
     * 初始化基本友盟统计信息
     */
    @Override
    public void initNormalSdkInfo() {
        VTBCore.preInit(this, viterbi_app_channel);
        UMConfigure.preInit(this, viterbi_app_umeng_id, viterbi_app_channel);
    }

    /**
     * 初始化第三方sdk
     */
    @Override
    public void initThirdSdk() {
        VTBCore.init(this);
        UMConfigure.init(this, 1, "");
    }

    private void initAppInfo() {
        AppConfigInfo.APPLICATION_ID = BuildConfig.APPLICATION_ID;
        AppConfigInfo.APP_COMPANY = BuildConfig.COMPANY;
        AppConfigInfo.APP_DEBUG = BuildConfig.DEBUG;
        AppConfigInfo.APP_NAME = BuildConfig.APP_NAME;
        // CHANNEL takes the build flavor, not viterbi_app_channel, so it can differ from the
        // channel given to the SDKs.
        AppConfigInfo.CHANNEL = BuildConfig.FLAVOR;
        AppConfigInfo.VERSION_CODE = BuildConfig.VERSION_CODE;
        AppConfigInfo.VERSION = BuildConfig.VERSION_NAME;
        AppConfigInfo.app_icon = R.mipmap.aa_launch;
    }
}
