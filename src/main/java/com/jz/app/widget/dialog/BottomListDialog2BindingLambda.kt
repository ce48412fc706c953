/*
 * Creates the view binding for BottomListDialog2 by binding to the dialog's popup content view, so
 * that view must already exist.
 */
package com.jz.app.widget.dialog

import com.jz.jxzxzk.databinding.DialogBottomList2Binding

class BottomListDialog2BindingLambda(private val dialog: BottomListDialog2) : Function0<DialogBottomList2Binding> {
    override fun invoke(): DialogBottomList2Binding {
        return DialogBottomList2Binding.bind(dialog.getPopupImplView())
    }
}
