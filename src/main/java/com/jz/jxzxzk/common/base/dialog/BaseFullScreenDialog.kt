/*
 * Base for XPopup full-screen popups. Subclasses provide a layout property and an initView hook,
 * which onCreate runs after the parent's setup. The popup can be shown inside a dialog, as a plain
 * view, or with a one-second scale-and-fade entrance. dismissDialog uses isViewMode to decide
 * whether to close the popup itself or its host dialog.
 */
package com.jz.jxzxzk.common.base.dialog

import android.content.Context
import com.jz.core.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView

abstract class BaseFullScreenDialog(context: Context) : FullScreenPopupView(context) {
    var isViewMode = false
    abstract val layout: Int
    abstract fun initView()

    open fun showDialog() {
        XPopup.Builder(context)
            .asCustom(this)
            .show()
    }

    open fun showDialogAsView() {
        // Only this method sets the flag. No show method resets it to false.
        isViewMode = true
        XPopup.Builder(context)
            .isViewMode(isViewMode)
            .asCustom(this)
            .show()
    }

    /**
     * 带动画的dialog
     */
    open fun showDialogWithAnimation() {
        // Requests a scale-alpha-from-center animation lasting 1000 ms for this showing.
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .animationDuration(1000)
            .asCustom(this)
            .show()
    }

    fun dismissDialog() {
        if (isViewMode) {
            dismiss()
        } else {
            // The safe call skips dismissal when no host dialog exists.
            dialog?.dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return layout
    }

    /**
     * 自定义动画效果
     */
    override fun getPopupAnimator(): PopupAnimator? {
        // Always animates the content view by scaling and fading from the center, using the
        // popup's configured animation duration.
        return ScaleAlphaAnimator(popupContentView, getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter)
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
