/*
 * Shows a fullscreen launch screen, asks for privacy consent on first run, then forwards to
 * MainActivity. initViewAndData starts the review-mode config request, then either shows
 * PermissionDialog or, if consent is stored, goes straight to SDK setup, the OAID fetch and a
 * timed wait. The presenter's review-mode callbacks set isDataCallBack. keepGo reads that flag to
 * choose between opening MainActivity at once or after another 1.5 s. On the normal paths
 * delayHandle runs first and calls keepGo, while the visitor path calls keepGo directly.
 */
package com.jz.jxzxzk.ui.splash

import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jz.app.widget.dialog.PermissionDialog
import com.jz.core.extension.startAct
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.helper.SdkInitHelper
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.local.LocalSetting
import com.jz.jxzxzk.databinding.ActivitySplashBinding
import com.jz.jxzxzk.model.AdvertisingStartBean
import com.jz.jxzxzk.model.ReviewModeConfigBean
import com.jz.jxzxzk.ui.main.MainActivity
import com.jz.log_lib.XLogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 启动页
 */
class SplashActivity : BaseBindingActivity<ActivitySplashBinding, SplashPresenter>(), SplashView {
    private val TAG = "SplashActivity"

    /**
     * Set to true by either review-mode callback, whether it succeeded or failed. keepGo reads it
     * only once, so a reply that arrives after that read does not shorten the wait.
     */
    private var isDataCallBack = false

    /**
     * 延迟逻辑
     */
    fun delayHandle() {
        XLogUtils.d("$TAG --> delayHandle")
        // Runs in lifecycleScope, so the wait is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            // 间隔1s发射2次，完成后跳转
            (1..2).asFlow()
                .onEach {
                    // The flow delays 1000 ms before each of its two emissions, so it completes
                    // after about 2000 ms. onCompletion gets a null cause only when the flow
                    // finishes normally, so cancellation skips keepGo.
                    delay(1000)
                }
                .onCompletion { cause ->
                    XLogUtils.d("$TAG --> delayHandle -- onCompletion")
                    // 跳转
                    if (cause == null) keepGo()
                }
                .collect {
                }
        }
    }

    /**
     * 跳转逻辑
     */
    fun keepGo() {
        XLogUtils.d("$TAG --> keepGo -- isDataCallBack:$isDataCallBack")
        // If the config answered within the 2 s timer, MainActivity opens at about 2 s. If not, it
        // opens at about 3.5 s.
        if (isDataCallBack) {
            startAct(MainActivity::class.java)
            finish()
            // Called after finish with zero resources, so neither activity plays a transition
            // animation.
            overridePendingTransition(0, 0)
        } else {
            // 开启协程
            lifecycleScope.launch {
                // Fixed fallback wait that does not check isDataCallBack again, so navigation goes
                // ahead even if the config request never answers.
                delay(1500)
                startAct(MainActivity::class.java)
                finish()
                overridePendingTransition(0, 0)
            }
        }
    }

    /*** 使页面全屏 */
    override fun initViewAndData() {
        // 隐藏状态栏和导航栏
        ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        // When other activities sit below this one in the task, the splash closes before sending
        // requests or showing the dialog.
        if (!isTaskRoot) {
            finish()
            return
        }
        // Sent before the consent check, so the request runs alongside the dialog and the timer.
        mPresenter.getReviewModeConfig(this)
        // 判断用户是否同意隐私政策
        val isAgree: Boolean = LocalSetting.isSetting("jxzxzk_key_agree_main_agreement_dialog")
        if (!isAgree) {
            XLogUtils.d("$TAG --> initViewAndData -- 展示PermissionDialog")
            // 管理隐私政策弹窗状态
            Constants.showAgreementDialog = true
            val permissionDialog = PermissionDialog(this)
            // Consent is saved before the SDKs are initialised, then the OAID fetch and the 2 s
            // timer follow.
            permissionDialog.allowCallback = {
                // 允许回调
                XLogUtils.d("$TAG --> initViewAndData -- 隐私政策弹框 -- allowCallback")
                // 保存用户同意隐私政策
                LocalSetting.setting(true, "jxzxzk_key_agree_main_agreement_dialog")
                // 初始化SDK
                SdkInitHelper.initSentry(applicationContext)
                SdkInitHelper.initAliPhoneNumberAuth(applicationContext)
                SdkInitHelper.initSensorsAnalytics(applicationContext)
                SdkInitHelper.initBDConvertSdk(applicationContext, this@SplashActivity)
                SdkInitHelper.initOAID()
                mPresenter.getOAID(this)
                delayHandle()
            }
            // Declining closes the splash without opening MainActivity.
            permissionDialog.cancelCallback = {
                // 取消回调
                XLogUtils.d("$TAG --> initViewAndData -- 隐私政策弹框 -- cancelCallback")
                finish()
            }
            // Skips saving consent, SDK init and the 2 s timer, so MainActivity opens at once or
            // after 1.5 s.
            permissionDialog.visitorCallback = {
                // 游客模式回调
                XLogUtils.d("$TAG --> initViewAndData -- 隐私政策弹框 -- visitorCallback")
                keepGo()
            }
            permissionDialog.showDialog(false)
        } else {
            // 初始化SDK
            SdkInitHelper.initBDConvertSdk(applicationContext, this)
            // Consent is already stored, so only initBDConvertSdk runs here, followed by the same
            // OAID fetch and timer as the allow path.
            mPresenter.getOAID(this)
            delayHandle()
        }
    }

    override fun initSuccess(t: AdvertisingStartBean) {
    }

    override fun initFailure(e: ApiException?) {
    }

    /**
     * Both the success and the failure callback set the same flag, so keepGo only waits for a
     * reply, not for a particular result.
     */
    override fun onReviewModeConfigSuccess(bean: ReviewModeConfigBean) {
        isDataCallBack = true
    }

    override fun onReviewModeConfigFailure(e: ApiException) {
        isDataCallBack = true
    }

    /**
     * The presenter gets this activity as its SplashView.
     */
    override fun loadPresenter(): SplashPresenter {
        return SplashPresenter(this)
    }

}
