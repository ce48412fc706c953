/*
 * Lets the user enter a phone number, request an SMS code and submit both with the token passed in
 * the launching intent. Clicks go to PhoneBindPresenter, and its results come back through the
 * PhoneBindView callbacks implemented here. Those callbacks reset the send button, show dialogs,
 * or on success save the user info and tokens, post a LOGIN event and finish with RESULT_OK. The
 * shared countDownUtils drives the 60-second resend lock and is cancelled when sending fails and
 * in onDestroy.
 */
package com.jz.jxzxzk.ui.login.phone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IntDef
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.jz.core.extension.onClick
import com.jz.core.extension.startAct
import com.jz.core.extension.startActForResult
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.databinding.ActivityPhoneBindBinding
import com.jz.jxzxzk.listeners.OnTextWatcher
import com.jz.jxzxzk.model.AccountCancellationBean
import com.jz.jxzxzk.model.BindBean
import com.jz.jxzxzk.model.MessageEvent
import com.jz.jxzxzk.model.MessageTAG
import com.jz.jxzxzk.model.UserMainInfoBean
import com.jz.jxzxzk.ui.main.MainActivity
import com.jz.jxzxzk.utils.RxCountDownUtils
import com.jz.app.widget.dialog.AccountCancellationDialog
import com.jz.app.widget.dialog.AccountClaimDialog
import com.jz.log_lib.XLogUtils
import kotlin.annotation.AnnotationRetention

class PhoneBindActivity : BaseBindingActivity<ActivityPhoneBindBinding, PhoneBindPresenter>(), PhoneBindView {

    private val TAG = PhoneBindActivity::class.java.simpleName

    /**
     * Read from the "isgotoMain" extra (default true). In submitSuccess it decides whether
     * MainActivity is opened before this screen finishes.
     */
    @JvmField
    var gotoMain: Boolean = true

    /**
     * 倒计时工具类
     */
    val countDownUtils: RxCountDownUtils = RxCountDownUtils()

    /**
     * Value of the "token" extra, or empty when that extra is absent. Both bindTel and
     * submitSelectedWx send it as security_key.
     */
    var token = ""
    override fun initViewAndData() {

        ImmersionBar.with(this, false).transparentStatusBar().statusBarDarkFont(true).init()
        gotoMain = intent.getBooleanExtra("isgotoMain", true)
        token = intent.getStringExtra("token") ?: ""
        // Back leaves with RESULT_CANCELED, so a caller that used startForResult can tell that
        // nothing was bound.
        binding.tvToolbarBack.onClick {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        LocalBeanInfo.httpRefreshUserInfo(false) { }
        Constants.isReviewMode
        // The send button is activated whenever the phone field holds any text. The length or
        // format of the number is not checked here.
        binding.edtBindTelTel.addTextChangedListener(object : OnTextWatcher() {
            override fun afterTextChanged(s: String) {
                binding.tvBindTelSendMsg.isActivated = s.isNotEmpty() or binding.edtBindTelTel.text.toString().isNotEmpty()
            }
        })

        // In the same way, the bind button is activated as soon as the code field is non-empty.
        binding.edtBindTelAuthCode.addTextChangedListener(object : OnTextWatcher() {
            override fun afterTextChanged(s: String) {
                binding.tvPhoneBind.isActivated = binding.edtBindTelAuthCode.text.toString().isNotEmpty() or s.isNotEmpty()
            }
        })

        // The countdown starts as soon as the request is issued, not when it succeeds.
        // sendSmsFailure cancels it and re-enables the button.
        binding.tvBindTelSendMsg.setOnClickListener {
            mPresenter.sendSms(binding.edtBindTelTel.text.toString())
            countDownUtils.countdown(60, PhoneBindCountdownListener(binding))
        }
        // Fetches the cancellation content and shows it through onGetCancellationSuccess. The
        // loading dialog is dismissed on either outcome.
        binding.tvBindTelNo.onClick {
            showLoadingDialog()
            mPresenter.getCancelAccountContent()
        }

        // Reads the phone and code text at click time. The loading dialog is dismissed by
        // submitSuccess or selectWxToLogin.
        binding.tvPhoneBind.onClick {
            showLoadingDialog()
            var phone = binding.edtBindTelTel.text.toString()
            var code = binding.edtBindTelAuthCode.text.toString()
            mPresenter.bindTel(phone, code, token)
        }
    }

    /**
     * Cancelling here stops the countdown listener from writing to the views of a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownUtils.cancel()
    }


    override fun loadPresenter(): PhoneBindPresenter {
        return PhoneBindPresenter(this)
    }


    companion object {

        const val BIND = 0
        const val LOGIN = 1
        /**
         * Default request code for startForResult. onActivityResult also checks for it.
         */
        const val REQUEST_CODE = 9527

        @JvmStatic
        fun start(context: Context?,  isgotoMain: Boolean = true,token:String) {
            val bundle = Bundle().apply {
                putBoolean("isgotoMain", isgotoMain)
                putString("token",token)
            }
            context?.startAct(PhoneBindActivity::class.java, bundle)
        }

        @JvmStatic
        fun startForResult(context: Context?,  isgotoMain: Boolean = true, requestCode:Int = REQUEST_CODE,token:String = ""){
            context.apply {
                if (context is BaseBindingActivity<*, *>){
                    val bundle = Bundle().apply {
                        putBoolean("isgotoMain", isgotoMain)
                        putString("token",token)
                    }
                    context.startActForResult(PhoneBindActivity::class.java,requestCode, bundle)
                }
            }
        }

        //0为返回关闭绑定手机号界面 ， 1为 返回跳转到主界面
        @IntDef(BIND, LOGIN)
        @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
        annotation class PhoneType
    }

