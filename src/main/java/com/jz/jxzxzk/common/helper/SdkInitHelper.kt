/*
 * Gives the application one place to start each third-party SDK. Most methods forward to the
 * matching helper object, while initJzCore and initMMKV call their libraries directly. login
 * pushes the stored user to Sentry and Sensors Analytics, and logout clears it from Sensors
 * Analytics. Nothing here enforces an order, so callers decide when each method runs.
 */
package com.jz.jxzxzk.common.helper

import android.app.Activity
import android.app.Application
import android.content.Context
import com.jz.core.JzCodeInitHelper
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.log_lib.XLogUtils
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

/**
 *  第三方SDK初始化封装类
 */
object SdkInitHelper {
    private val logTag = this::class.java.simpleName

    /**
     *巨量转化SDK
     */
    fun initBDConvertSdk(
        applicationContext: Context,
        activity: Activity,
    ){
        BDConvertHelper.init(applicationContext, activity)
    }

    /**
     *初始化jzCore
     */
    fun initJzCore(context: Application) {
        XLogUtils.d("$logTag --> initJzCore")
        // JzCore receives the dev-environment flag and the app tag from Constants.
        JzCodeInitHelper.init(context, RunEnvironmentConfig.isDevEnvironment(),
            Constants.APP_TAG)
    }


    /**
     * 初始化 SensorsAnalytics
     */
    fun initSensorsAnalytics(context: Context) {
        SensorsAnalyticsHelper.init(context)
    }

    /**
     *初始化 SentryHelper
     */
    fun initSentry(context: Context) {
        SentryHelper.init(context)
    }

    /**
     * 初始化MMKV
     */
    fun initMMKV(context: Context) {
        // MMKV.initialize returns the root directory it stores files in, which is logged here; it
        // must run before any MMKV instance is used.
        val rootDir = MMKV.initialize(context)
        XLogUtils.d("$logTag --> initMMKV -- rootDir:${rootDir}")
        // Debug-level MMKV logging is set in every environment, not only in dev.
        MMKV.setLogLevel(MMKVLogLevel.LevelDebug)
    }

    fun initAliPhoneNumberAuth(context: Context) {
    }

    /**
     * 初始化OAID
     */
    fun initOAID() {
        OAIDHelper.initSDK()
    }

    /**
     * 初始化XLog
     */
    fun initXLog(context: Context) {
        XLogUtils.init(context, initListener = XLogInitCallback)
    }

    /**
     * sdk登陆
     *此方法只适合于，当已经存在登录用户信息时调用
     */
    fun login() {
        // Both calls read the locally stored login state and do nothing when the user is not
        // logged in or the stored user info is missing.
        SentryHelper.initUserInfo()
        SensorsAnalyticsHelper.login()
    }

    /**
     * 登出
     */
    fun logout() {
        // Only Sensors Analytics is logged out; the Sentry user set by login stays in place.
        SensorsAnalyticsHelper.logout()
    }
}
