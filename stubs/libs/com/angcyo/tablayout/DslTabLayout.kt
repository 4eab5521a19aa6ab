// Stand-in for DslTabLayout (not served by any registry): written from this project's callers.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/** A horizontal row whose children are the tabs; a tap selects a tab and reports it. */
open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var currentItemIndex = -1
        private set
    var onTabSelected: ((index: Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        child.setOnClickListener { setCurrentItem(indexOfChild(it)) }
        setCurrentItem(maxOf(currentItemIndex, 0), false)
    }

    fun setCurrentItem(index: Int, notify: Boolean = true) {
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).run {
            isSelected = i == index
            alpha = if (isSelected) 1f else 0.6f
        }
        if (notify) onTabSelected?.invoke(index)
    }
}
