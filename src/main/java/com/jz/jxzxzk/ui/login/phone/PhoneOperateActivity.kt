/*
 * Runs one screen that either binds a phone number or logs in by phone, chosen by the phone_type
 * extra, which initViewAndData reads along with the return-to-main flag and the token. Text
 * watchers and click listeners drive the SMS and submit buttons. PhoneOperatePresenter performs
 * the requests and answers through the PhoneOperateView callbacks implemented here. Login and
 * submit successes cache user info and tokens through LocalBeanInfo and LocalRemark, refresh user
 * info and post a LOGIN event on RxBus. finishActivity then sets RESULT_OK and either opens
 * MainActivity or just finishes. countDownTimer is shared between the send and failure paths and
 * is cancelled on destroy.
 */
package com.jz.jxzxzk.ui.login.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IntDef
import com.blankj.rxbus.RxBus
import com.jz.core.extension.onClick
import com.jz.core.extension.startAct
import com.jz.core.extension.startActForResult
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.config.StyleEnum
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.databinding.ActivityPhoneOperateBinding
import com.jz.jxzxzk.listeners.OnTextWatcher
import com.jz.jxzxzk.model.AccountCancellationBean
import com.jz.jxzxzk.model.BindBean
import com.jz.jxzxzk.model.MessageEvent
import com.jz.jxzxzk.model.MessageTAG
import com.jz.jxzxzk.model.UserMainInfoBean
import com.jz.jxzxzk.ui.login.bind.BindWechatActivity
import com.jz.jxzxzk.ui.main.MainActivity
import com.jz.jxzxzk.utils.RxCountDownUtils
import com.jz.app.widget.dialog.AccountCancellationDialog
import com.jz.app.widget.dialog.AccountClaimDialog
import com.jz.app.widget.dialog.CommonTipsDialog
import com.jz.log_lib.XLogUtils
import listeners.SendSmsClickListener

