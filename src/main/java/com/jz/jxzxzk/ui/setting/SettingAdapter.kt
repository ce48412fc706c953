/*
 * Quick adapter for the settings list that binds each MineFunctionItemBean's icon and title into
 * an item_setting row. It wraps the caller's list, so titles changed on those items appear after a
 * notify call.
 */
package com.jz.jxzxzk.ui.setting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzxzk.R
import com.jz.jxzxzk.model.MineFunctionItemBean

class SettingAdapter (data: MutableList<MineFunctionItemBean>) :
        BaseQuickAdapter<MineFunctionItemBean, BaseViewHolder>(R.layout.item_setting, data) {
    override fun convert(holder: BaseViewHolder, item: MineFunctionItemBean) {
        holder.setImageResource(R.id.icon_item_mine_function, item.iconResId)
        holder.setText(R.id.title_item_mine_function, item.title)
    }
}
