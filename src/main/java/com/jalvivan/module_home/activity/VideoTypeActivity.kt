/*
 * Shows a tabbed pager of dance tutorial lists, with one page for each entry in the view model's
 * tabTitle. Each page is a DanceTutorialFragment whose "type" argument is the matching entry from
 * the view model's type list. initTab adds a plain TextView tab for each title, sets the pager
 * adapter and links the tabs to the pager. initData then moves to the page given by the "Position"
 * extra.
 */
package com.jalvivan.module_home.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.allColor
import com.jalvivan.libbasecoreui.mvvm.extensions.dp
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.module_home.databinding.ActivityVideoTypeBinding
import com.jalvivan.module_home.fragment.DanceTutorialFragment
import com.jalvivan.module_home.viewmodel.VideoTypeViewModel

class VideoTypeActivity : BaseActivity<VideoTypeViewModel, ActivityVideoTypeBinding>() {
    /**
     * Starting page index taken from the "Position" extra, or 0 when the extra is absent.
     */
    private val mPosition by lazy { intent.getIntExtra("Position", 0) }
    override val binding: ActivityVideoTypeBinding by lazy {
        ActivityVideoTypeBinding.inflate(
            layoutInflater
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        allColor(true, com.jalvivan.module_home.R.color.white)
        binding.itemTitle.tvTitle.text = "舞蹈教程"
        binding.itemTitle.ivBack.onClick {
            finish()
        }
        initTab()
    }


    override fun initData() {
        // Jumps to the page without animation. ViewPager2 ignores this call when no adapter is
        // set, so it depends on initTab having run first.
        binding.viewPager.setCurrentItem(mPosition, false)
    }

    private fun initTab() {
        mViewModel.tabTitle.forEach {
            binding.tab.addView(TextView(this).apply {
                gravity = Gravity.CENTER
                setPadding(12.dp, 0, 12.dp, 13.dp)
                text = it
            })
        }
        // 绑定ViewPager和tab 设置适配器
        binding.viewPager.adapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    // The page count follows tabTitle, so type must hold at least as many entries
                    // as tabTitle, or createFragment fails at the missing index.
                    return mViewModel.tabTitle.size
                }

                override fun createFragment(position: Int): Fragment {
                    return DanceTutorialFragment::class.java.newInstance().also {
                        val bundle = Bundle()
                        bundle.putString("type", mViewModel.type[position])
                        it.arguments = bundle
                    }
                }
            }

        // Ties the pager to the tab layout, so the tab views, in the order added above, select
        // pages and follow them by index.
        ViewPager2Delegate.install(binding.viewPager, binding.tab)
    }

    override fun createObserve() {
    }

}