@Deprecated("已废弃")
class PhoneOperateActivity : BaseBindingActivity<ActivityPhoneOperateBinding, PhoneOperatePresenter>(),
    PhoneOperateView {

    /**
     * The launch helpers write the three extras that initViewAndData reads back under the same
     * keys: isgotoMain, phone_type and token.
     */
    companion object {

        /**
         * Checked only at source level; an unlisted value that reaches initViewAndData matches
         * neither branch of the when, so no title is set.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(PhoneOperateActivity.BIND, PhoneOperateActivity.LOGIN)
        annotation class PhoneType

        /**
         * Default request code for startForResult and the only request code that onActivityResult
         * reacts to.
         */
        const val REQUEST_CODE = 9527
        const val BIND = 0
        const val LOGIN = 1


        /**
         * @param type  1： 手机号登录  0： 绑定手机号
         */
        @JvmStatic
        fun start(context: Context?, @PhoneType type: Int = BIND, isgotoMain:Boolean = true, token:String) {
            // A null context makes start a silent no-op.
            if (context == null) {
                return
            }
            val bundle = Bundle().also {
                it.putBoolean("isgotoMain", isgotoMain)
                it.putInt("phone_type", type)
                it.putString("token", token)
            }
            context.startAct(PhoneOperateActivity::class.java, bundle)
        }

        /**
         * @param type  1： 手机号登录  0： 绑定手机号
         */
        @JvmStatic
        fun startForResult(context: Context?, @PhoneType type: Int = BIND, isgotoMain:Boolean = true, requestCode: Int = REQUEST_CODE, token:String = "") {
            // Only a BaseBindingActivity can start this screen for a result; any other context, or
            // null, returns without launching.
            val activity = context as? BaseBindingActivity<*, *> ?: return
            val bundle = Bundle().also {
                it.putBoolean("isgotoMain", isgotoMain)
                it.putInt("phone_type", type)
                it.putString("token", token)
            }
            activity.startActForResult(PhoneOperateActivity::class.java, requestCode, bundle)
        }
    }

    private val logTag: String = "PhoneOperateActivity"
    /**
     * Decides whether finishActivity opens MainActivity; it stays true when the extra is absent.
     */
    private var gotoMain:Boolean = true

    /* 审核模式时为 1，否则为 0 */
    var reviewMode = 0
    /**
     * Shared countdown for the SMS button, cancelled in sendSmsFailure and in onDestroy so that it
     * does not keep ticking after a failed send or once the screen is gone.
     */
    val countDownTimer: RxCountDownUtils = RxCountDownUtils()
    var token: String = ""
    @PhoneType
    var phoneType = BIND

    override fun initViewAndData() {
        // Extras are read with the same defaults as the launch helpers, so a bare launch behaves
        // as a bind that returns to main with an empty token.
        gotoMain = intent.getBooleanExtra("isgotoMain", true)
        phoneType = intent.getIntExtra("phone_type", BIND)
        token =  intent.getStringExtra("token") ?: ""

        when (phoneType) {
            BIND -> {
                setNavBarTitle("绑定手机号", style = StyleEnum.NavBar.White)
                binding.phoneOperateTitleTv.text = "绑定手机号"
                // 拉取最新用户信息
                LocalBeanInfo.httpRefreshUserInfo(false, PhoneOperateTelVisibility(binding))
            }
            LOGIN -> {
                setNavBarTitle("手机号登录", style = StyleEnum.NavBar.White)
                binding.phoneOperateTitleTv.text = "手机号登录"
            }
        }

        // Read once here and then used by telLoginSuccess, so a later change to
        // Constants.isReviewMode is not seen by this screen.
        reviewMode = if (Constants.isReviewMode) 1 else 0

        binding.edtBindTelTel.addTextChangedListener(object : OnTextWatcher() {
            override fun afterTextChanged(s: String) {
                // Activation follows whether the watcher string joined with the field's current
                // text is non-empty, so an empty field deactivates the button.
                val result = s
                    .plus(binding.edtBindTelTel.text.toString())
                    .isNotEmpty()
                binding.tvBindTelSendMsg.isActivated = result
            }
        })

        binding.edtBindTelAuthCode.addTextChangedListener(object : OnTextWatcher() {
            override fun afterTextChanged(s: String) {
                val result = binding.edtBindTelAuthCode.text
                    .toString()
                    .plus(s)
                    .isNotEmpty()
                binding.tvBindTelSubmit.isActivated = result
            }
        })

        binding.tvBindTelSendMsg.setOnClickListener(
            SendSmsClickListener(
                7,
                binding,
                this
            )
        )

        binding.tvBindTelNo.onClick(PhoneOperateLoginSuccess(this))

        binding.tvBindTelSubmit.onClick(PhoneOperateSubmit(binding, this))
    }

    override fun loadPresenter(): PhoneOperatePresenter {
        return PhoneOperatePresenter(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a child started with REQUEST_CODE succeeds, RESULT_OK is passed up to whoever
        // launched this screen and the screen closes.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    override fun onGetCancellationSuccess(bean: AccountCancellationBean) {
        dismissLoadingDialog()
        val dialog = AccountCancellationDialog(this)
        dialog.accountCancellationBean = bean
        dialog.showDialog(false)
    }

    override fun onGetCancellationFail(msg: String?) {
        dismissLoadingDialog()
        showToast(msg)
    }

    override fun sendSmsSuccess() {
        showToast("验证码已发送，请查收")
    }

    override fun sendSmsFailure(msg: String?) {
        showToast(msg)
        // Stops the countdown and resets the button so the user can retry at once instead of
        // waiting out the timer.
        countDownTimer.cancel()
        binding.tvBindTelSendMsg.isEnabled = true
        binding.tvBindTelSendMsg.isActivated = false
        binding.tvBindTelSendMsg.text = "重新发送"
    }

    override fun telLoginSuccess(bean: UserMainInfoBean) {
        // Worked cases: reviewMode 0 with user_id 42 passes both checks and completes login.
        // reviewMode 0 with user_id 0, or reviewMode 1 with an empty nickname, falls through to
        // the WeChat binding screen, which is given security_key.
        if (reviewMode != 0 || bean.user_info.user_id != 0) {
            // 非审核模式且用户ID为 0，或审核模式下昵称为空时，跳转绑定微信；否则直接登录成功
            if (reviewMode != 1 || !bean.user_info.nickname.isNullOrEmpty()) {
                wxLoginSuccess(bean)
                return
            }
        }
        dismissLoadingDialog()
        val securityKey = bean.security_key
        BindWechatActivity.startForResult(this, securityKey)
    }

    override fun telLoginFailure(e: ApiException) {
        when (e.code) {
            // The cancellation content arrives in onGetCancellationSuccess or
            // onGetCancellationFail, and each of them dismisses the loading dialog.
            1014 -> mPresenter.getCancelAccountContent()
            1016 -> {
                dismissLoadingDialog()
                val dialog = CommonTipsDialog(this)
                dialog.setData(
                    "提示",
                    if (!e.msg.isNullOrEmpty()) e.msg else "您已连续5次输错验证码，账号已锁定，请十分钟后重试",
                    rightBtnText = "确定"
                )
                dialog.showDialog(false)
            }
            else -> showToast(e.msg)
        }
    }

    override fun selectWxToLogin(bindMoreWxBean: List<BindBean>) {
        dismissLoadingDialog()
        val dialog = AccountClaimDialog(this)
        dialog.setData(bindMoreWxBean)
        dialog.callback =
            object : AccountClaimDialog.Callback {
                override fun onSelected(bean: BindBean) {
                    showLoadingDialog()
                    // Phone and code are read from the fields at the moment of selection, together
                    // with the token from the launch extras.
                    mPresenter.submitSelectedWx(
                        bean.login_spm,
                        binding.edtBindTelTel.text.toString(),
                        binding.edtBindTelAuthCode.text.toString(),
                        token
                    )
                }
            }
        dialog.showDialog(false)
    }

    override fun submitSuccess(userInfo: UserMainInfoBean?, token: String?, phone: String?) {
        // Falls back to the cached user info when the server returns none, and the phone is
        // written into whichever object is used before it is cached.
        val info = userInfo ?: LocalBeanInfo.userMainInfo
        info?.user_info?.phone = phone
        LocalBeanInfo.refreshUserInfo(info)
        LocalRemark.remark(token, "jxzxzk_key_remark_token")
        // The refresh token comes only from the returned userInfo, so a null response stores an
        // empty string.
        LocalRemark.remark(userInfo?.refresh_token ?: "", "jxzxzk_key_remark_refresh_token")

        LocalBeanInfo.httpRefreshUserInfo()
        postLoginEvent()
        finishActivity("关联成功")
    }

    override fun submitFailure(msg: String?) {
        showToast(msg)
    }

    override fun wxLoginSuccess(bean: UserMainInfoBean) {
        LocalBeanInfo.refreshUserInfo(bean)
        LocalRemark.remark(bean.security_key, "jxzxzk_key_remark_token")
        LocalRemark.remark(bean.refresh_token ?: "", "jxzxzk_key_remark_refresh_token")

        LocalBeanInfo.httpRefreshUserInfo()
        postLoginEvent()
        finishActivity("登录成功")
    }

    override fun wxLoginFailure(msg: String?) {
        showToast(msg)
    }

    private fun finishActivity(msg: String) {
        XLogUtils.d("$logTag --> finishActivity")
        dismissLoadingDialog()
        // RESULT_OK is set before either finish, so a caller that used startForResult sees success
        // whichever branch runs.
        setResult(RESULT_OK)
        if (gotoMain) {
            showToast(msg)
            startAct(MainActivity::class.java)
            finish()
        } else {
            finish()
        }
    }

    private fun postLoginEvent() {
        XLogUtils.d("$logTag --> postLoginEvent")
        // Any subscriber on the default RxBus receives a LOGIN MessageEvent.
        RxBus.getDefault().post(MessageEvent(MessageTAG.LOGIN))
    }

}
