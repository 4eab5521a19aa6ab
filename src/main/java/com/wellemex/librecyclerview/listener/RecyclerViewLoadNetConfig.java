/*
 * Gives, for a page index, the Observable whose emitted value the layout treats as that page's
 * data.
 */
package com.wellemex.librecyclerview.listener;

import io.reactivex.Observable;

import java.util.Map;

/** Supplies the request for a page; params already holds pageNum and pageSize. */
public interface RecyclerViewLoadNetConfig<T> {
    Observable<T> getNetObservable(Map<String, Object> params, int pageIndex);
}
