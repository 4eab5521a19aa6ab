/*
 * Lays out a horizontally scrolling stack of cards. onLayoutChildren sizes the cards and clamps
 * the scroll offset, scrollHorizontallyBy moves the offset, and both rebuild every visible child
 * through fill. offset is counted in pixels, and each itemWidth of offset advances the front card
 * by one position.
 */
package com.jalvivan.module_home.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.pow

/** Cards stacked to the right, each one behind smaller by [scale]; width = height / [itemHeightWidthRatio]. */
class SkidRightLayoutManager(
    private val itemHeightWidthRatio: Float,
    private val scale: Float
) : RecyclerView.LayoutManager() {
    /**
     * At most four cards, including the front one, are laid out at once.
     */
    private val visibleCount = 4
    private var offset = 0
    private var itemWidth = 0

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollHorizontally() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        // Worked example: a content height of 600 and a ratio of 1.5 give an itemWidth of 400,
        // capped at the content width.
        itemWidth = ((height - paddingTop - paddingBottom) / itemHeightWidthRatio).toInt()
            .coerceAtMost(width - paddingLeft - paddingRight)
        offset = offset.coerceIn(0, maxOffset())
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val old = offset
        offset = (offset + dx).coerceIn(0, maxOffset())
        fill(recycler)
        // Returns the distance actually moved, so at either end a value shorter than dx tells
        // RecyclerView that the edge was reached.
        return offset - old
    }

    /**
     * The last card reaches the front at (itemCount - 1) * itemWidth. The result is 0 when there
     * are no items or the width is 0.
     */
    private fun maxOffset() = ((itemCount - 1) * itemWidth).coerceAtLeast(0)

    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        if (itemWidth > 0) {
            val itemHeight = height - paddingTop - paddingBottom
            val first = offset / itemWidth
            // Worked example: with itemWidth 400 and offset 1000, first is 2 and fraction is 0.5,
            // halfway from card 2 to card 3.
            val fraction = (offset % itemWidth).toFloat() / itemWidth
            val last = minOf(itemCount - 1, first + visibleCount - 1)
            // Spreads the space to the right of the front card evenly over the three steps behind
            // it.
            val gap = (width - paddingLeft - paddingRight - itemWidth).toFloat() / (visibleCount - 1)
            // Farthest card first, so the front card is drawn on top.
            for (i in last downTo first) {
                // r is how far a card sits behind the front. The front card has r between -1 and 0
                // while it slides off to the left.
                val r = i - first - fraction
                val view = recycler.getViewForPosition(i)
                addView(view)
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY)
                )
                // A card with r below 0 moves left by its full width per unit of r; any other card
                // moves right by gap per unit of depth.
                val left = paddingLeft + (if (r < 0) r * itemWidth else r * gap).toInt()
                layoutDecorated(view, left, paddingTop, left + itemWidth, paddingTop + itemHeight)
                // Worked example: a scale of 0.9 and r of 2 give 0.81. A card that is leaving
                // keeps its full size.
                val s = if (r < 0) 1f else scale.pow(r)
                // The pivot sits at the right edge and the vertical middle, so shrunken cards stay
                // aligned to the right side of their slot.
                view.pivotX = itemWidth.toFloat()
                view.pivotY = itemHeight / 2f
                view.scaleX = s
                view.scaleY = s
            }
        }
        // Recycles the scrap views that fill did not reuse. The list is copied first because
        // recycleView removes entries from scrapList.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }
}
