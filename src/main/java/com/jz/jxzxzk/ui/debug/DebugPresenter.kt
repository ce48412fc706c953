package com.jz.jxzxzk.ui.debug

import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.http.Http

class DebugPresenter(val mView: DebugView) : BasePresenter() {
    /**
     * Sends the typed id under the "uid" key.
     */
    fun submitUserId(id: String) = load(
        Http.httpBaseToolService.getUInfoSk(hashMapOf<String, Any>("uid" to id)),
        { mView.initSuccess(it) }, { mView.initFailure(it) })
}
