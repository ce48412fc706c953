/*
 * Callbacks the presenter makes to WritingPracticeListActivity: one success and one failure each
 * for the category and content requests.
 */
package com.jz.jxzxzk.ui.write

import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.model.WriteCategoryListBean
import com.jz.jxzxzk.model.WriteListBean

/**
 * 练字列表
 */
interface WritingPracticeListView {

    fun onWriteCategoryListSuccess(bean: WriteCategoryListBean)

    fun onWriteCategoryListFailure(e: ApiException)

    fun onWriteContentListSuccess(bean: WriteListBean)

    fun onWriteContentListFailure(e: ApiException)
}
