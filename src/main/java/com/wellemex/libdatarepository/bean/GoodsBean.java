/*
 * Observable member-level entry with three price fields of different types: price is a double,
 * originalPrice an int and heavenPrice a String.
 */
package com.wellemex.libdatarepository.bean;

import androidx.databinding.BaseObservable;

/** A member level for sale (member-level/list); prices as the server sends them. */
public class GoodsBean extends BaseObservable {
    public String goodId;
    public String name;
    public double price;
    public int originalPrice;
    public String heavenPrice;
    public boolean isSelect;
}
