/*
 * Callback that receives each loaded page's result as an untyped Object.
 */
package com.wellemex.librecyclerview.listener;

public interface RecyclerViewReturnDataListener {
    void onReturnData(Object data);
}
