/*
 * Gives the login channel, taken as is from AppConfigInfo.CHANNEL.
 */
package com.jalvivan.libbasecoreui.utils;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

/** Channel sent with logins and orders. */
public class ChannelUtils {
    public static String getLoginChannel() {
        return AppConfigInfo.CHANNEL;
    }
}
