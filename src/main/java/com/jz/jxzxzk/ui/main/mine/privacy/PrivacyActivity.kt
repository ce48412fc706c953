/*
 * Builds the information-and-agreements screen by linking eight text rows to click handler
 * objects, each created with this activity. The rows cover the user agreement, the privacy policy
 * and its summary, the system permission list, collected user data, third-party sharing, privacy
 * withdrawal and permission withdrawal. The activity also implements PrivacyView for its
 * PrivacyPresenter.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

import com.jz.android_option_update_lib.model.UpdateOptionBean
import com.jz.core.extension.onClick
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.databinding.ActivityPrivacyBinding

class PrivacyActivity : BaseBindingActivity<ActivityPrivacyBinding, PrivacyPresenter>(), PrivacyView {
    override fun initViewAndData() {
        setNavBarTitle("信息与协议")
        binding.tvActivityPrivacyUserAgreement.onClick(UserAgreementClick(this))
        binding.tvActivityPrivacyAgreement.onClick(PrivacyPolicyClick(this))
        binding.tvActivityPrivacySummary.onClick(PrivacyPolicySummaryClick(this))
        binding.tvActivityPrivacyPermissionList.onClick(SystemPermissionClick(this))
        binding.tvActivityPrivacyUserDataList.onClick(OpenUserInfoCollectClick(this))
        binding.tvActivityPrivacyOtherDataList.onClick(ThirdPartyShareClick(this))
        binding.tvActivityPrivacyWithdrawPrivacySummary.onClick(OpenPrivacyWithdrawClick(this))
        binding.tvActivityPrivacyWithdrawPermission.onClick(OpenPermissionWithdrawClick(this))
    }

    override fun loadPresenter(): PrivacyPresenter = PrivacyPresenter(this)

    /**
     * Both PrivacyView callbacks only dismiss the loading dialog, whether the call succeeded or
     * failed.
     */
    override fun getUpdateInfoSuccess(bean: UpdateOptionBean) {
        dismissLoadingDialog()
    }

    override fun failure(msg: String?) {
        dismissLoadingDialog()
    }
}
