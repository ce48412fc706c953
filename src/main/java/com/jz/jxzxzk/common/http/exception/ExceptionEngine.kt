/*
 * Turns any request failure into an ApiException with a result code and a message for display. It
 * checks the exception type in a fixed order and logs each case through XLogUtils.
 */
package com.jz.jxzxzk.common.http.exception

import com.google.gson.JsonSyntaxException
import com.jz.core.utils.NetworkUtils
import com.jz.jxzxzk.TfApplication
import com.jz.jxzxzk.common.http.exception.ResultCodeType as TYPE
import com.jz.log_lib.XLogUtils
import retrofit2.HttpException

object ExceptionEngine {

    private val logTag = ExceptionEngine::class.java.simpleName

    /**
     * ServerException codes pass through unchanged, while other types get a code from
     * ResultCodeType or, for HttpException, the HTTP status; the original throwable always becomes
     * the cause.
     */
    fun handleException(e: Throwable): ApiException {
        val ex: ApiException
        if (e is ServerException) {
            ex = ApiException(e, TYPE.ERROR)
            // For example, ServerException(1003, any text) yields code 1003 with the fixed
            // login-expired message, and the server's text is dropped.
            if (e.code == TYPE.ERROR_GOTO_LOGIN) {
                ex.msg = "登录已失效,请重新登录~"
                ex.code = e.code
                XLogUtils.d("$logTag --> handleException -- 登录已失效,请重新登录-code:${e.code},msg:${e.message}")
            } else {
                ex.msg = e.msg
                ex.code = e.code
                XLogUtils.d("$logTag --> handleException -- ServerException-else-code:${e.code},msg:${e.message}")
            }
            return ex
        } else if (e is JsonSyntaxException) {
            ex = ApiException(e, TYPE.ERROR_DATA_FORMAT)
            ex.msg = "数据格式出错:${e.message}"
            XLogUtils.d("$logTag --> handleException -- 数据格式出错:${e.message}")
            return ex
        }else if (e is NullPointerException){
            ex = ApiException(e, TYPE.ERROR_DATA_EMPTY)
            ex.msg = "数据为空"
            XLogUtils.d("$logTag --> handleException -- NullPointerException -- code:${ex.code},msg:${ex.msg},${e.message}")
            return ex
        }else if (e is HttpException){
            // The code here is the HTTP status, such as 404 or 500, not a ResultCodeType value,
            // while the message is the same for every status.
            ex = ApiException(e, e.code())
            ex.msg = "服务器内部错误"
            XLogUtils.d("$logTag --> handleException -- NullPointerException -- code:${ex.code},msg:${ex.msg},${e.message}")
            return ex
        }
        else {
            ex = ApiException(e, TYPE.ERROR)
                // The code stays at 1001 and only the message depends on whether the device
                // reports a connection; the connected case appends the exception message.
                if (NetworkUtils.iConnected(TfApplication.instance)) {
                    ex.msg = "页面访问出错了，请刷新重试：${e.message}"
                    XLogUtils.d("$logTag --> handleException -- 页面访问出错了，请刷新重试:${e.message}")
                } else {
                    ex.msg = "加载失败，请检查网络后重试~"
                    XLogUtils.d("$logTag --> handleException -- 加载失败，请检查网络后重试:${e.message}")
                }
            return ex
        }
    }
}
