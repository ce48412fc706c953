/*
 * Binds each order entry to item_order, showing its cover image, product name, total fee and a
 * purchase-time line.
 */
package com.jz.jxzxzk.ui.main.mine.order

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.imageloader.extension.load
import com.jz.jxzxzk.R
import com.jz.jxzxzk.model.OrderBean
import com.jz.core.utils.DateUtil
import java.util.Date

class OrderAdapter(data: MutableList<OrderBean.OrderListBean>) :
    BaseQuickAdapter<OrderBean.OrderListBean, BaseViewHolder>(R.layout.item_order, data) {
    override fun convert(holder: BaseViewHolder, item: OrderBean.OrderListBean) {
        holder.getView<ImageView>(R.id.iv_item_order_cover).load(item.cover, 12)
        holder.setText(R.id.tv_item_order_name, item.product_name)
        holder.setText(R.id.tv_item_order_price, item.total_fee)
        // create_time is treated as seconds and multiplied by 1000 to get the milliseconds that
        // Date expects. A null value becomes 0, which is the Unix epoch. For example, 60 becomes
        // 60000 ms, one minute after the epoch, and is then formatted with FORMAT_YMDHM.
        holder.setText(
            R.id.tv_item_order_buy_time, "购买时间：${
                DateUtil.date2Str(Date((item.create_time?.toLong() ?: 0L) * 1000), DateUtil.FORMAT_YMDHM)
            }"
        )
    }
}
