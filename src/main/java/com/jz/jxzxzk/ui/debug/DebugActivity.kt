/*
 * Debug screen that shows device identifiers and attaches debug actions to its views.
 * loadPresenter creates the presenter, and initViewAndData fills in the OAID and device number and
 * gives each clickable view its listener. When initSuccess receives a UInfoSkBean, it stores both
 * tokens, sets the in-memory token on Http, refreshes user info, posts a LOGIN event and shows a
 * confirmation dialog. initFailure shows the error message as a toast.
 */
package com.jz.jxzxzk.ui.debug

import androidx.appcompat.app.AlertDialog
import com.blankj.rxbus.RxBus
import com.jz.core.extension.onClick
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.helper.OAIDHelper
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.databinding.ActivityDebugBinding
import com.jz.jxzxzk.model.MessageEvent
import com.jz.jxzxzk.model.MessageTAG
import com.jz.jxzxzk.model.UInfoSkBean
import com.jz.jxzxzk.utils.PhoneUtil

/**
 * 调试页面（NavView 长按 tab 打开）
 */
class DebugActivity : BaseBindingActivity<ActivityDebugBinding, DebugPresenter>(), DebugView {

    override fun loadPresenter() = DebugPresenter(this)

    override fun initViewAndData() {
        setNavBarTitle("调试")
        binding.run {
            tvOaid.text = OAIDHelper.oaid
            tvAndroidId.text = PhoneUtil.getAppDeviceNo(this@DebugActivity)
            // Each listener takes the binding, the activity, or both, as its constructor requires.
            // Inside run, this is the binding and this@DebugActivity is the activity.
            btUserid.onClick(SubmitUserIdClickListener(this, this@DebugActivity))
            ivUseridClose.onClick(ClearUserIdClickListener(this))
            btWeb.onClick(OpenWebClickListener(this@DebugActivity, this))
            ivWebClose.onClick(ClearWebClickListener(this))
            btnCenter.onClick(OpenActivityTempClickListener(this@DebugActivity))
            btnPalay.onClick(OpenVideoPlayClickListener(this@DebugActivity))
            btnPhoneBind.onClick(BindPhoneClickListener(this@DebugActivity))
            btnWxBind.onClick(WechatBindClickListener(this@DebugActivity))
            tvAndroidId.onClick(CopyDeviceNoClickListener(this@DebugActivity))
            tvOaid.onClick(CopyOaidClickListener(this@DebugActivity))
        }
    }

    /**
     * 以该用户的令牌登录，确认后关闭页面
     */
    override fun initSuccess(bean: UInfoSkBean) {
        LocalRemark.remark(bean.sk, "jxzxzk_key_remark_token")
        // A null refresh token is stored as an empty string, so the stored value is never null.
        LocalRemark.remark(bean.refresh_token ?: "", "jxzxzk_key_remark_refresh_token")
        Http.cacheToken = bean.sk
        LocalBeanInfo.httpRefreshUserInfo()
        // The LOGIN event is posted only after the new token has been stored, cached and used to
        // refresh user info.
        RxBus.getDefault().post(MessageEvent(MessageTAG.LOGIN))
        AlertDialog.Builder(this).setMessage("已切换为该用户").setPositiveButton("确定", FinishActivityClickListener(this)).show()
    }

    override fun initFailure(e: ApiException?) {
        // e may be null, in which case showToast receives null.
        showToast(e?.msg)
    }
}
