/*
 * Wraps one RecyclerView that fills this FrameLayout and loads rows into it through a page request
 * supplied from outside. The net config and the optional listener are set first, then firstLoad
 * installs the layout manager and adapter and calls refresh. refresh subscribes to the config's
 * Observable, pushes the emitted list into a SingleTypeBindingAdapter and hands the same object to
 * the listener; a failed request ends in a short toast of the exception message.
 */
package com.wellemex.librecyclerview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;
import com.wellemex.librecyclerview.listener.RecyclerViewReturnDataListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView that loads its first page (pageNum 1, pageSize 10) through the net config, fills the
 * adapter and hands the list to the return-data listener.
 */
public class RecyclerRefreshViewLayout extends FrameLayout {
    private static final int PAGE_SIZE = 10;
    private final RecyclerView recyclerView;
    private RecyclerViewLoadNetConfig<?> netConfig;
    private RecyclerViewReturnDataListener returnDataListener;

    public RecyclerRefreshViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRefreshRecyclerNetConfig(RecyclerViewLoadNetConfig<?> netConfig) {
        this.netConfig = netConfig;
    }

    public void setRecyclerViewReturnDataListener(RecyclerViewReturnDataListener listener) {
        this.returnDataListener = listener;
    }

    public void setRootViewBackgroundRes(int resId) {
        setBackgroundResource(resId);
    }

    public void setRecyclerViewBackgroundRes(int resId) {
        recyclerView.setBackgroundResource(resId);
    }

    /**
     * Precondition: setRefreshRecyclerNetConfig must have been called, since refresh uses
     * netConfig without a null check.
     */
    public void firstLoad(RecyclerLoadParamsBuilder.Params params) {
        recyclerView.setLayoutManager(params.layoutManager);
        recyclerView.setAdapter(params.adapter);
        refresh();
    }

    /** Loads page 1 again and replaces the rows. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void refresh() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        params.put("pageSize", PAGE_SIZE);
        // No scheduler is applied here, so both callbacks run on whatever thread the supplied
        // Observable emits on.
        netConfig.getNetObservable(params, 1).subscribe(data -> {
            // Only a SingleTypeBindingAdapter receives rows, and the data is cast to a raw List;
            // with any other adapter, or none, the data goes only to the listener.
            if (recyclerView.getAdapter() instanceof SingleTypeBindingAdapter) {
                ((SingleTypeBindingAdapter) recyclerView.getAdapter()).refresh((List) data);
            }
            // The listener is optional and always gets the data after the adapter, so it sees the
            // rows already replaced.
            if (returnDataListener != null) {
                returnDataListener.onReturnData(data);
            }
        }, e -> ToastUtils.showShort(e.getMessage()));
    }
}
