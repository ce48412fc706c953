/*
 * Hands a loaded WriteCategoryListBean unchanged to the presenter's view, as a
 * (WriteCategoryListBean) -> Unit callback.
 */
package com.jz.jxzxzk.ui.write

import com.jz.jxzxzk.model.WriteCategoryListBean

class CategoryListSuccessCallback(val presenter: WritingPracticeListPresenter) : (WriteCategoryListBean) -> Unit {
    override fun invoke(it: WriteCategoryListBean) {

        presenter.view.onWriteCategoryListSuccess(it)
    }

}
