/*
 * LoadingStateView callback that gives an ErrorViewDelegate an ApiException built from a plain
 * message, with ResultCodeType.ERROR and the same text as both the throwable message and the
 * display message.
 */
package com.jz.jxzxzk.common.base

import com.dylanc.loadingstateview.LoadingStateView
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.http.exception.ResultCodeType
import com.jz.jxzxzk.widget.viewdelegate.ErrorViewDelegate

class ErrorMessageDelegateCallback(private val message: String?) : LoadingStateView.Callback<ErrorViewDelegate> {
    override fun ErrorViewDelegate.invoke() {
        setException(
            ApiException(
                Throwable(message),
                ResultCodeType.ERROR,
                message
            )
        )
    }
}
