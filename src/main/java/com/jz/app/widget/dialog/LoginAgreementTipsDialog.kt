/*
 * Bottom dialog asking the user to accept the login agreements. Both agreement buttons fire
 * onPrivacyEventCallback. The close icon dismisses and then fires the cancel callback, while
 * confirm fires its callback before dismissing. Callbacks can be set directly or through the
 * chainable setters, and because they are read at click time they may be assigned after initView.
 */
package com.jz.app.widget.dialog

import android.content.Context
import com.jz.core.extension.onClick
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.base.dialog.BaseBottomDialog
import com.jz.jxzxzk.databinding.DialogLoginAgreementTipsBinding

class LoginAgreementTipsDialog(context: Context) : BaseBottomDialog(context) {
    private val binding by lazy { DialogLoginAgreementTipsBinding.bind(popupImplView) }
    override fun getLayout(): Int = R.layout.dialog_login_agreement_tips

    /**
     * 取消事件
     */
    var onCancelEventCallback: (() -> Unit)? = null
    var onConfirmEventCallback: (() -> Unit)? = null
    var onPrivacyEventCallback: (() -> Unit)? = null

    override fun initView() {
        // Both agreement buttons share one callback, so the caller cannot tell which was tapped.
        binding.btnDialogLoginAgreementTipsUserAgreement.onClick {
            onPrivacyEventCallback?.invoke()
        }
        binding.btnDialogLoginAgreementTipsPrivacyAgreement.onClick {
            onPrivacyEventCallback?.invoke()
        }
        binding.ivDialogLoginAgreementTipsCancel.onClick {
            // Cancel dismisses first, whereas confirm below runs its callback before dismissing.
            dismiss()
            onCancelEventCallback?.invoke()
        }
        binding.btnDialogLoginAgreementTipsConfirm.onClick {
            onConfirmEventCallback?.invoke()
            dismiss()
        }
    }

    /**
     * 取消点击回调
     * @param callback () -> Unit
     * @return LoginAgreementTipsDialog
     */
    fun setOnCancelEventCallback(callback: () -> Unit): LoginAgreementTipsDialog {
        this.onCancelEventCallback = callback
        return this
    }

    /**
     * 同意事件回调
     * @param callback Function0<Unit>
     * @return LoginAgreementTipsDialog
     */
    fun setOnConfirmEventCallback(callback: () -> Unit): LoginAgreementTipsDialog {
        this.onConfirmEventCallback = callback
        return this
    }

    /**
     * Sets the one callback used by both agreement buttons; returns this for chaining.
     */
    fun setOnPrivacyEventCallback(callback: () -> Unit): LoginAgreementTipsDialog {
        this.onPrivacyEventCallback = callback
        return this
    }
}
