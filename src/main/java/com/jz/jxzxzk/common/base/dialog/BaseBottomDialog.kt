/*
 * Base for XPopup bottom popups. Subclasses supply a layout id and an initView hook, which
 * onCreate calls after the parent's setup. Each show method wraps this instance in a new XPopup
 * builder and sets isViewMode, so dismissDialog can pick the matching close path.
 */
package com.jz.jxzxzk.common.base.dialog

import android.content.Context
import com.jz.core.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

abstract class BaseBottomDialog(context: Context) : BottomPopupView(context) {
    /**
     * True only after showDialogAsView. The other two show methods reset it, and dismissDialog
     * reads it.
     */
    var isViewMode = false
    abstract fun getLayout(): Int
    abstract fun initView()

    open fun showDialog(isCancelable: Boolean = true) {//默认可点击外部或者Back关闭dialog
        isViewMode = false
        // Only touch-outside dismissal follows isCancelable here; every other builder option keeps
        // XPopup's default.
        XPopup.Builder(context).dismissOnTouchOutside(isCancelable)
            .asCustom(this)
            .show()
    }

    /**
     * @param enableDrag 是否可以拖拽
     * @param isCancelable 是否可以点击dialog外部关闭dialog
     * @param hasShadowBg 有 无 阴影
     */
    open fun showDialogAsView(
        enableDrag: Boolean = false,
        isCancelable: Boolean = true,
        hasShadowBg: Boolean = true
    ) {
        isViewMode = true
        XPopup.Builder(context)
            .isViewMode(isViewMode)
            .enableDrag(enableDrag)
            .dismissOnTouchOutside(isCancelable)
            .hasShadowBg(hasShadowBg)
            .asCustom(this)
            .show()
    }

    open fun showDialogWithSetting(
        moveUpToKeyboard: Boolean? = true, //是否自动应键盘上移
    ) {
        isViewMode = false
        // The nullable flag goes to the builder as given, so a null is passed through unchanged.
        XPopup.Builder(context)
            .moveUpToKeyboard(moveUpToKeyboard)
            .asCustom(this)
            .show()
    }

    fun dismissDialog() {
        // A popup shown as a view is closed directly; otherwise the enclosing dialog is dismissed.
        if (isViewMode) {
            dismiss()
        } else {
            dialog.dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return getLayout()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    open fun showToast(msg: String) {
        try {
            // Empty messages are skipped, and any exception while showing the toast is printed,
            // not rethrown.
            if (msg.isNotEmpty()) {
                ToastUtils.show(msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
