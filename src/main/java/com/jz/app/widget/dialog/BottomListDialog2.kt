/*
 * Bottom sheet that lists strings above a cancel button. addData and setCallBack return the dialog
 * so calls can be chained before it is shown. The adapter is created from items in initView, so
 * items added before the view is built are the ones displayed. Tapping a row reports its index and
 * text to the callback, then closes the dialog.
 */
package com.jz.app.widget.dialog

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.core.extension.addDivider
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.base.dialog.BaseBottomDialog
import com.jz.jxzxzk.databinding.DialogBottomList2Binding

class BottomListDialog2(context: Context) : BaseBottomDialog(context) {

    private val binding by lazy { DialogBottomList2Binding.bind(popupImplView) }

    override fun getLayout() = R.layout.dialog_bottom_list2

    private val items = mutableListOf<String>()
    /**
     * Each call appends, so repeated calls build up the list, and duplicates are kept.
     */
    fun addData(items: List<String>): BottomListDialog2 {
        this.items.addAll(items)
        return this
    }

    private var callBack: CallBack? = null
    fun setCallBack(callBack: CallBack): BottomListDialog2 {
        this.callBack = callBack
        return this
    }

    override fun initView() {
        binding.rlvDialogBottomCancel.setOnClickListener { dismiss() }
        // No divider after the last item.
        binding.rlvDialogBottomList.addDivider(com.jz.core.R.color.black_5a, false)
        val adapter = BottomListAdapter2(items)
        adapter.setOnItemClickListener { _, _, position ->
            callBack?.onItemClick(position, items[position])
            dismiss()
        }
        binding.rlvDialogBottomList.adapter = adapter
    }


    class BottomListAdapter2(data: MutableList<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_bottom_list2,
            data
        ) {

        /**
         * Each row binds only its string to tv_item_title.
         */
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv_item_title, item)
        }
    }

    interface CallBack {
        fun onItemClick(position: Int, title: String)
    }

}
