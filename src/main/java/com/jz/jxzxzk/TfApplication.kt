/*
 * Process-wide application that stores itself in a static singleton during onCreate, then
 * initializes logging, storage, environment, core and HTTP services and sets global loading and
 * refresh view defaults. SDKs tied to the main agreement start only once that setting is recorded.
 * Logout clears stored tokens and user info before broadcasting a LOGOUT event.
 */
package com.jz.jxzxzk

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent

import com.blankj.rxbus.RxBus
import com.dylanc.loadingstateview.LoadingStateView
import com.jz.core.utils.LogUtil
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.common.helper.SdkInitHelper
import com.jz.jxzxzk.common.http.Http
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.common.local.LocalSetting
import com.jz.jxzxzk.model.MessageEvent
import com.jz.jxzxzk.model.MessageTAG
import com.jz.jxzxzk.model.UserMainInfoBean
import com.jz.jxzxzk.ui.login.LoginActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class TfApplication : Application() {

    companion object {
        @get:JvmName("instance")
        lateinit var instance: TfApplication

        /**
         * Only constructs a new object when onCreate has not yet assigned instance.
         */
        fun getInstance(): TfApplication {
            if (!::instance.isInitialized) instance = TfApplication()
            return instance
        }
    }

    fun gotoLogin(isGotoMain: Boolean = false) {
        val intent = Intent(this, LoginActivity::class.java)
        // Required because the application context has no activity task to launch into.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("isgotoMain", isGotoMain)
        startActivity(intent)
    }

    fun logout() {
        LocalRemark.apply {
            cleanToken()
            cleanRefreshToken()
        }
        LocalBeanInfo.apply {
            // If userMainInfo is null, refreshUserInfo receives null; otherwise the other fields
            // are kept and only user_info is cleared.
            refreshUserInfo(userMainInfo?.apply {
                user_info = null
            })
        }
        SdkInitHelper.logout()
        // Posted last so subscribers observe tokens and user info already cleared.
        RxBus.getDefault().post(MessageEvent(MessageTAG.LOGOUT))
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any initialization so getInstance returns this object.
        instance = this
        SdkInitHelper.initXLog(this)
        SdkInitHelper.initMMKV(this)
        RunEnvironmentConfig.apply {
            checkDebugEnvSetting()
            LogUtil.debug = isDevEnvironment()
        }
        SdkInitHelper.initJzCore(this)
        // Without the stored agreement flag these SDKs are skipped for this process.
        if (LocalSetting.isSetting(LocalSetting.KEY_AGREE_MAIN_AGREEMENT_DIALOG)) {
            SdkInitHelper.initSentry(this)
            SdkInitHelper.initAliPhoneNumberAuth(this)
            SdkInitHelper.initSensorsAnalytics(this)
            SdkInitHelper.initOAID()
        }
        // 初始化网络请求服务
        Http.initHttpService()
        LoadingStateView.setViewDelegatePool(LoadingViewDelegatePool.defaultDelegatePool)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    fun restartApp(context: Context) {
        val mgr = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        mgr.killBackgroundProcesses("com.jz.jxzxzk") //清理后台
        val starter = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // CLEAR_TASK together with NEW_TASK discards the existing task before relaunching.
        context.startActivity(starter?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))//设置一下flag
    }
}
