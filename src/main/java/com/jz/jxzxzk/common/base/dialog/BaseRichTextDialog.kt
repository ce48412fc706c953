/*
 * Base for XPopup centered popups with a subclass-provided layout and initView hook. Each show
 * method records whether the popup runs as a view or inside a dialog.
 */
package com.jz.jxzxzk.common.base.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

abstract class BaseRichTextDialog(context: Context) : CenterPopupView(context) {
    var isViewMode = false
    abstract fun getLayout(): Int
    abstract fun initView()

    open fun showDialog() {
        isViewMode = false
        XPopup.Builder(context)
            .asCustom(this)
            .show()
    }

    open fun showDialogAsView() {
        isViewMode = true
        XPopup.Builder(context)
            .isViewMode(isViewMode)
            .asCustom(this)
            .show()
    }

    fun dismissDialog() {
        // Closes the popup itself in view mode; otherwise dismisses the dialog hosting it.
        if (isViewMode) {
            dismiss()
        } else {
            dialog.dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return getLayout()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }
}
