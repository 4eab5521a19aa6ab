/*
 * onCreate runs Utils.init, initNormalSdk and initThirdSdk in that order, so each hook can use
 * what came before. An override of initNormalSdk must call super to keep MMKV and ARouter set up.
 */
package com.jalvivan.libbasecoreui;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

/** Application base: normal SDKs (MMKV, ARouter) first, then the third-party ones. */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        initNormalSdk();
        initThirdSdk();
    }

    public void initNormalSdk() {
        MmkvUtils.init(this);
        // Debug modes are set before ARouter.init, and only when appIsDebug returns true.
        if (appIsDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    public void initThirdSdk() {
    }

    public abstract String getChannel();

    public abstract boolean appIsDebug();
}
