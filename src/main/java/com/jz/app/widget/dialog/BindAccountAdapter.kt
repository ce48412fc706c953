/*
 * List adapter that shows one row per bindable account, with its avatar, user id and nickname.
 * Selection is stored in each bean's isCheck flag rather than in the adapter. setPosition rewrites
 * those flags and redraws the list, and getPosition reads them back.
 */
package com.jz.app.widget.dialog

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzxzk.R
import com.jz.jxzxzk.extension.loadAvatar
import com.jz.jxzxzk.model.BindBean

class BindAccountAdapter(datas: MutableList<BindBean>) : BaseQuickAdapter<BindBean, BaseViewHolder>(
    R.layout.item_bind_phone, datas
) {
    override fun convert(holder: BaseViewHolder, item: BindBean) {
        item.apply {
            holder.getView<ImageView>(R.id.account_cliam_wechat_avatar).loadAvatar(avatarurl)
            holder.setText(R.id.account_cliam_user_id_tv, user_id.toString())
            holder.setText(R.id.account_cliam_wechat_name_tv, nickname)
            // The row shows it is selected through the root view's activated state.
            holder.getView<View>(R.id.root).isActivated = isCheck
        }
    }

    /**
     * 选中 position 处的账号，-1 为都不选
     */
    fun setPosition(position: Int) {
        // Example: position 2 in a four-item list gives false, false, true, false; -1 or any
        // out-of-range index clears every flag.
        data.forEachIndexed { index, bean -> bean.isCheck = index == position }
        notifyDataSetChanged()
    }

    /**
     * Returns -1 when no bean is checked.
     */
    fun getPosition() = data.indexOfFirst { it.isCheck }
}
