/*
 * Sets up the ad-conversion SDK. init first builds a BDConvertConfig: its logging follows the
 * dev-environment flag, and its lifecycle callback only writes each init and event-send result to
 * XLogUtils. It then starts a new thread that reads the stored login state and calls
 * BDConvert.init with the application context, the config, a user id and the activity. The
 * callback is attached to the config before the thread starts, so every result the SDK reports
 * goes through it.
 */
package com.jz.jxzxzk.common.helper

import android.app.Activity
import android.content.Context
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.callback.BDConvertLifecycleCallback
import com.bytedance.ads.convert.config.BDConvertConfig
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.log_lib.XLogUtils

/**
 * 巨量转化SDK
 */
object BDConvertHelper{
    private val logTag = this::class.java.simpleName
    /**
     *初始化
     */
    fun init(
        applicationContext: Context,
        activity: Activity,
    ) {
        XLogUtils.d("$logTag --> init")
        val bdConvertConfig = BDConvertConfig()
        // SDK log output is on only when RunEnvironmentConfig reports a dev environment.
        bdConvertConfig.setEnableLog(RunEnvironmentConfig.isDevEnvironment())
        bdConvertConfig.setLifecycleCallback(object : BDConvertLifecycleCallback {
            /**
             * 初始化完成
             */
            override fun onInitSuccess() {
                XLogUtils.d("$logTag} --> init -- onInitSuccess")
            }

            /**
             *上报的事件发送成功回调
             */
            override fun onEventSendSuccess(
                eventName: String,
                requestId: String,
            ) {
                XLogUtils.d("$logTag --> init -- onEventSendSuccess -- eventName:${eventName}" + ",requestId:${requestId}")
            }

            /**
             *激活失败回调
             *
             * @param reason 错误码
             * @param throwable 异常信息
             */
            override fun onInitFailure(reason: Int, throwable: Throwable?) {
                XLogUtils.d("$logTag --> init -- onInitFailure -- reason:${reason},throwable:${throwable?.message}")
            }

            /**
             *@param eventName 事件名
             *@param reason 错误码
             *@param requestId 请求的ID
             *@param throwable 异常信息
             */
            override fun onEventSendFailure(
                eventName: String,
                reason: Int,
                requestId: String,
                throwable: Throwable?,
            ) {
                XLogUtils.d("$logTag --> init -- onEventSendFailure -- eventName:${eventName}" + ",reason:${reason}" + ",requestId:${requestId}" + ",throwable:${throwable?.message}")
            }

            /**
             *@param reason 错误码
             * @param throwable 异常信息
             */
            override fun onOtherError(reason: Int, throwable: Throwable?) {
                XLogUtils.d("$logTag --> init -- onOtherError: ${reason},throwable:${throwable?.message}")
            }
        })
        // Each call to init starts a fresh thread for BDConvert.init, so calling init twice starts
        // two threads.
        Thread(Runnable {
            // userId stays null when the user is not logged in. When logged in, it becomes the
            // stored user_id as text, e.g. "1024" for user_id 1024, or the empty string if the
            // stored info or its user_id is null.
            var userId: String? = null
            val userInfo = LocalBeanInfo.userMainInfo?.user_info
            if (LocalRemark.isLogin()) {
                userId = userInfo?.user_id?.toString() ?: ""
            }
            //巨量转化SDK初始化
            BDConvert.init(applicationContext, "YOUR_BD_CONVERT_APP_ID", bdConvertConfig, userId, activity)
        }).start()
    }
}
