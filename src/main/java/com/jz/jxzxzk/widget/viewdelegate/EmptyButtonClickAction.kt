/*
 * Forwards a button press to the delegate's click listener, and does nothing when no listener is
 * set.
 */
package com.jz.jxzxzk.widget.viewdelegate

import com.hjq.shape.view.ShapeButton

class EmptyButtonClickAction(private val delegate: EmptyViewDelegate) : Function1<ShapeButton, Unit> {

    override fun invoke(button: ShapeButton) {
        delegate.clickListener?.onClick()
    }
}
