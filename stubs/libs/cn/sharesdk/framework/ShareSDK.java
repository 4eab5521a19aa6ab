// Stand-in for MobTech ShareSDK (not served by any registry): a sign-in service that never signs in.
package cn.sharesdk.framework;

import android.app.Activity;

public class ShareSDK {
    public static void setActivity(Activity activity) {
    }

    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
