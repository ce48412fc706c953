/*
 * Wraps the OAID device-identifier library. initSDK registers DeviceIdentifier with the
 * application instance, but only after the main agreement has been accepted. getDeviceIds asks
 * DeviceID for the OAID asynchronously, hands a result to the caller's callback and reports
 * failures to Sentry under OAID_INIT. Exceptions thrown by either call are caught, logged and
 * reported instead of being passed on.
 */
package com.jz.jxzxzk.common.helper

import android.content.Context
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.local.LocalSetting
import com.jz.jxzxzk.utils.PhoneUtil
import com.jz.log_lib.XLogUtils

/**
 * 手机设备OAID
 */
object OAIDHelper {
    private val logTag = this::class.java.simpleName

    /**
     * Nothing in this object writes oaid; it starts as the empty string.
     */
    var oaid: String? = ""

    /**
     * resultCallback runs only from onOAIDGetComplete; when the getter reports an error or the
     * call throws, it is not invoked.
     */
    fun getDeviceIds(context: Context, resultCallback: ((oaid: String) -> Unit)?) {
        try {
            // isSupported is only logged and added to error reports; getOAID is called whether it
            // is true or false.
            val isSupported = DeviceID.supportedOAID(context)
            XLogUtils.d("$logTag --> getDeviceIds -- isSupported:${isSupported}")
            DeviceID.getOAID(context, object : IGetter {
                override fun onOAIDGetComplete(result: String) {
                    resultCallback?.invoke(result)
                    XLogUtils.d("$logTag --> getDeviceIds -- oaid-result:${result}")
                }

                override fun onOAIDGetError(error: Exception) {
                    XLogUtils.d("$logTag --> getDeviceIds -- isSupported:${isSupported}, 发生异常：${error.message}")
                    SentryHelper.reportMsg(
                        SentryHelper.OAID_INIT,
                        "getDeviceIds -- isSupported:${isSupported}, 发生异常：${error.message}"
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            XLogUtils.d("$logTag --> getDeviceIds -- 发生异常：${e.message}")
            // Unlike the asynchronous error report, this report also carries the device number
            // from PhoneUtil.getAppDeviceNo.
            SentryHelper.reportMsg(
                SentryHelper.OAID_INIT,
                "getDeviceIds -- 发生异常：${e.message}, android_id:${PhoneUtil.getAppDeviceNo(context)}"
            )
        }
    }

    fun initSDK() {
        /**
         * 没有同意隐私协议，不让初始化
         */
        if (!LocalSetting.isSetting(LocalSetting.KEY_AGREE_MAIN_AGREEMENT_DIALOG)) {
            return
        }
        try {
            XLogUtils.d("$logTag --> initSDK")
            DeviceIdentifier.register(TfApplication.instance)
        } catch (e: Exception) {
            e.printStackTrace()
            XLogUtils.d("$logTag --> initSDK -- 发生异常：${e.message}")
            SentryHelper.reportMsg(
                SentryHelper.OAID_INIT,
                "$logTag --> initSDK -- 发生异常：${e.message}"
            )
        }
    }
}
