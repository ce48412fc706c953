/*
 * Presenter that only holds the view it was built with.
 */
package com.jz.jxzxzk.ui.picture

import com.jz.jxzxzk.common.base.presenter.BasePresenter

class AiCameraTakePicturePresenter(mView: AiCameraTakePictureView) : BasePresenter() {
    val view = mView
}
