/*
 * A TextView click callback that finishes the writing practice list screen.
 */
package com.jz.jxzxzk.ui.write

import android.widget.TextView

class WritingBackClickHandler(private val activity: WritingPracticeListActivity) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        activity.finish()
    }
}
