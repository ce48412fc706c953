/*
 * Base for XPopup centered popups. Subclasses give a layout id and an initView hook, which runs in
 * onCreate after the parent's setup. showDialog sizes the popup to the screen width, dims the
 * background and ties back-press and outside-touch dismissal to one flag.
 */
package com.jz.jxzxzk.common.base.dialog

import android.app.Activity
import android.content.Context
import com.jz.core.R
import com.jz.core.utils.ScreenUtils
import com.jz.core.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

abstract class BaseCenterDialog(context: Context) : CenterPopupView(context) {
    abstract fun getLayout(): Int
    abstract fun initView()

    /**
     * @param isCancelable 是否可以点击dialog外部 back关闭dialog
     */
    open fun showDialog(isCancelable: Boolean = true) {//默认可点击外部或者Back关闭dialog
        // The context is cast to Activity to measure the screen width, so this popup must be built
        // with an Activity context.
        XPopup.Builder(context).maxWidth(ScreenUtils.getScreenWidth(context as Activity)).shadowBgColor(resources.getColor(R.color.black_70a))
            .dismissOnBackPressed(isCancelable)
            .dismissOnTouchOutside(isCancelable)
            .asCustom(this)
            .show()
    }

    /**
     * The popup is always dismissed directly, because this class has no view-mode path.
     */
    fun dismissDialog() {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return getLayout()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    open fun showToast(msg: String) {
        try {
            if (msg.isNotEmpty()) {
                ToastUtils.show(msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
