/*
 * Requests the user's orders from the gateway service with an empty parameter map. The result goes
 * to the view's initSuccess and any ApiException goes to its initFailure.
 */
package com.jz.jxzxzk.ui.main.mine.order

import com.jz.jxzxzk.common.base.presenter.BasePresenter
import com.jz.jxzxzk.common.http.Http

class OrderPresenter(private val orderView: OrderView) : BasePresenter() {
    fun getUserOrderList() {
        val map = hashMapOf<String, Any>()
        load(Http.httpGatewayHostService.getUserOrderList(map),
            { orderView.initSuccess(it) },
            { orderView.initFailure(it) })
    }
}
