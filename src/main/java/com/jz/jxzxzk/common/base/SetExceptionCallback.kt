/*
 * LoadingStateView callback that hands a prepared ApiException to the ErrorViewDelegate, so the
 * error page shows that exception's details.
 */
package com.jz.jxzxzk.common.base

import com.dylanc.loadingstateview.LoadingStateView
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.widget.viewdelegate.ErrorViewDelegate

//异常提示页面
class SetExceptionCallback(private val exception: ApiException) : LoadingStateView.Callback<ErrorViewDelegate> {
    override fun ErrorViewDelegate.invoke() {
        setException(exception)
    }
}
