/*
 * Shows a centered tip dialog with a title, an optional message, a confirm button and a close
 * icon. Its public fields are read only in initView, so set them first. Both buttons route through
 * TipsDialogClickListener, which calls onClickListener and then dismisses.
 */
package com.jz.app.widget.dialog

import android.content.Context
import com.jz.core.extension.viewShow
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.base.dialog.BaseCenterDialog
import com.jz.jxzxzk.databinding.DialogTipsBinding

/*--------------------------------------------
    说明： 按钮提示弹窗
--------------------------------------------*/
class TipsDialog(context: Context) : BaseCenterDialog(context) {
    private val binding by lazy { DialogTipsBinding.bind(popupImplView) }
    var onClickListener: OnClickListener? = null
    var title = "提示"
    var tips = ""
    /**
     * When this is null, the title keeps the gravity defined in the layout. It applies only to the
     * title.
     */
    var gravity: Int? = null
    var btnCancelText = "取消"
    var btnConfirmText = "确定"

    //是否显示关闭按钮
    var isViewShowCancelBtn = true

    override fun getLayout(): Int {
        return R.layout.dialog_tips
    }

    override fun initView() {
        binding.tvTipsDialogTitle.text = title
        gravity?.let {
            binding.tvTipsDialogTitle.gravity = it
        }
        binding.tvTipsDialogMsg.text = tips
        // The message view is hidden when tips is empty.
        binding.tvTipsDialogMsg.viewShow(tips.isNotEmpty())
        binding.tvDialogTipsConfirm.text = btnConfirmText
        binding.ivDialogTipsCancel.viewShow(isViewShowCancelBtn)
        // Index 0 selects the cancel path, and any other index selects confirm.
        binding.ivDialogTipsCancel.setOnClickListener(TipsDialogClickListener(this, 0))
        binding.tvDialogTipsConfirm.setOnClickListener(TipsDialogClickListener(this, 1))
    }

    interface OnClickListener {
        fun onConfirmClick()
        fun onCancelClick()
    }
}
