/*
 * View contract receiving either a loaded bean or a possibly null `ApiException`.
 */
package com.jz.jxzxzk.common.base.view

import com.jz.jxzxzk.common.http.exception.ApiException

interface BaseInitView<T> : BaseCView {
    fun initSuccess(bean: T)
    fun initFailure(e: ApiException?)
}
