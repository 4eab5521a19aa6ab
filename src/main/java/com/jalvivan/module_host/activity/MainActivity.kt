/*
 * Hosts the main tabbed screen: a bottom tab bar tied to a ViewPager2, whose pages and tab entries
 * both depend on the MMKV flag "key_pay". With the flag set there are four tabs including the
 * subscription page; without it the subscription page is left out, leaving three. Every page
 * change restyles the status bar from a position map that differs between the two layouts. A
 * MainTabEvent on EventBus switches tabs from elsewhere; registration happens in initView and is
 * undone in onDestroy.
 */
package com.jalvivan.module_host.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.BRV
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.allColor
import com.jalvivan.libbasecoreui.mvvm.extensions.color
import com.jalvivan.libbasecoreui.mvvm.extensions.registerEvent
import com.jalvivan.libbasecoreui.mvvm.extensions.unregisterEvent
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.event.MainTabEvent
import com.jalvivan.module_home.fragment.DiscoveryFragment
import com.jalvivan.module_home.fragment.HomeFragment
import com.jalvivan.module_home.fragment.MeFragment
import com.jalvivan.module_home.fragment.SubscriptionFragment
import com.jalvivan.module_host.BR
import com.jalvivan.module_host.R
import com.jalvivan.module_host.databinding.LayoutActivityMainBinding
import com.jalvivan.module_host.viewmodel.MainViewModel
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<MainViewModel, LayoutActivityMainBinding>() {
    override val binding: LayoutActivityMainBinding get() {
        return viewBinding
    }

    private val viewBinding: LayoutActivityMainBinding by lazy {
        LayoutActivityMainBinding.inflate(layoutInflater)
    }



    override fun initView(savedInstanceState: Bundle?) {
        allColor(true, R.color.white)
        registerEvent()
    }

    override fun initData() {

        // Tells BRV which binding variable receives each item model, and it is set before the tabs
        // are built.
        BRV.setModelId(BR.data)

        binding.btTab.apply {
            // 设置数据源
            setTabData(mViewModel.getTabList(context = this@MainActivity))
            setTextBoldStyle(true)
            setBgColor(color(R.color.white))
            setAnimationEffect(false)
            // getFragment() and getTabList() read the same flag, so pages and tab entries line up
            // one to one by position.
            setViewPager(binding.vp, true, false, getFragment(), null, this@MainActivity)
            build()
        }
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The flag is read again on every page change, so the position map only matches
                // the pages if the flag is unchanged since initData built them.
                if (MmkvUtils.get("key_pay", false)) {
                    when (position) {
                        // In the four-page layout, home and discovery get a white bar with
                        // light(true). Subscription at 1 gets a transparent bar with light(false),
                        // and Me at 3 a transparent bar with light(true).
                        0, 2 -> UltimateBarX.getStatusBarOnly(this@MainActivity).light(true).fitWindow(true).colorRes(R.color.white).apply()
                        1 -> UltimateBarX.getStatusBarOnly(this@MainActivity).light(false).transparent().apply()
                        3 -> UltimateBarX.getStatusBarOnly(this@MainActivity).light(true).transparent().apply()
                    }
                } else {
                    // In the three-page layout, home and discovery use the white bar and Me, now
                    // at 2, uses the transparent light(true) bar.
                    when (position) {
                        0, 1 -> UltimateBarX.getStatusBarOnly(this@MainActivity).light(true).fitWindow(true).colorRes(R.color.white).apply()
                        2 -> UltimateBarX.getStatusBarOnly(this@MainActivity).light(true).transparent().apply()
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
    }

    override fun createObserve() {
    }

    /**
     * 获取 Fragment 列表，key_pay 为 false 时不显示订阅
     */
    private fun getFragment(): MutableList<Class<out Fragment>> {
        // The page order must match MainViewModel.getTabList for the same flag value.
        return if (MmkvUtils.get("key_pay", false)) {
            mutableListOf(
                HomeFragment::class.java,
                SubscriptionFragment::class.java,
                DiscoveryFragment::class.java,
                MeFragment::class.java
            )
        } else {
            mutableListOf(
                HomeFragment::class.java,
                DiscoveryFragment::class.java,
                MeFragment::class.java
            )
        }

    }


    override fun isLoading(): Boolean {
        return false
    }

    /**
     * 接收主页面切换 Fragment 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(ev: MainTabEvent) {
        // tabPosition indexes the current tab list, so it shifts with the flag. For example, Me is
        // 3 when the flag is set and 2 when it is not.
        binding.btTab.switchTab(ev.tabPosition)
    }
}
