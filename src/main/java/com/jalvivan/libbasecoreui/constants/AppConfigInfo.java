/*
 * A global store of app identity and build values; until start-up fills them, the strings are
 * empty, VERSION_CODE is 0 and APP_DEBUG is false.
 */
package com.jalvivan.libbasecoreui.constants;

/** App settings copied in at start-up (MyApplication). */
public class AppConfigInfo {
    public static String UNIQUE_ID = "";
    public static String APPLICATION_ID = "";
    public static String APP_COMPANY = "";
    public static boolean APP_DEBUG;
    public static String APP_NAME = "";
    public static String CHANNEL = "";
    public static int VERSION_CODE;
    public static String VERSION_NAME = "";
}
