package com.jz.jxzxzk.listeners

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher that only reports the text after each change, as a String.
 */
abstract class OnTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable arrives as an empty string, so subclasses never receive null.
        afterTextChanged(s?.toString() ?: "")
    }

    abstract fun afterTextChanged(s: String)
}
