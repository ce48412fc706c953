/*
 * Center dialog that shows the service agreement and privacy policy with a consent checkbox and
 * allow, cancel and visitor actions. initView connects each action to its callback without
 * dismissing the dialog. When isVisitor is true it hides the visitor entry and its divider and
 * relabels the allow button. It then turns the two bracketed titles in the description into links
 * that open the matching H5 pages. The allow button starts disabled, and the checkbox gets a
 * CheckChangeDispatcher built from the binding.
 */
package com.jz.app.widget.dialog

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.jz.core.extension.onClick
import com.jz.core.extension.viewShow
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.base.dialog.BaseCenterDialog
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.databinding.DialogPermissionBinding
import com.jz.jxzxzk.extension.startH5Act
import com.jz.jxzxzk.ui.login.CheckChangeDispatcher
import com.jz.jxzxzk.utils.TextUtils

class PermissionDialog(context: Context) : BaseCenterDialog(context) {
    private val binding by lazy { DialogPermissionBinding.bind(popupImplView) }
    /**
     * Read only in initView, so it must be set before the view is initialized.
     */
    var isVisitor = false
    var cancelCallback: (() -> Unit)? = null
    var allowCallback: (() -> Unit)? = null
    var visitorCallback: (() -> Unit)? = null

    override fun getLayout(): Int = R.layout.dialog_permission
    override fun initView() {
        // None of these clicks dismiss the dialog; the callbacks must do that if it is needed.
        binding.tvDialogPermissionAllow.onClick {
            allowCallback?.invoke()
        }
        binding.tvDialogPermissionCancel.onClick {
            cancelCallback?.invoke()
        }
        binding.tvDialogPermissionVisitor.onClick {
            visitorCallback?.invoke()
        }
        binding.vDialogPermissionLine.viewShow(isVisitor.not())
        binding.tvDialogPermissionVisitor.viewShow(isVisitor.not())
        if (isVisitor) binding.tvDialogPermissionAllow.text = "同意并继续"
        // Disabled in both modes, whatever isVisitor is.
        binding.tvDialogPermissionAllow.isEnabled = false

        val specialTip = "《用户服务协议》"
        val specialTip2 = "《用户隐私政策》"
        // Starts from the description text the layout already supplies and replaces it with a
        // spannable version that carries the two link styles.
        val beforeText = binding.tvDialogPermissionDesc.text.toString()
        binding.tvDialogPermissionDesc.text = TextUtils.getMultiSpannableText(
            beforeText,
            TextUtils.StrStyleParam(specialTip, object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Removing the underline and background leaves the colorPrimary
                    // ForegroundColorSpan as the link's only styling.
                    ds.isUnderlineText = false // 去掉下划线
                    ds.isLinearText = false
                    ds.bgColor = resources.getColor(com.jz.core.R.color.transparent) // 设置背景颜色
                }

                // The dialog must be built with an Activity context, or this cast throws
                // ClassCastException when the link is tapped.
                override fun onClick(widget: View) {
                    (context as Activity).startH5Act(
                        "《用户服务协议》",
                        RunEnvironmentConfig.h5UserAgreement,
                    )
                }
            }, ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))),
            TextUtils.StrStyleParam(
                specialTip2,
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false // 去掉下划线
                        ds.isLinearText = false
                        ds.bgColor = resources.getColor(com.jz.core.R.color.transparent) // 设置背景颜色
                    }

                    override fun onClick(widget: View) {
                        (context as Activity).startH5Act(
                            "《用户隐私政策》",
                            RunEnvironmentConfig.h5PrivacyAgreement,
                        )
                    }
                },
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))
            )
        )
        // A transparent highlight stops the text view from flashing a colored block when a link is
        // pressed.
        binding.tvDialogPermissionDesc.highlightColor = resources.getColor(com.jz.core.R.color.transparent)
        // Without LinkMovementMethod the text view does not route touches to the ClickableSpans,
        // so the links would not respond.
        binding.tvDialogPermissionDesc.movementMethod = LinkMovementMethod.getInstance()

        // The dispatcher receives the whole binding and the value 3.
        binding.cbDialogPermission.setOnCheckedChangeListener(CheckChangeDispatcher(binding,3))
    }
}
