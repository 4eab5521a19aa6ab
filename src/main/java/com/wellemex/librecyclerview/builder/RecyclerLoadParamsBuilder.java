/*
 * Gathers a layout manager and an adapter through chained setters and freezes them into a Params
 * whose fields are final, which RecyclerRefreshViewLayout.firstLoad installs on its inner
 * RecyclerView. Neither setter checks for null, so a setter never called leaves null in Params.
 */
package com.wellemex.librecyclerview.builder;

import androidx.recyclerview.widget.RecyclerView;

/** Collects what RecyclerRefreshViewLayout.firstLoad needs. */
public class RecyclerLoadParamsBuilder {
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter<?> adapter;

    public RecyclerLoadParamsBuilder layoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public RecyclerLoadParamsBuilder adapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * Each call builds a new Params from the current fields, so setter calls made afterwards do
     * not reach a Params already built.
     */
    public Params build() {
        return new Params(layoutManager, adapter);
    }

    public static class Params {
        public final RecyclerView.LayoutManager layoutManager;
        public final RecyclerView.Adapter<?> adapter;

        Params(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter<?> adapter) {
            this.layoutManager = layoutManager;
            this.adapter = adapter;
        }
    }
}
