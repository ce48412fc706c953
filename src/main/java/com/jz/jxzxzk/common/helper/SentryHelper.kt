/*
 * Reports to Sentry. init starts SentryAndroid on an IO coroutine with the temperature-sensor
 * breadcrumb integration removed, then sets the stored user. reportException and reportMsg each
 * build an INFO-level SentryEvent, tag it with event_name and capture it. The string constants are
 * the event names callers pass, e.g. OAID_INIT from OAIDHelper. Because init is asynchronous, a
 * report made before the coroutine finishes is captured before Sentry is set up.
 */
package com.jz.jxzxzk.common.helper

import android.content.Context
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.log_lib.XLogUtils
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.Message
import io.sentry.protocol.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object SentryHelper {
    private val logTag = this::class.java.simpleName

    /**
     * 手机设备OAID
     */
    const val OAID_INIT = "OAID初始化"

    /**
     *拍照失败
     */
    const val TAKE_PICTURE_FAIL = "拍照失败"

    /**
     *一键登录失败
     */
    const val EVENT_NAME_ONE_KEY_LOGIN = "一键登录失败"

    /**
     * 用户信息
     */
    const val EVENT_NAME_USER_INFO = "用户信息"

    /**
     * js交互问题
     */
    const val EVENT_NAME_JS_INTERFACE = "js交互问题"

    /**
     * 更新app失败
     */
    const val EVENT_NAME_UPDATE_APP = "更新app失败"

    fun init(context: Context) {
        XLogUtils.d("$logTag --> init")
        // Sentry is initialised asynchronously on IO; the user is set there once
        // SentryAndroid.init has completed, as Sentry drops it before.
        MainScope().launch(Dispatchers.IO) {
            // removeAll with TempSensorBreadcrumbFilter drops each integration that is a
            // TempSensorBreadcrumbsIntegration from the options before Sentry starts.
            SentryAndroid.init(context) { options ->
                /**
                 *移除温度传感器面包屑采集
                 */
                options.integrations.removeAll(TempSensorBreadcrumbFilter)
            }
            initUserInfo()
        }
    }

    /**
     * init sentry user info
     */
    fun initUserInfo() {
        // Called both from init and from SdkInitHelper.login. When the user is logged out or the
        // stored info is missing, it leaves any previously set Sentry user unchanged.
        val isLogin = LocalRemark.isLogin()
        XLogUtils.d("$logTag --> init -- initUserInfo -- isLogin:$isLogin")
        if (isLogin) {
            val userMainInfo = LocalBeanInfo.userMainInfo
            if (userMainInfo != null) {
                userMainInfo.user_info?.let {
                    val user = User()
                    user.id = it.user_id.toString()
                    user.username = it.nickname
                    Sentry.setUser(user)
                }
            }
        }
    }

    /**
     * 上传异常信息
     * @param eventName 事件名称
     * @param e 异常对象
     */
    fun reportException(eventName: String, e: Throwable) {
        val sentryEvent = SentryEvent()
        sentryEvent.throwable = e
        sentryEvent.level = SentryLevel.INFO
        // The tag carries the event name, while the throwable supplies the exception itself.
        sentryEvent.setTag("event_name", eventName)
        Sentry.captureEvent(sentryEvent)
    }

    /**
     * 上传错误消息
     * @param eventName 事件名称
     * @param content 自定义上传内容
     */
    fun reportMsg(eventName: String, content: String) {
        val sentryEvent = SentryEvent()
        val message = Message()
        // Event name and content go on separate lines, e.g. eventName "A" and content "B" give the
        // message "A\nB".
        message.message = "$eventName\n$content"
        sentryEvent.message = message
        // Error messages are sent at INFO level, the same level reportException uses.
        sentryEvent.level = SentryLevel.INFO
        sentryEvent.setTag("event_name", eventName)
        Sentry.captureEvent(sentryEvent)
    }
}
