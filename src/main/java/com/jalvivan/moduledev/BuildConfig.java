package com.jalvivan.moduledev;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.bjbk.dance";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yyb";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "2.1.1";
  public static final String APP_NAME = "跳跳舞蹈";
  public static final String COMPANY_NAME = "示例企业";
}
