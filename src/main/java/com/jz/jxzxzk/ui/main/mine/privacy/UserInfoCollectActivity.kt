/*
 * Shows a screen titled 个人信息收集清单 whose two views, tvUserInfoCollectUserInfo and
 * tvUserInfoCollectPhoneInfo, each get a UserInfoCollectClickListener.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.databinding.ActivityUserInfoCollectBinding

class UserInfoCollectActivity : BaseBindingActivity<ActivityUserInfoCollectBinding, BasePresenter>() {
    override fun initViewAndData() {
        setNavBarTitle("个人信息收集清单")
        // Both views share one listener class and differ only in the second argument, 0 here and 1
        // on the next line.
        binding.tvUserInfoCollectUserInfo.setOnClickListener(UserInfoCollectClickListener(this, 0))
        binding.tvUserInfoCollectPhoneInfo.setOnClickListener(UserInfoCollectClickListener(this, 1))
    }

    override fun loadPresenter(): BasePresenter {
        return object : BasePresenter() {}
    }
}
