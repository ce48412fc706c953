/*
 * Base subscriber for the app's Flowable requests: each item goes to onSuccess, and failures that
 * are ApiExceptions reach the abstract onError after stored tokens are cleared for session-ending
 * codes.
 */
package com.jz.jxzxzk.common.http.rx

import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.http.exception.ResultCodeType
import com.jz.jxzxzk.common.local.LocalRemark
import io.reactivex.subscribers.ResourceSubscriber

/**
 * 自定义订阅者
 *
 */
abstract class CommonSubscriber<T> : ResourceSubscriber<T>() {

    override fun onNext(t: T) {
        try {
            onSuccess(t)
        } catch (e: ClassCastException){
            // A ClassCastException thrown inside onSuccess is turned into a format-error
            // ApiException and sent down the normal error path.
            val cce = ApiException(Throwable(), ResultCodeType.ERROR_DATA_FORMAT)
            cce.msg = "格式异常，访问错误~"
            onError(cce)
            e.printStackTrace()
        }

    }

    override fun onError(t: Throwable) {
        try {
            val ex = t as ApiException
            // 登录失效时清除本地令牌
            if (ex.code == ResultCodeType.ERROR_GOTO_LOGIN||ex.code == ResultCodeType.ACCOUNT_LOGOUT){
                LocalRemark.run {
                    isLogin()
                    cleanToken()
                    cleanRefreshToken()
                }
            }
            // ex is typed ApiException, so this resolves to the abstract overload, not back to
            // this method.
            onError(ex)
        }catch (e: Exception){
            e.printStackTrace()
            // Non-ApiException errors, or anything thrown while handling one, are only logged, and
            // the subscription is disposed.
            dispose()
        }

    }

    override fun onStart() {
        request(Int.MAX_VALUE.toLong())
        super.onStart()
    }
    override fun onComplete() {

    }

    abstract fun onSuccess(t: T)

    abstract fun onError(e: ApiException)

}
