/*
 * An order line: an id and its price as a double.
 */
package com.wellemex.libdatarepository.bean;

/** One entry of an order's goodsList. */
public class GoodsListBean {
    public String id;
    public double price;
}
