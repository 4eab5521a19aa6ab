// Stand-in for DslTabLayout (not served by any registry): written from this project's callers.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlin.math.abs

/**
 * A row whose children are the tabs, each at its own width on one line; a row wider than the view
 * scrolls sideways with a drag. A tap selects a tab and reports it; the current tab is kept in view
 * and underlined in the theme's accent colour.
 */
open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var currentItemIndex = -1
        private set
    var onTabSelected: ((index: Int) -> Unit)? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var lastX = 0f
    private var dragging = false
    private val indicator = Paint().apply {
        color = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent)).run { getColor(0, 0xFF000000.toInt()).also { recycle() } }
    }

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
        scrollToCurrent()
        invalidate()
        if (notify) onTabSelected?.invoke(index)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
        setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec), measuredHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed) scrollToCurrent()
    }

    private fun scrollToCurrent() {
        val tab = getChildAt(currentItemIndex) ?: return
        scrollTabsTo(tab.left + tab.width / 2 - width / 2)
    }

    private fun scrollTabsTo(x: Int) {
        val contentWidth = (getChildAt(childCount - 1)?.right ?: 0) + paddingRight
        scrollTo(x.coerceIn(0, maxOf(0, contentWidth - width)), 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = ev.x; dragging = false }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - lastX) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastX = ev.x
            MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                scrollTabsTo(scrollX + (lastX - ev.x).toInt())
                lastX = ev.x
            }
        }
        return true
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val tab = getChildAt(currentItemIndex) ?: return
        val h = 3 * resources.displayMetrics.density
        canvas.drawRect(tab.left.toFloat(), height - h, tab.right.toFloat(), height.toFloat(), indicator)
    }
}
