/*
 * Button action that asks the error delegate's reload listener to reload, and ignores the press
 * when no listener is set.
 */
package com.jz.jxzxzk.widget.viewdelegate

import com.hjq.shape.view.ShapeButton

class ErrorReloadClickAction(private val delegate: ErrorViewDelegate) : Function1<ShapeButton, Unit> {

    override fun invoke(button: ShapeButton) {
        if (delegate.onReloadListener != null) {
            delegate.onReloadListener?.onReload()
        }
    }
}
