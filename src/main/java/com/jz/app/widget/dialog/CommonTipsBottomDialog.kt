/*
 * Bottom tips dialog with an optional title, a message, left and right buttons and a close button.
 * setData stores every value in fields and returns the dialog. initView later copies those fields
 * into the views, so setData must come before the view is built. Each text's visibility follows
 * whether it is empty. Only the close button dismisses by itself.
 */
package com.jz.app.widget.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jz.core.extension.onClick
import com.jz.core.extension.viewShow
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.base.dialog.BaseBottomDialog
import com.jz.jxzxzk.databinding.DialogCommonTipsBottomBinding

class CommonTipsBottomDialog(context: Context) : BaseBottomDialog(context) {


    private val binding by lazy { DialogCommonTipsBottomBinding.bind(popupImplView) }
    private var title = ""
    /**
     * This is nullable, unlike title; null and empty both hide the message.
     */
    private var msg: String? = ""
    private var msgGravity = Gravity.CENTER
    private var leftBtnText = ""
    private var rightBtnText = ""
    /**
     * Zero means the layout's colour is kept; any other value is resolved as a colour resource.
     */
    private var leftTextColor = 0
    private var rightTextColor = 0
    private var rightTextBold = false

    /**
     * These are public, so they can be replaced after setData; each click reads the current value.
     */
    var leftClickListener: (() -> Unit)? = null
    var rightClickListener: (() -> Unit)? = null
    /**
     * Every call overwrites all fields, so omitted arguments fall back to their defaults. For
     * example, setData(title = "A") clears both button texts, which hides both buttons.
     */
    fun setData(
        title: String = "",
        msg: String? = "",
        msgGravity: Int = Gravity.CENTER,
        leftBtnText: String = "",
        @ColorRes leftBtnTextColor: Int = 0,
        rightBtnText: String = "",
        @ColorRes rightBtnTextColor: Int = 0,
        leftBtnClickListener: (() -> Unit)? = null,
        rightBtnClickListener: (() -> Unit)? = null,
        rightBtnTextBold: Boolean = false
    ): CommonTipsBottomDialog {
        this.title = title
        this.msg = msg
        this.msgGravity = msgGravity
        this.leftBtnText = leftBtnText
        this.leftTextColor = leftBtnTextColor
        this.rightBtnText = rightBtnText
        this.rightTextColor = rightBtnTextColor
        this.leftClickListener = leftBtnClickListener
        this.rightClickListener = rightBtnClickListener
        this.rightTextBold = rightBtnTextBold
        return this
    }

    override fun getLayout() = R.layout.dialog_common_tips_bottom


    override fun initView() {

        binding.tvDialogTipsTitle.text = title
        binding.tvDialogTipsTitle.viewShow(title.isNotEmpty())
        binding.tvDialogTipsMsg.text = msg
        binding.tvDialogTipsMsg.viewShow(!msg.isNullOrEmpty())
        binding.tvDialogTipsMsg.gravity = msgGravity



        binding.btnDialogTipsLeft.viewShow(leftBtnText.isNotEmpty())
        binding.btnDialogTipsLeft.text = leftBtnText
        if (leftTextColor != 0) {
            binding.btnDialogTipsLeft.setTextColor(ContextCompat.getColor(context, leftTextColor))
        }
        // The buttons do not dismiss the dialog; a listener must call dismiss if the dialog should
        // close.
        binding.btnDialogTipsLeft.onClick {
            leftClickListener?.invoke()
        }

        binding.btnDialogTipsRight.viewShow(rightBtnText.isNotEmpty())
        binding.btnDialogTipsRight.text = rightBtnText
        if (rightTextColor != 0) {
            binding.btnDialogTipsRight.setTextColor(ContextCompat.getColor(context, rightTextColor))
        }
        if (rightTextBold) {
            // Bold is only ever turned on here and is never reset.
            binding.btnDialogTipsRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }
        binding.btnDialogTipsRight.onClick {
            rightClickListener?.invoke()
        }

        binding.btnDialogTipsClose.onClick {
            dismiss()
        }

    }

}
