/*
 * Binds each MineFunctionItemBean to an item_mine_function row, setting its icon and title. The
 * list passed in is the data source, so positions in click callbacks index into it.
 */
package com.jz.jxzxzk.ui.main.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzxzk.R
import com.jz.jxzxzk.model.MineFunctionItemBean

class MineFunctionAdapter(data: MutableList<MineFunctionItemBean>) :
    BaseQuickAdapter<MineFunctionItemBean, BaseViewHolder>(R.layout.item_mine_function, data) {

    override fun convert(holder: BaseViewHolder, item: MineFunctionItemBean) {
        holder.setImageResource(R.id.icon_item_mine_function, item.iconResId)
        holder.setText(R.id.title_item_mine_function, item.title)
    }
}
