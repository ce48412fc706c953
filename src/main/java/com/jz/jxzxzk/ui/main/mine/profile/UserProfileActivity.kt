/*
 * Fills the profile screen under a fixed nav bar title. The nickname and round avatar come from
 * the cached user info only when the main agreement setting is on and a user is logged in.
 * Otherwise the nickname shows a fixed visitor label and the avatar view is left as the layout set
 * it.
 */
package com.jz.jxzxzk.ui.main.mine.profile

import android.text.TextUtils
import com.jz.imageloader.extension.loadCircle
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.common.local.LocalSetting
import com.jz.jxzxzk.databinding.ActivityUserProfileBinding

class UserProfileActivity : BaseBindingActivity<ActivityUserProfileBinding, BasePresenter>() {
    override fun loadPresenter(): BasePresenter {
        return object : BasePresenter() {}
    }

    override fun initViewAndData() {
        setNavBarTitle(
            "我的资料"
        )
        if (LocalSetting.isSetting("jxzxzk_key_agree_main_agreement_dialog") && LocalRemark.isLogin()){
            binding.tvUserProfileNickname.text=LocalBeanInfo.userMainInfo?.user_info?.nickname
            val avatarUrl = LocalBeanInfo.userMainInfo?.user_info?.avatarurl
            // A null or empty URL shows the default avatar instead of starting a load.
            if (!TextUtils.isEmpty(avatarUrl)) {
                binding.ivUserProfileAvatar.loadCircle(avatarUrl, R.mipmap.icon_def_avatar)
            } else {
                binding.ivUserProfileAvatar.setImageResource(R.mipmap.icon_def_avatar)
            }
        }else{
            binding.tvUserProfileNickname.text="游客"
        }
    }
}
