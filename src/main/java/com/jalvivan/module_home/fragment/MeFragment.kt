/*
 * Builds the profile screen: it shows login state, avatar, name and membership level, and sends
 * taps to login, user info, VIP, collection, feedback, protocol, FAQ and about screens. initView
 * subscribes the fragment to the event bus and wires the click listeners, and onDestroy
 * unsubscribes it. initData, the four handled bus events and the user-info observer all redraw
 * through initUserInfo, which reads the UserInfoUtils singleton and the MmkvUtils "key_pay" flag.
 * In createObserve a new token makes the view model fetch user info, and that result is stored
 * before the screen is redrawn.
 */
package com.jalvivan.module_home.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.mvvm.BaseFragment
import com.jalvivan.libbasecoreui.mvvm.extensions.aRouter
import com.jalvivan.libbasecoreui.mvvm.extensions.registerEvent
import com.jalvivan.libbasecoreui.mvvm.extensions.unregisterEvent
import com.jalvivan.libbasecoreui.mvvm.extensions.toGONE
import com.jalvivan.libbasecoreui.mvvm.extensions.toVISIBLE
import com.jalvivan.libbasecoreui.ui.AboutUsActivity
import com.jalvivan.libbasecoreui.ui.FeedBackActivity
import com.jalvivan.libbasecoreui.ui.PrivacyV3WebActivity
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.AppUtil
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.CollectActivity
import com.jalvivan.module_home.databinding.FragmentMeBinding
import com.jalvivan.module_home.viewmodel.MeViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>(), View.OnClickListener {

    /**
     * Inflated on first access with the fragment's own layoutInflater, so every later use shares
     * one binding instance.
     */
    override val binding: FragmentMeBinding by lazy {
        FragmentMeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Paired with unregisterEvent in onDestroy; event only receives bus posts between these
        // two calls.
        registerEvent()
        binding.ivUser.setOnClickListener(this)
        binding.tvUser.setOnClickListener(this)
        binding.ivVip.setOnClickListener(this)
        binding.tvCollect.setOnClickListener(this)
        binding.tvAbout.setOnClickListener(this)
        binding.tvKefu.setOnClickListener(this)
        binding.tvAgreement.setOnClickListener(this)
        binding.tvFeedback.setOnClickListener(this)
        binding.tvPrivate.setOnClickListener(this)
        binding.tvProblem.setOnClickListener(this)

    }


    override fun initData() {
        initUserInfo()
    }

    override fun createObserve() {
        // The new token is stored in UserInfoUtils before getUserInfo is called. The cached
        // "userIcon" entry is reset to an empty string, and a short logout-success toast is shown.
        mViewModel.mUserTokenData.observe(this, Observer {
            UserInfoUtils.getInstance().token = it
            mViewModel.getUserInfo()
            MmkvUtils.save("userIcon", "")
            ToastUtils.showShort("退出成功")
        })

        // The fetched info is kept both in memory and in local storage, then the whole profile is
        // redrawn from it.
        mViewModel.mUserInfoData.observe(this, Observer {
            UserInfoUtils.getInstance().userInfo = it
            UserInfoUtils.getInstance().saveUserInfoToLocal(it)
            initUserInfo()
        })
    }

    override fun onClick(v: View?) {
        // Subject-less when compares v?.id against each id in turn. A null view matches no branch,
        // so the tap is ignored. The service, user and VIP entries open the phone-login route
        // while isLogin is false.
        when {
            v?.id == R.id.tv_collect -> {
                startActivity(Intent(context, CollectActivity::class.java))
            }
            v?.id == R.id.tv_kefu -> {
                if (UserInfoUtils.getInstance().isLogin) {
                    AppUtil.openCustomerService()
                } else {
                    aRouter("/usermodule/route/PHONE_LOGIN")
                }
            }
            v?.id == R.id.iv_user || v?.id == R.id.tv_user -> {
                if (UserInfoUtils.getInstance().isLogin) {
                    aRouter("/usermodule/route/USER_INFO_ACTIVITY")
                } else {
                    aRouter("/usermodule/route/PHONE_LOGIN")
                }
            }
            v?.id == R.id.iv_vip -> {
                if (UserInfoUtils.getInstance().isLogin) {
                    aRouter("/usermodule/route/USER_VIP_ACTIVITY")
                } else {
                    aRouter("/usermodule/route/PHONE_LOGIN")
                }
            }
            v?.id == R.id.tv_feedback -> {
                startActivity(Intent(context, FeedBackActivity::class.java))
            }
            v?.id == R.id.tv_agreement -> {
                PrivacyWebActivity.start(context, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL)
            }
            v?.id == R.id.tv_private -> {
                PrivacyWebActivity.start(context, PrivacyConstantsUtils.ProtocolType.PRIVACY)
            }
            v?.id == R.id.tv_problem -> {
                PrivacyV3WebActivity.start(context,"常见问题","http://help.example/purchase/Problem.html")
            }
            v?.id == R.id.tv_about -> {
                startActivity(Intent(context, AboutUsActivity::class.java))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
    }

    /**
     * 初始化用户信息
     */
    private fun initUserInfo() {

        // When the "key_pay" flag is unset it defaults to false, which hides the VIP icon, its
        // label and the VIP mark together.
        if (MmkvUtils.get("key_pay", false)) {
            binding.ivVip.visibility = View.VISIBLE
            binding.tvVip.visibility = View.VISIBLE
        } else {
            binding.ivVip.visibility = View.GONE
            binding.tvVip.visibility = View.GONE
            binding.ivVipMark.toGONE()
        }

        // With no stored info the label reads as not logged in. A type of "2" gets the guest label
        // and the default icon. Otherwise the avatar comes from headImgUrl, and the name falls
        // back to account when nickName is empty. In that fallback the avatar is also reset to the
        // default image.
        val userInfo = UserInfoUtils.getInstance().userInfo
        if (userInfo == null) {
            binding.tvUser.text = "未登录"
            binding.ivUser.setImageResource(R.mipmap.ic_me_user)
        } else {
            if ("2" == userInfo.type) {
                binding.tvUser.text = "游客账号"
                binding.ivUser.setImageResource(R.mipmap.ic_me_user)
            } else {
                if (!TextUtils.isEmpty(userInfo.headImgUrl)) {
                    setRoundImage(binding.ivUser, userInfo.headImgUrl)
                } else {
                    binding.ivUser.setImageResource(R.mipmap.ic_me_user)
                }
                if (TextUtils.isEmpty(userInfo.nickName)) {
                    binding.ivUser.setImageResource(R.mipmap.ic_me_user)
                    binding.tvUser.text = userInfo.account
                } else {
                    binding.tvUser.text = userInfo.nickName
                }
            }

            // A level of zero or below means an ordinary user with no mark, and 9 means a
            // permanent member. Any other positive level shows the expiry: level 3 with dueTime X
            // gives "去广告到期时间: X".
            if (userInfo.level <= 0) {
                binding.tvVip.text = "普通用户"
                binding.ivVipMark.toGONE()

            } else {
                if (userInfo.level == 9) {
                    binding.tvVip.text = "永久会员"
                    binding.ivVipMark.toVISIBLE()
                } else {
                    binding.ivVipMark.toVISIBLE()
                    binding.tvVip.text = "去广告到期时间: " + userInfo.dueTime
                }
            }

        }
        // Runs last, so when isLogin is false it overwrites both labels with string resources,
        // even when stored user info exists.
        if (!UserInfoUtils.getInstance().isLogin) {
            binding.tvVip.text = getString(R.string.me_vip)
            binding.tvUser.text = getString(R.string.me_no_login)
        }
    }

    private fun setRoundImage(iv: ImageView, url: String) {
        // Glide loads the URL asynchronously, applies a circular crop and places the bitmap into
        // the given view.
        Glide.with(iv.context).load(url).apply(RequestOptions.bitmapTransform(CircleCrop())).into(iv)
    }

    /**
     * MAIN delivery runs the handler on the UI thread, which allows initUserInfo to touch views.
     * Login, logout, payment and user-info updates all trigger the same redraw, and any other code
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        if (eventBusEntity.code == EventBusConstants.LOGIN_SUCCESS) {
            initUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_OUT) {
            initUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.PAY_SUCCESS) {
            initUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.UPDATE_USER_INFO) {
            initUserInfo()
        }
    }

    override fun isLoading() = true

}
