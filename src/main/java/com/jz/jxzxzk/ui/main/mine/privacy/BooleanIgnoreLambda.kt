/*
 * Provides one shared Boolean callback that ignores its argument and does nothing.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

object BooleanIgnoreLambda : (Boolean) -> Unit {
    override fun invoke(doNotAskAgain: Boolean) {

    }
}
