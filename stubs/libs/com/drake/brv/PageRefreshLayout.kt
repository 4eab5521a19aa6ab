// Stand-in for BRV's PageRefreshLayout (not served by any registry): written from this project's callers.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {
    /** Page that the next addData fills; 1 replaces the list, later pages append. */
    @JvmField
    var index = 1

    /** Kept for the callers; loading ahead is left to SmartRefreshLayout's auto load-more. */
    @JvmField
    var preloadIndex = 3

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null

    var enableRefresh: Boolean
        get() = mEnableRefresh
        @JvmName("enableRefreshTo") set(value) {
            setEnableRefresh(value)
        }

    init {
        // A plain header and footer, so that a pull reaches onRefresh / onLoadMore; the footer takes
        // the no-more-data state, so a list's end stops load-more quietly.
        setRefreshHeader(RefreshHeaderWrapper(View(context)))
        setRefreshFooter(object : RefreshFooterWrapper(View(context)) {
            override fun setNoMoreData(noMoreData: Boolean) = true
        })
        setOnRefreshListener {
            index = 1
            refreshBlock?.invoke(this) ?: finishRefresh()
        }
        setOnLoadMoreListener { loadMoreBlock?.invoke(this) ?: finishLoadMore() }
    }

    fun setPreloadIndex(preloadIndex: Int) {
        this.preloadIndex = preloadIndex
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    /**
     * This stub takes no isEmpty check and shows no empty page, unlike BRV's addData, which can
     * switch its state layout to empty when the first page has no data.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: (0 until childCount).map { getChildAt(it) }
            .filterIsInstance<RecyclerView>().first().adapter as BindingAdapter
        if (index == 1) target.models = data else target.addModels(data)
        index++
        val noMore = !target.hasMore()
        when {
            isRefreshing -> finishRefresh(0, true, noMore)
            isLoading -> finishLoadMore(0, true, noMore)
            else -> setNoMoreData(noMore)
        }
    }
}
