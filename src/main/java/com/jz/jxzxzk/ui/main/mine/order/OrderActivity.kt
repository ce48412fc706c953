/*
 * Shows the user's orders. initViewAndData shows a loading page, asks OrderPresenter for the
 * orders, and attaches an OrderAdapter that starts with an empty list and an EmptyView. The
 * presenter answers through initSuccess, which removes the loading page and fills the adapter. On
 * failure it calls initFailure, which only removes the loading page.
 */
package com.jz.jxzxzk.ui.main.mine.order

import com.jz.core.extension.addSpaceDivider
import com.jz.jxzxzk.common.base.BaseBindingActivity
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.databinding.ActivityOrderBinding
import com.jz.jxzxzk.model.OrderBean
import com.jz.app.widget.EmptyView

class OrderActivity : BaseBindingActivity<ActivityOrderBinding, OrderPresenter>(), OrderView {
    override fun initFailure(e: ApiException?) {
        dismissLoadingPage()
    }

    override fun initViewAndData() {
        setNavBarTitle("我的订单")
        showLoadingPage()
        mPresenter.getUserOrderList()
        binding.rvOrder.run {
            addSpaceDivider(16F, true)
            adapter = OrderAdapter(mutableListOf()).apply {
                setEmptyView(EmptyView(this@OrderActivity))
            }
        }
    }

    /**
     * The as? cast skips the update if the attached adapter is not an OrderAdapter.
     */
    override fun initSuccess(bean: OrderBean) {
        dismissLoadingPage()
        (binding.rvOrder.adapter as? OrderAdapter)?.setList(bean.list)
    }

    override fun loadPresenter(): OrderPresenter = OrderPresenter(this)
}
