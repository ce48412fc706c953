/*
 * Click handler for the bottom tips dialog's close image; it only dismisses the dialog and runs no
 * listener.
 */
package com.jz.app.widget.dialog

import android.widget.ImageView

class CommonTipsBottomCloseLambda(private val dialog: CommonTipsBottomDialog) : Function1<ImageView, Unit> {

    override fun invoke(it: ImageView) {
        dialog.dismissDialog()
    }

}
