package com.wellemex.libdatarepository.bean;

/** Answer of app-v/check (no caller reads its fields). */
public class AppVersionBean {
}
