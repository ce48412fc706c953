/*
 * Runs the login screen: WeChat authorization, or phone number plus SMS code, both gated by the
 * agreement checkbox. User actions go to LoginPresenter through telLogin, wxLogin and
 * getCancelAccountContent, and the presenter answers through the LoginView callbacks below. A
 * login whose account has a phone goes through submitSuccess, which stores the token and refresh
 * token, refreshes user info, posts a LOGIN event on RxBus and finishes. An account without a
 * phone is sent to PhoneBindActivity, and a phone login without a linked WeChat account is sent to
 * BindWechatActivity. Error code 1014 fetches account-cancellation content and shows it in a
 * dialog.
 */
package com.jz.jxzxzk.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.jz.app.widget.dialog.AccountCancellationDialog
import com.jz.app.widget.dialog.CommonTipsDialog
import com.jz.core.extension.onClick
import com.jz.core.extension.startAct
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.databinding.ActivityLoginBinding
import com.jz.jxzxzk.extension.startH5Act
import com.jz.jxzxzk.listeners.OnTextWatcher
import com.jz.jxzxzk.model.AccountCancellationBean
import com.jz.jxzxzk.model.MessageEvent
import com.jz.jxzxzk.model.MessageTAG
import com.jz.jxzxzk.model.UserMainInfoBean
import com.jz.jxzxzk.ui.login.bind.BindWechatActivity
import com.jz.jxzxzk.ui.login.phone.PhoneBindActivity
import com.jz.jxzxzk.ui.main.MainActivity
import com.jz.jxzxzk.utils.RxCountDownUtils
import com.jz.jxzxzk.utils.TextUtils
import com.jz.jxzxzk.utils.wechat.WechatLoginUtil
import com.jz.log_lib.XLogUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import listeners.SendSmsClickListener

class LoginActivity : BaseBindingActivity<ActivityLoginBinding, LoginPresenter>(), LoginView {

    val logTag: String = "LoginActivity"
    /**
     * Read from the "isgotoMain" extra, defaulting to true. It decides whether a successful login
     * opens MainActivity and is passed on to PhoneBindActivity.
     */
    var gotoMain: Boolean = true                //是否跳转到主页
    /**
     * Cancelled when an SMS send fails and in onDestroy.
     */
    val countDownUtils: RxCountDownUtils = RxCountDownUtils()
    /**
     * Read when the login button is clicked, not when its listener is set up, so the reassignment
     * after the with(binding) block is the value telLogin receives. telLoginSuccess also checks
     * it.
     */
    var loginMode = LOGIN_TYPE_OTHER