    override fun sendSmsSuccess() {
        showToast("验证码已发送，请查收")
    }

    /**
     * Cancels the countdown and puts the button back into its re-request state, the same state
     * that PhoneBindCountdownListener.onFinished sets.
     */
    override fun sendSmsFailure(msg: String?) {
        showToast(msg)
        countDownUtils.cancel()
        binding.tvBindTelSendMsg.isEnabled = true
        binding.tvBindTelSendMsg.isActivated = true
        binding.tvBindTelSendMsg.text = "重新获取"
    }

    /**
     * When userInfo is null, the cached LocalBeanInfo.userMainInfo is used instead, and the bound
     * phone is written into it before saving. The refresh token is taken only from userInfo, so a
     * null userInfo stores an empty string. RESULT_OK is set before finish on both branches, so
     * the caller sees success either way.
     */
    override fun submitSuccess(userInfo: UserMainInfoBean?, token: String?, phone: String?) {
        val userMainInfo = userInfo ?: LocalBeanInfo.userMainInfo
        userMainInfo?.user_info?.phone = phone //绑定的手机号
        LocalBeanInfo.refreshUserInfo(userMainInfo)
        LocalRemark.remark(token, "jxzxzk_key_remark_token")
        LocalRemark.remark(userInfo?.refresh_token ?: "", "jxzxzk_key_remark_refresh_token")
        LocalBeanInfo.httpRefreshUserInfo()
        XLogUtils.d("$TAG --> postLoginEvent")
        RxBus.getDefault().post(MessageEvent(MessageTAG.LOGIN))
        XLogUtils.d("$TAG --> finishActivity")
        dismissLoadingDialog()
        setResult(Activity.RESULT_OK)
        if (gotoMain) {
            showToast("关联成功")
            startAct(MainActivity::class.java)
            finish()
        } else {
            finish()
        }


    }

    /**
     * Receives the BindBean entries to choose from. Choosing one re-reads the phone and code
     * fields and submits them with that bean's login_spm and the token.
     */
    override fun selectWxToLogin(bindMoreWxBean: MutableList<BindBean>) {
        dismissLoadingDialog()
        val dialog = AccountClaimDialog(this)
        dialog.setData(bindMoreWxBean)
        dialog.callback = object : AccountClaimDialog.Callback {
            override fun onSelected(bean: BindBean) {
                showLoadingDialog()
                val phone: String = binding.edtBindTelTel.text.toString()
                val code: String = binding.edtBindTelAuthCode.text.toString()
                mPresenter.submitSelectedWx(bean.login_spm, phone, code, token)
            }
        }
        dialog.showDialog(false)
    }

    override fun submitFailure(msg: String?) {
        showToast(msg)
    }

    /**
     * Hands the fetched bean to an AccountCancellationDialog and shows it.
     */
    override fun onGetCancellationSuccess(bean: AccountCancellationBean) {
        dismissLoadingDialog()
        val accountCancellationDialog = AccountCancellationDialog(this)
        accountCancellationDialog.accountCancellationBean = bean
        accountCancellationDialog.showDialog(false)
    }

    override fun onGetCancellationFail(msg: String?) {
        dismissLoadingDialog()
        showToast(msg)
    }

    /**
     * When a screen started with REQUEST_CODE returns RESULT_OK, this screen also returns
     * RESULT_OK and closes, passing the success up to its own caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
