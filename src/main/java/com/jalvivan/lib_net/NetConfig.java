/*
 * Reads the base URL from the system property app.base.url, or uses a default.
 */
package com.jalvivan.lib_net;

public class NetConfig {
    public static String getBaseUrl() {
        return System.getProperty("app.base.url", "http://127.0.0.1:8080/");
    }
}