    override fun initViewAndData() {
        XLogUtils.d("$logTag --> initViewAndData")

        gotoMain = intent.getBooleanExtra("isgotoMain", true)

        //沉浸式状态栏
        ImmersionBar.with(this, false).apply { transparentStatusBar();statusBarDarkFont(true);init() }
        with(binding) {
            tvLoginGotoMain.onClick {
                startAct(MainActivity::class.java)
                finish()
            }
            // WeChat authorization starts only while the agreement box is checked; otherwise a
            // toast asks the user to accept it.
            rlWxLogin.onClick {
                if (cbLoginAgreement.isChecked) {
                    loginByWeChat()
                } else {
                    showToast("请阅读并同意用户服务协议《用户服务协议》、《隐私政策》")
                }
            }

            //切换手机号登录
            rlChangePhoneLogin.onClick {
                llPhoneLogin.visibility = View.VISIBLE
                llWxLogin.visibility = View.GONE
                tvLoginAppName.text = "绑定手机后将直接登录APP"
            }
            tvChangeWxLogin.onClick {
                llPhoneLogin.visibility = View.GONE
                llWxLogin.visibility = View.VISIBLE
                tvLoginAppName.text = "绑定微信将直接登录APP"
            }

            // The activity result follows the checkbox: 9527 while checked, RESULT_OK while
            // unchecked. A later setResult, such as the one in submitSuccess, overrides it.
            cbLoginAgreement.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) setResult(9527)
                else setResult(RESULT_OK)
            }
            // The send-code button becomes activated as soon as the phone field has any text.
            edtBindTelTel.addTextChangedListener(object : OnTextWatcher() {
                override fun afterTextChanged(s: String) {
                    tvBindTelSendMsg.isActivated =
                        s.isNotEmpty() or edtBindTelTel.text.toString().isNotEmpty()
                }
            })
            edtBindTelAuthCode.addTextChangedListener(object : OnTextWatcher() {
                override fun afterTextChanged(s: String) {
                    tvPhoneLogin.isActivated =
                        edtBindTelAuthCode.text.toString().isNotEmpty() or s.isNotEmpty()
                }
            })
            // Inside with(binding), `this` is the binding, so the listener receives both the
            // binding and the activity.
            tvBindTelSendMsg.setOnClickListener(SendSmsClickListener(5, this, this@LoginActivity))
            //登录
            tvPhoneLogin.onClick {
                if (edtBindTelTel.text.toString().isNullOrEmpty()) {
                    showToast("请输入手机号")
                } else if (edtBindTelAuthCode.text.toString().isNullOrEmpty()) {
                    showToast("请输入验证码")
                } else if (!cbLoginAgreement.isChecked) {
                    showToast("请阅读并同意用户协议和隐私协议")
                } else {
                    showLoadingDialog()
                    mPresenter.telLogin(edtBindTelTel.text.toString(), edtBindTelAuthCode.text.toString(), loginMode)
                }
            }
        }
        // Review mode switches to the one-key mode, which changes the test telLoginSuccess uses to
        // decide whether WeChat binding is needed.
        loginMode = if (Constants.isReviewMode) LOGIN_TYPE_ONE_KEY else LOGIN_TYPE_OTHER
        binding.run { tvLoginUserAgreement.run {
            // Builds the agreement text with two clickable ranges, each opening its H5 page. Each
            // range is underlined, has a transparent background and is drawn in color_49524B.
            text = TextUtils.getMultiSpannableText("《用户服务协议》、《隐私政策》",
                    TextUtils.StrStyleParam("《隐私政策》",
                        object : ClickableSpan(){
                            @SensorsDataInstrumented
                            override fun onClick(widget: View) {
                                this@LoginActivity.startH5Act("《隐私政策》", RunEnvironmentConfig.h5PrivacyAgreement)
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = true     //是否添加下划线
                                ds.isLinearText = false
                                ds.bgColor = this@LoginActivity.resources.getColor(com.jz.core.R.color.transparent)
                            }
                        }, ForegroundColorSpan(ContextCompat.getColor(this@LoginActivity, R.color.color_49524B))
                    ),
                    TextUtils.StrStyleParam("《用户服务协议》",
                        object : ClickableSpan(){
                            @SensorsDataInstrumented
                            override fun onClick(widget: View) {
                                this@LoginActivity.startH5Act("《用户服务协议》", RunEnvironmentConfig.h5UserAgreement)
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = true     //是否添加下划线
                                ds.isLinearText = false
                                ds.bgColor = this@LoginActivity.resources.getColor(com.jz.core.R.color.transparent)
                            }
                        }, ForegroundColorSpan(ContextCompat.getColor(this@LoginActivity, R.color.color_49524B))
                    )
                )
            // The transparent highlight hides the press highlight on a tapped link.
            // LinkMovementMethod is required, or the ClickableSpans never receive clicks.
            highlightColor = this@LoginActivity.resources.getColor(com.jz.core.R.color.transparent)
            movementMethod = LinkMovementMethod.getInstance()
        } }
    }

    override fun loadPresenter(): LoginPresenter {
        return LoginPresenter(this)
    }

    /**
     * Shared by both login paths once an account is obtained. The locally cached user info is
     * refreshed before branching on whether a phone number is present.
     */
    override fun submitSuccess(t: UserMainInfoBean) {
        dismissLoadingDialog()
        LocalBeanInfo.refreshUserInfo(t)

        if (t.user_info?.phone.isNullOrEmpty()){
            XLogUtils.d("$logTag --> 登录成功 -- 绑定手机")
            // In this branch the token is handed to the phone-binding screen instead of being
            // stored.
            PhoneBindActivity.startForResult(this, isgotoMain = gotoMain, token = t.security_key)
        } else {
            XLogUtils.d("$logTag --> 登录成功 -- 资料完整")
            // Stores the session token and the refresh token; a null refresh token is stored as an
            // empty string.
            LocalRemark.remark(t.security_key, "jxzxzk_key_remark_token")
            LocalRemark.remark(t.refresh_token ?: "", "jxzxzk_key_remark_refresh_token")

            LocalBeanInfo.httpRefreshUserInfo()

            // Lets other screens listening on RxBus react to the login.
            RxBus.getDefault().post(MessageEvent(MessageTAG.LOGIN))

            dismissLoadingDialog()
            if (gotoMain) {
                showToast("登录成功")
                startAct(MainActivity::class.java)
            }
            // RESULT_OK is set whether or not MainActivity was opened, so a caller that started
            // this screen for a result always sees success.
            setResult(RESULT_OK)
            finish()
            XLogUtils.d("${logTag} --> finishActivity")
        }
    }

    /** 授权  */
    fun loginByWeChat() {
        showLoadingDialog()
        WechatLoginUtil.newInstance().login(this,object :WechatLoginUtil.LoginResultListener {
            override fun onFailure(errorCode: String?) {
                XLogUtils.d("$logTag --> 微信授权失败 -- errorCode:$errorCode")
                dismissLoadingDialog()
                showToast("微信授权失败(errorCode:${errorCode})")
            }
            override fun onSuccess(code: String) {
                XLogUtils.d("$logTag --> 微信授权成功")
                mPresenter.wxLogin(code)
            }
        })
    }

    override fun onLoginFail(e: ApiException) {
        dismissLoadingDialog()
        XLogUtils.d("$logTag --> onLoginFail -- code:${e.code},message:${e.message}")
        // Code 1014 is answered by requesting the cancellation content instead of a toast; that
        // request's callbacks show the dialog or the error.
        if (e.code == 1014) {
            mPresenter.getCancelAccountContent()
        } else {
            showToast("登录失败(code:${e.code})：${e.msg}")
        }
    }

    override fun onGetCancellationFail(e: ApiException) {
        dismissLoadingDialog()
        showToast(e.msg ?: "服务异常")
    }

    /**
     * Shows the fetched cancellation details in an AccountCancellationDialog.
     */
    override fun onGetCancellationSuccess(bean: AccountCancellationBean) {
        dismissLoadingDialog()
        AccountCancellationDialog(this).run {
            accountCancellationBean = bean
            showDialog(false)
        }
    }

    /**
     * Stops the countdown and puts the button back in the same re-request state that
     * SmsCountdownListener.onFinished sets.
     */
    override fun sendSmsFailure(msg: String?) {
        showToast(msg)
        countDownUtils.cancel()
        binding.run {
            tvBindTelSendMsg.isEnabled = true
            tvBindTelSendMsg.isActivated = true
            tvBindTelSendMsg.text = "重新获取"
        }
    }

    override fun sendSmsSuccess() {
        showToast("验证码已发送，请查收")
    }

    /**
     * Because && binds tighter than ||, WeChat binding is required in two cases: other mode with
     * user_id 0, or one-key mode with an empty nickname. For example, other mode with user_id 0
     * opens BindWechatActivity, while other mode with user_id 42 goes to submitSuccess.
     */
    override fun telLoginSuccess(bean: UserMainInfoBean) {
        if (loginMode == LOGIN_TYPE_OTHER && bean.user_info.user_id == 0
            || loginMode == LOGIN_TYPE_ONE_KEY && bean.user_info.nickname.isNullOrEmpty()
        ) {
            dismissLoadingDialog()
            BindWechatActivity.startForResult(this, bean.security_key)
        } else submitSuccess(bean)
    }

    /**
     * Code 1014 fetches the cancellation content as onLoginFail does, but without dismissing the
     * loading dialog first; the cancellation callbacks dismiss it. Code 1016 shows a tip dialog
     * that falls back to a fixed lockout message when the server message is empty.
     */
    override fun telLoginFailure(e: ApiException) {
        if (e.code == 1014) {
            mPresenter.getCancelAccountContent()
        } else if (e.code == 1016) {
            dismissLoadingDialog()
            CommonTipsDialog(this).run {
                setData("提示",if (e.msg.isNullOrEmpty()) "您已连续5次输错验证码，账号已锁定，请十分钟后重试" else e.msg ,
                    rightBtnText = "确定")
                showDialog(false)
            }
        } else showToast(e.msg)
    }

    override fun submitFailure(msg: String) {
        XLogUtils.d("$logTag --> submitFailure: $msg")
    }

    /**
     * A RESULT_OK for request 9527 is passed up to this screen's caller, and this screen closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 9527){
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Cancelled before super so countdown ticks stop updating views once the screen is gone.
     */
    override fun onDestroy() {
        countDownUtils.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Only the other and one-key modes are used in this class.
         */
        const val LOGIN_TYPE_OTHER = 0
        const val LOGIN_TYPE_ONE_KEY = 1
        const val LOGIN_TYPE_WECHAT = 2
        const val LOGIN_TYPE_PHONE = 3

        /**
         * Does nothing when context is null. Otherwise it passes isgotoMain as the extra that
         * initViewAndData reads.
         */
        fun start(context: Context?, isCheckDoubleClick: Boolean = true, isgotoMain: Boolean = true) {
            context?.run {
                val bundle = Bundle().apply {
                    putBoolean("isgotoMain", isgotoMain)
                }
                startAct(LoginActivity::class.java, bundle, isCheckDoubleClick)
            }
        }
    }
}
