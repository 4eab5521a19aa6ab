/*
 * Gson fills these fields by name. The JSON key package maps to wxPackage because package is a
 * Java keyword.
 */
package com.wellemex.libdatarepository.bean;

import com.google.gson.annotations.SerializedName;

/** Signed WeChat pay fields. */
public class WxSignBean {
    public String appid;
    public String noncestr;
    @SerializedName("package")
    public String wxPackage;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
}
