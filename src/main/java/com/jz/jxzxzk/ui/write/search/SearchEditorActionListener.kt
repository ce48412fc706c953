/*
 * Starts the activity's search when the keyboard's search action or an Enter key press fires, and
 * reports the event as handled only in that case.
 */
package com.jz.jxzxzk.ui.write.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class SearchEditorActionListener(private val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Enter counts only on ACTION_DOWN, so one key press starts one search instead of one for
        // down and one for up.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                event?.keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) {
            activity.search()
            return true
        }
        return false
    }
}
