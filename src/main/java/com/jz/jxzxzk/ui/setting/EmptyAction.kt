/*
 * No-op action, used as the settings dialog's cancel button handler.
 */
package com.jz.jxzxzk.ui.setting

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
