/*
 * Shows a centered update prompt with content text, a confirm button and an optional bottom cancel
 * button. Fields are applied in initView, so set them first. Button taps notify onClickListener
 * before dismissing. dismissCallback fires in onDismiss, which runs however the dialog closes.
 */
package com.jz.app.widget.dialog

import android.content.Context
import com.jz.core.extension.onClick
import com.jz.core.extension.viewShow
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.base.dialog.BaseCenterDialog
import com.jz.jxzxzk.databinding.DialogUpdateBinding

class UpdateDialog(context: Context) : BaseCenterDialog(context) {
    private val binding by lazy { DialogUpdateBinding.bind(popupImplView) }
    var title: String? = null
    var updateContent: String = ""
    var onClickListener: OnClickListener? = null
    var btnCancelText: String? = null
    var btnConfirmText: String? = null
    var dismissCallback: (() -> Unit)? = null

    //是否显示关闭按钮
    var isViewShowCancelBtn = true

    //是否显示底部关闭按钮
    var isViewShowBottomCancel = true

    override fun getLayout(): Int {
        return R.layout.dialog_update
    }

    override fun initView() {
        // Same view's visibility is set again below, hidden if either flag hides it.
        binding.tvDialogUpdateCancel.viewShow(isViewShowBottomCancel)
        binding.tvDialogNewTipsMsg.text = updateContent
        // A null title or button text leaves the layout's default text in place.
        title?.let { binding.tvUpdateDialogTitle.text = it }
        btnCancelText?.let { binding.tvDialogUpdateCancel.text = it }
        btnConfirmText?.let { binding.tvDialogUpdateConfirm.text = it }
        // This is the effective visibility: the bottom cancel button shows only when both flags
        // are true.
        binding.tvDialogUpdateCancel.viewShow(isViewShowBottomCancel && isViewShowCancelBtn)
        binding.tvDialogUpdateCancel.onClick {
            onClickListener?.onCancelClick()
            dismissDialog()
        }
        binding.tvDialogUpdateConfirm.onClick {
            onClickListener?.onConfirmClick()
            dismissDialog()
        }
    }

    interface OnClickListener {
        fun onConfirmClick()
        fun onCancelClick()
    }

    override fun onDismiss() {
        // The callback runs before the base class finishes its dismiss handling.
        dismissCallback?.invoke()
        super.onDismiss()
    }
}
