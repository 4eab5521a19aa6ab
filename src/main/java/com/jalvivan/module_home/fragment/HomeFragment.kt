/*
 * Sets up the home screen: a tab strip of icon images and a swipeable pager of two child screens,
 * plus a search shortcut and a membership button. initView builds the tabs and pager first, then
 * wires the click handlers. Tab icons and the page count come from the view model, and the page
 * screens come from a fixed list of classes. The membership button goes to the membership screen
 * when logged in, otherwise to phone login, and shows only when the stored "key_pay" flag is true.
 */
package com.jalvivan.module_home.fragment

import android.content.Intent
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.jalvivan.libbasecoreui.mvvm.BaseFragment
import com.jalvivan.libbasecoreui.mvvm.extensions.aRouter
import com.jalvivan.libbasecoreui.mvvm.extensions.dp
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.mvvm.extensions.toGONE
import com.jalvivan.libbasecoreui.mvvm.extensions.toVISIBLE
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.activity.SearchActivity
import com.jalvivan.module_home.databinding.FragmentHomeBinding
import com.jalvivan.module_home.viewmodel.HomeViewModel

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    override val binding: FragmentHomeBinding by lazy {
        FragmentHomeBinding.inflate(
            layoutInflater
        )
    }

    override fun isLoading() = true

    override fun createObserve() {

    }

    override fun initData() {
    }

    override fun initView() {
        initTab()
        binding.tvSearch.onClick {
            startActivity(Intent(context, SearchActivity::class.java))
        }

        binding.ivVip.onClick {
            if (UserInfoUtils.getInstance().isLogin()) aRouter("/usermodule/route/USER_VIP_ACTIVITY")
            else ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN").navigation()
        }
        // The flag is read once here, so a later change to the stored value takes effect only when
        // the view is built again.
        if (MmkvUtils.get("key_pay", false)) binding.ivVip.toVISIBLE()
        else binding.ivVip.toGONE()
    }

    /**
     * The getter builds a new list on each access; its order sets which screen each pager position
     * shows.
     */
    private val fragments: MutableList<Class<out Fragment>>
        get() = mutableListOf(
            HomeSubFragment::class.java,
            HotFragment::class.java,
        )

    private fun initTab() {
        // Each icon becomes one image view, added to the tab strip in list order, so tab i matches
        // pager page i.
        mViewModel.tabIcon.onEach { icon ->
            val imageView = ImageView(context).apply {
                setImageResource(icon)
                setPadding(12.dp, 0, 12.dp, 7.dp)
            }
            binding.tab.addView(imageView)
        }

        binding.viewPager.adapter = object :
            FragmentStateAdapter(childFragmentManager, lifecycle) {
            // The page count comes from tabTitle, so tabTitle must not have more entries than the
            // fragments list, or indexing it fails.
            override fun getItemCount() = mViewModel.tabTitle.size

            // newInstance needs each class to have a public no-argument constructor.
            override fun createFragment(position: Int): Fragment =
                fragments[position].newInstance()

        }
        // Links the pager and tab strip so that changing the page or the selected tab moves the
        // other.
        ViewPager2Delegate.install(binding.viewPager, binding.tab)
    }
}
