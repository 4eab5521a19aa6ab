/*
 * Fills shared static config from this build's `BuildConfig` constants when the base application
 * initialises. `initNormalSdk` copies the app, company, version, channel and debug values into
 * `AppConfigInfo`, and the app and company names into `PrivacyConstantsUtils`. `initThirdSdk` adds
 * the device's unique id.
 */
package com.jalvivan.moduledev;

import com.jalvivan.libbasecoreui.BaseApplication;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;

public class MyApplication extends BaseApplication {

    @Override
    public void initNormalSdk() {
        // The base initialisation runs first; the config and privacy values are set only after it
        // returns.
        super.initNormalSdk();
        //初始化配置信息
        initAppInfo();
        initPrivacy();
    }

    @Override
    public void initThirdSdk() {
        super.initThirdSdk();
        // Filled in `initThirdSdk`, separately from the other `AppConfigInfo` values set in
        // `initNormalSdk`.
        AppConfigInfo.UNIQUE_ID = CommonUtils.getUniqueID(this);
    }

    private void initAppInfo() {
        AppConfigInfo.APPLICATION_ID = BuildConfig.APPLICATION_ID;
        AppConfigInfo.APP_COMPANY = BuildConfig.COMPANY_NAME;
        AppConfigInfo.APP_DEBUG = appIsDebug();
        AppConfigInfo.APP_NAME = BuildConfig.APP_NAME;
        // Routed through the overridable `getChannel` and `appIsDebug`, which return the flavor
        // name and the `DEBUG` flag.
        AppConfigInfo.CHANNEL = getChannel();
        AppConfigInfo.VERSION_CODE = BuildConfig.VERSION_CODE;
        AppConfigInfo.VERSION_NAME = BuildConfig.VERSION_NAME;
    }

    private void initPrivacy(){
        PrivacyConstantsUtils.appName = BuildConfig.APP_NAME;
        PrivacyConstantsUtils.companyName = BuildConfig.COMPANY_NAME;
    }

    @Override
    public String getChannel() {
        return BuildConfig.FLAVOR;
    }

    @Override
    public boolean appIsDebug() {
        return BuildConfig.DEBUG;
    }
}
