/*
 * Plain holder. Which signing field is filled depends on payerType, so payerType has to be read
 * first.
 */
package com.wellemex.libdatarepository.bean;

/** A created order (order/): payerType "ALI" carries signOrder, "WX" carries newWxSignOrder (JSON of WxSignBean). */
public class OrderBean {
    public String payerType;
    public String signOrder;
    public String newWxSignOrder;
}
