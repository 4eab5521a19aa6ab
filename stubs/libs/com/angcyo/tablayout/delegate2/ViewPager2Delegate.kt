// Stand-in for DslTabLayout's ViewPager2Delegate (not served by any registry): written from this project's callers.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import kotlin.math.abs

/** Keeps a ViewPager2 and a DslTabLayout on the same index. */
class ViewPager2Delegate(val viewPager: ViewPager2, val dslTabLayout: DslTabLayout?, val forceSmoothScroll: Boolean? = null) {
    init {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                dslTabLayout?.setCurrentItem(position, false)
            }
        })
        dslTabLayout?.onTabSelected = { index ->
            viewPager.setCurrentItem(index, forceSmoothScroll ?: (abs(index - viewPager.currentItem) <= 1))
        }
        dslTabLayout?.setCurrentItem(viewPager.currentItem, false)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout?, forceSmoothScroll: Boolean? = null) =
            ViewPager2Delegate(viewPager, dslTabLayout, forceSmoothScroll)
    }
}
