/*
 * Builds a confirmation dialog with a title, a message and up to two buttons, all taken from
 * public properties that are usually filled in one setData call. initView is the only place those
 * properties are read and pushed into the bound views, so values assigned after it runs never
 * reach the screen. Each button runs its optional listener first and then dismisses the dialog.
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
import com.jz.jxzxzk.common.base.dialog.BaseCenterDialog
import com.jz.jxzxzk.databinding.DialogTipsCommonBinding

class CommonTipsDialog(context: Context) : BaseCenterDialog(context) {
    /**
     * Bound lazily on first use in initView, so popupImplView must already hold the inflated
     * layout by then.
     */
    private val binding by lazy { DialogTipsCommonBinding.bind(popupImplView) }
    var title: String = ""
    var msg: String? = ""
    var msgGravity: Int = Gravity.CENTER

    var leftBtnText: String = ""

    /**
     * A color resource id; 0 leaves the layout's own text color in place.
     */
    @ColorRes
    var leftBtnTextColor: Int = 0

    var rightBtnText: String = ""

    @ColorRes
    var rightBtnTextColor: Int = 0
    /**
     * Unlike the text colors, this goes straight to setSolidColor, so it holds a color value
     * rather than a resource id; 0 keeps the layout's background.
     */
    var rightBtnColor: Int = 0

    var leftBtnClickListener: (() -> Unit)? = null
    var rightBtnClickListener: (() -> Unit)? = null
    var rightBtnTextBold: Boolean = false

    override fun getLayout(): Int = R.layout.dialog_tips_common
    override fun initView() {
        binding.tvDialogTipsTitle.text = title
        // An empty title hides the title view instead of showing a blank line.
        binding.tvDialogTipsTitle.viewShow(title.isNotEmpty())

        binding.tvDialogTipsMsg.text = msg
        // Both null and empty hide the message.
        binding.tvDialogTipsMsg.viewShow(msg.isNullOrEmpty().not())
        binding.tvDialogTipsMsg.gravity = msgGravity

        // A button with empty text is hidden, so leaving leftBtnText empty gives a single-button
        // dialog.
        binding.btnDialogTipsLeft.viewShow(leftBtnText.isNotEmpty())
        binding.btnDialogTipsLeft.text = leftBtnText
        if (leftBtnTextColor != 0) binding.btnDialogTipsLeft.setTextColor(ContextCompat.getColor(context, leftBtnTextColor))
        binding.btnDialogTipsLeft.onClick {
            leftBtnClickListener?.invoke()
            dismissDialog()
        }

        binding.btnDialogTipsRight.viewShow(rightBtnText.isNotEmpty())
        binding.btnDialogTipsRight.text = rightBtnText
        if (rightBtnTextColor != 0) binding.btnDialogTipsRight.setTextColor(ContextCompat.getColor(context, rightBtnTextColor))
        if (rightBtnColor != 0) {
            binding.btnDialogTipsRight.shapeDrawableBuilder.setSolidColor(rightBtnColor).intoBackground()
        }
        if (rightBtnTextBold) {
            binding.btnDialogTipsRight.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        binding.btnDialogTipsRight.onClick {
            rightBtnClickListener?.invoke()
            dismissDialog()
        }
    }

    /**
     * 设置属性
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
        rightBtnTextBold: Boolean = false,
        rightBtnColor: Int = 0,
    ): CommonTipsDialog {
        // Every property is overwritten, so any argument left out resets its field to the default
        // rather than keeping an earlier value; returns this for chaining.
        this.title = title
        this.msg = msg
        this.msgGravity = msgGravity
        this.leftBtnText = leftBtnText
        this.leftBtnTextColor = leftBtnTextColor
        this.rightBtnText = rightBtnText
        this.rightBtnTextColor = rightBtnTextColor
        this.leftBtnClickListener = leftBtnClickListener
        this.rightBtnClickListener = rightBtnClickListener
        this.rightBtnTextBold = rightBtnTextBold
        this.rightBtnColor = rightBtnColor
        return this
    }
}
