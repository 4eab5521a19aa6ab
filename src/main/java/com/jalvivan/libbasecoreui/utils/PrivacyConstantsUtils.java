/*
 * Holds the mutable app and company names, which stay empty until set, plus the int codes that
 * PrivacyWebActivity.start takes.
 */
package com.jalvivan.libbasecoreui.utils;

/** Names shown in the agreement pages, and which page to open. */
public class PrivacyConstantsUtils {
    public static String appName = "";
    public static String companyName = "";

    public static class ProtocolType {
        public static final int USER_PROTOCOL = 1;
        public static final int PRIVACY = 2;
        public static final int BUY_PROTOCOL = 3;
    }
}
