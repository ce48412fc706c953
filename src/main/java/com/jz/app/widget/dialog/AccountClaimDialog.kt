/*
 * Center dialog that lists BindBean accounts and lets the user confirm one. A row tap stores its
 * position in the adapter and enables the confirm button. Confirm sends the selected bean to
 * callback, resets the selection and then dismisses.
 */
package com.jz.app.widget.dialog

import android.content.Context
import com.jz.core.extension.addSpaceDivider
import com.jz.core.extension.onClick
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.base.dialog.BaseCenterDialog
import com.jz.jxzxzk.databinding.DialogAccountClaimBinding
import com.jz.jxzxzk.model.BindBean

class AccountClaimDialog(context: Context) : BaseCenterDialog(context) {

    private val binding by lazy { DialogAccountClaimBinding.bind(popupImplView) }

    override fun getLayout(): Int = R.layout.dialog_account_claim

    val datas = mutableListOf<BindBean>()

    var callback: Callback? = null

    /**
     * The adapter is built with datas itself, which is why setData refills that list in place.
     */
    private val adapter = BindAccountAdapter(datas)


    override fun initView() {
        adapter.setOnItemClickListener { _, _, position ->
            binding.confirmAccountTv.isEnabled = true
            adapter.setPosition(position)
        }
        binding.wechatInfoRv.adapter = adapter
        binding.wechatInfoRv.addSpaceDivider(10F, false)


        binding.accountClaimCloseTv.onClick {
            dismiss()
        }
        binding.confirmAccountTv.onClick {
            // A negative position means nothing is selected, and then confirm only dismisses.
            if (adapter.getPosition() >= 0) {
                callback?.onSelected(datas[adapter.getPosition()])
                adapter.setPosition(-1)
            }
            dismiss()
        }
    }

    fun setData(datas: List<BindBean>) {
        // The list is cleared and refilled rather than replaced, so the adapter keeps seeing the
        // same list.
        this.datas.clear()
        this.datas.addAll(datas)
        adapter.notifyDataSetChanged()
    }


    interface Callback {
        fun onSelected(bean: BindBean)
    }
}
