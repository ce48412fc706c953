/*
 * Binds a WeChat account to a login that is identified by a security key passed in the "info"
 * extra. Tapping submit runs WeChat authorization, and BindWechatPresenter sends the returned code
 * together with the key to the login service. The result comes back through the BindWechatView
 * callbacks. On success the user info and tokens are stored, a LOGIN event is posted, RESULT_OK is
 * set and MainActivity opens. A skip link appears only when the refreshed user info has
 * no_bind_open == 1, and it stores the key as the token without binding.
 */
package com.jz.jxzxzk.ui.login.bind

import android.content.Context
import android.os.Bundle
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ktx.immersionBar
import com.jz.core.extension.onClick
import com.jz.core.extension.startAct
import com.jz.core.extension.startActForResult
import com.jz.core.extension.viewShow
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.databinding.ActivityBindWechatBinding
import com.jz.jxzxzk.model.MessageEvent
import com.jz.jxzxzk.model.MessageTAG
import com.jz.jxzxzk.model.UserMainInfoBean
import com.jz.jxzxzk.ui.main.MainActivity
import com.jz.jxzxzk.utils.wechat.WechatLoginUtil

/**
 * 微信绑定页面
 */
class BindWechatActivity : BaseBindingActivity<ActivityBindWechatBinding, BindWechatPresenter>(),
    BindWechatView {

    /**
     * Empty when the extra is missing; the key is sent with every WeChat login request and saved
     * as the token when the user skips binding.
     */
    private var securityKey: String = ""

    companion object {
        @JvmStatic
        fun start(context: Context?, securityKey: String) {
            context?.let {
                val bundle = Bundle()
                bundle.putString("info", securityKey)
                context.startAct(BindWechatActivity::class.java, bundle)
            }
        }


        @JvmStatic
        fun startForResult(context: Context?, securityKey: String,requestCode:Int = 9527) {
            (context as? BaseBindingActivity<*, *>)?.apply {
                val bundle = Bundle()
                bundle.putString("info", securityKey)
                this.startActForResult(BindWechatActivity::class.java, requestCode,bundle)
            }
        }
    }

    override fun initViewAndData() {
        immersionBar {
            transparentStatusBar()
            statusBarDarkFont(true)
        }

        // Reads the same "info" key that both start methods write.
        securityKey = intent?.getStringExtra("info") ?: ""

        binding.rlBindWechatSubmit.onClick {
            if (WechatLoginUtil.newInstance().isWXAppInstalled(this)) {
                loginByWeChat()
            } else {
                showToast("请先安装微信!")
            }
        }

        // The skip link's visibility is set only after the user info refresh returns.
        LocalBeanInfo.httpRefreshUserInfo(false) { user ->
            binding.tvBindWechatNo.viewShow(user.no_bind_open == 1)
        }

        binding.tvBindWechatNo.onClick {
            // Skipping writes the key to the same token slot that wxLoginSuccess fills from the
            // server response.
            LocalRemark.remark(securityKey,"jxzxzk_key_remark_token")
            LocalBeanInfo.httpRefreshUserInfo()
            finish()
            startAct(MainActivity::class.java)
        }

        binding.tvToolbarBack.onClick {
            finish()
        }
    }

    private fun loginByWeChat() {
        // wxLoginSuccess dismisses the dialog; on the failure paths showToast dismisses it.
        showLoadingDialog()
        WechatLoginUtil.newInstance().run {
            login(this@BindWechatActivity, object : WechatLoginUtil.LoginResultListener {
                override fun onSuccess(code: String) {
                    // The code and the key go to the presenter, which answers through
                    // wxLoginSuccess or wxLoginFailure.
                    mPresenter.wxLogin(code, securityKey)
                }

                override fun onFailure(errorCode: String?) {
                    showToast("登陆失败:(errorCode:" + errorCode)
                }
            })
        }
    }


    override fun wxLoginFailure(msg: String?) {
        showToast(msg)
    }

    override fun wxLoginSuccess(bean: UserMainInfoBean) {
        LocalBeanInfo.refreshUserInfo(bean)
        LocalRemark.remark(bean.security_key,"jxzxzk_key_remark_token")
        // A null refresh token is stored as an empty string.
        LocalRemark.remark((bean.refresh_token) ?: "", "jxzxzk_key_remark_refresh_token")
        LocalBeanInfo.httpRefreshUserInfo()
        RxBus.getDefault().post(MessageEvent(MessageTAG.LOGIN))
        dismissLoadingDialog()
        showToast("登录成功")
        // Set before finish so that a caller that used startForResult receives RESULT_OK.
        setResult(RESULT_OK)
        startAct(MainActivity::class.java)
        finish()
    }

    override fun loadPresenter(): BindWechatPresenter {
        return BindWechatPresenter(this)
    }

}
