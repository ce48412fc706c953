/*
 * Places the cursor after the last character of the current text.
 */
package com.jz.core.extension

import android.widget.EditText

/**
* 设置输入开始在文本结尾
* @receiver EditText
*/
fun EditText.setSelectionAtEnd() {
    this.setSelection(this.text.length)
}
