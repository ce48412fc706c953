/*
 * Shows a centered dialog that asks the user to accept updated privacy terms. In initView it wires
 * the allow and cancel buttons to handler objects that run allowCallback or cancelCallback and
 * then dismiss. It builds the description text by joining privacyList titles into one sentence.
 * Each title becomes a tappable span that opens its link in an H5 page. The callbacks and
 * privacyList are read only when initView runs, so set them beforehand.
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
import com.jz.core.R
import com.jz.core.extension.onClick
import com.jz.jxzxzk.common.base.dialog.BaseCenterDialog
import com.jz.jxzxzk.extension.startH5Act
import com.jz.jxzxzk.model.PrivacyBean
import com.jz.jxzxzk.ui.login.CheckChangeDispatcher
import com.jz.jxzxzk.utils.TextUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class PermissionUpdateDialog(context: Context) : BaseCenterDialog(context) {
    /**
     * Binding is created on first access, so popupImplView must already be inflated by then.
     */
    private val binding by lazy(PermissionBindingProvider(this))

    var privacyList: List<PrivacyBean>? = null

    var allowCallback: (() -> Unit)? = null

    var cancelCallback: (() -> Unit)? = null

    override fun getLayout(): Int {
        return com.jz.jxzxzk.R.layout.dialog_update_permission
    }

    override fun initView() {
        binding.apply {
            tvDialogPermissionAllow.onClick(PermissionAllowClick(this@PermissionUpdateDialog))
            tvDialogPermissionCancel.onClick(PermissionCancelClick(this@PermissionUpdateDialog))
            // The button starts disabled. This class never enables it itself, so enabling is left
            // to the checkbox listener set below.
            tvDialogPermissionAllow.isEnabled = false
            // Argument order matters: getPrivacyText() runs first and wraps each title in 《》, so
            // getMultiSpan() then matches spans against the same wrapped titles that appear in the
            // text.
            tvDialogPermissionDesc.text = TextUtils.getMultiSpannableText(
                    "1.${context.getString(com.jz.jxzxzk.R.string.app_name)}APP已更新隐私政策及服务协议，使用APP前请仔细阅读并同意${getPrivacyText()}的全部条款。\n2.如不同意相关内容，您仍可以以游客身份继续浏览，但可能影响您的使用体验，请知悉。", getMultiSpan())
            // A transparent highlight stops a tapped link from flashing a background colour.
            tvDialogPermissionDesc.highlightColor = resources.getColor(R.color.transparent)
            // ClickableSpan taps are delivered only when the TextView uses a LinkMovementMethod.
            tvDialogPermissionDesc.movementMethod = LinkMovementMethod.getInstance()
            cbDialogPermission.setOnCheckedChangeListener(CheckChangeDispatcher(binding, 4))
        }
    }


    /**
     * Builds one style entry per privacy item, pairing a click span with a primary-colour span. A
     * null title is styled as an empty string. A null list gives an empty result.
     */
    private fun getMultiSpan(): MutableList<TextUtils.StrStyleParam> {
        val list = mutableListOf<TextUtils.StrStyleParam>()
        privacyList?.forEach {
            list.add(TextUtils.StrStyleParam(it.title ?: "", object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    (context as Activity).startH5Act(it.title ?: "", it.link ?: "")
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    //超链接形式的下划线，false 表示不显示下划线，true为显示
                    ds.isUnderlineText = false
                    ds.isLinearText = false
                    ds.bgColor = resources.getColor(R.color.transparent)
                }
            }, ForegroundColorSpan(ContextCompat.getColor(context, com.jz.jxzxzk.R.color.colorPrimary)),
            ))
        }
        return list
    }

    /**
     * Wraps each non-empty title in 《》 in place and joins the titles with 、. For example, titles A
     * and B give "《A》、《B》", and a null or empty list gives "".
     */
    private fun getPrivacyText(): String {
        var str: String = ""
        privacyList?.forEachIndexed { index, privacyBean ->
            if (!android.text.TextUtils.isEmpty(privacyBean.title)) {
                privacyBean.title = "《${privacyBean.title}》"
            }
            // Only the last item is appended without a trailing separator.
            if (index == privacyList!!.size - 1) {
                str += privacyBean.title
            } else {
                str += privacyBean.title
                str += "、"
            }
        }
        return str
    }

}
