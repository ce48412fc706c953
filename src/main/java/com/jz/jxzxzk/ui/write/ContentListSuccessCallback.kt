/*
 * Stamps every item of a loaded content list with the category name given at construction, then
 * hands the list to the view; a null list is passed on unchanged.
 */
package com.jz.jxzxzk.ui.write

import com.jz.jxzxzk.model.WriteListBean

class ContentListSuccessCallback(val presenter: WritingPracticeListPresenter, val categoryName: String) : (WriteListBean) -> Unit {
    override fun invoke(it: WriteListBean) {
        it.list?.forEach { bean ->
            bean.category_name = categoryName
        }
        presenter.view.onWriteContentListSuccess(it)
    }

}
