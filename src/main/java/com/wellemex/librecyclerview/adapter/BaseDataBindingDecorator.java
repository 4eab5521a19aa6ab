/*
 * SingleTypeBindingAdapter passes the same position as both offsets and calls this before
 * executePendingBindings.
 */
package com.wellemex.librecyclerview.adapter;

import androidx.databinding.ViewDataBinding;

/** Lets the screen touch a row's binding after its variables are set. */
public interface BaseDataBindingDecorator<T, B extends ViewDataBinding> {
    void decorator(B binding, int offsetOutside, int offsetInside, T item);
}
