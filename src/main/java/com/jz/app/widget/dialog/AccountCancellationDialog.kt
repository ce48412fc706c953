/*
 * Center dialog that shows account-cancellation text and a contact button. Texts come from
 * accountCancellationBean, which must be set before initView runs, because they are copied only
 * there. Only the first entry of content.content is read. Blank fields leave the layout's own text
 * in place.
 */
package com.jz.app.widget.dialog

import android.content.Context
import com.jz.core.extension.onClick
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.base.dialog.BaseCenterDialog
import com.jz.jxzxzk.databinding.DialogAccountCancellationBinding
import com.jz.jxzxzk.model.AccountCancellationBean

class AccountCancellationDialog(context: Context) : BaseCenterDialog(context) {

    private val binding by lazy { DialogAccountCancellationBinding.bind(popupImplView) }

    var accountCancellationBean: AccountCancellationBean? = null

    override fun getLayout() = R.layout.dialog_account_cancellation


    override fun initView() {
        binding.accountCancellationContactTv.onClick {
            // The tap is handed to AccountCancellationPhoneClick, built with this dialog.
            AccountCancellationPhoneClick(this).invoke(it)
        }
        binding.ivDialogTipsCancel.onClick {
            dismiss()
        }
        // When the bean is null, every text stays as the layout defines it.
        accountCancellationBean?.let {
            if (it.content?.content?.isNotEmpty() == true) {
                if (!it.content!!.content[0].content.isNullOrBlank()) {
                    binding.titleTv.text = it.content!!.content[0].title
                }
                if (!it.content!!.content[0].content.isNullOrBlank()) {
                    binding.subTitleTv.text = it.content!!.content[0].content
                }
            }
            if (!it.button_content.isNullOrBlank()) {
                binding.accountCancellationContactTv.text = it.button_content
            }
        }
    }

}
