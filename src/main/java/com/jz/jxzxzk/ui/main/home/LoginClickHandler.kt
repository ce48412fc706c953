/*
 * Starts LoginActivity from the fragment's activity on a TextView tap; nothing happens if the
 * context or the activity is null.
 */
package com.jz.jxzxzk.ui.main.home

import android.widget.TextView
import com.jz.core.extension.getActivity
import com.jz.jxzxzk.ui.login.LoginActivity

class LoginClickHandler(private val fragment: HomeFragment) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        fragment.context?.getActivity()?.apply {
            LoginActivity.start(this)
        }
    }
}
