/*
 * Sends the splash screen's requests and passes their results to a SplashView. getReviewModeConfig
 * posts mode=1, hands the bean to the view, then updates the global Constants.isReviewMode.
 * getOAID fetches device IDs on a new thread and stores the OAID in OAIDHelper.oaid. getAdInfo
 * sends an empty parameter map and forwards the outcome to initSuccess or initFailure.
 */
package com.jz.jxzxzk.ui.splash

import android.content.Context
import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.config.Constants
import com.jz.jxzxzk.common.helper.OAIDHelper
import com.jz.jxzxzk.common.http.Http
import com.jz.log_lib.XLogUtils

class SplashPresenter(val mView: SplashView) : BasePresenter() {

    val TAG = "SplashPresenter"

    fun getAdInfo() {
        load(
            Http.httpGatewayHostService
                .advertisingStart(HashMap<String, Any>()),
            {
                mView.initSuccess(it)
            },
            {
                mView.initFailure(it)
            }
        )
    }

    fun getOAID(context: Context) {
        // The try only covers creating and starting the thread; anything thrown inside the thread
        // or its callback is not caught here.
        try {
            XLogUtils.d("$TAG --> getOAID -- 开始调用获取...")
            Thread {
                OAIDHelper.getDeviceIds(context) { oaid ->
                    // 当OAID被获取到时调用
                    OAIDHelper.oaid = oaid
                    XLogUtils.d("$TAG --> getOAID -- oaid：$oaid")
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
            XLogUtils.d("$TAG --> getOAID -- 发生异常：${e.message}")
        }
    }

    /**
     * 获取审核模式配置
     */
    fun getReviewModeConfig(context: Context) {
        try {
            val paramsMap = HashMap<String, Any>()
            paramsMap["mode"] = 1
            XLogUtils.d("$TAG --> getReviewModeConfig:$paramsMap")
            load(
                Http.httpMainService.getReviewModeConfig(paramsMap),
                onSuccess = {
                    XLogUtils.d("$TAG --> getReviewModeConfig -- onSuccess :$it")
                    mView.onReviewModeConfigSuccess(bean = it)
                    Constants.isReviewMode = it.`app`?.is_inbuy == 1
                },
                onFailure = ReviewModeErrorHandler(this))
        } catch (e: Exception) {
            e.printStackTrace()
            XLogUtils.d("$TAG --> getReviewModeConfig -- 发生异常:${e.message}")
        }
    }

}
