/*
 * Adapts a success lambda into a function object that simply calls it.
 */
package com.jz.jxzxzk.utils

class SuccessCallbackInvoker(
    private val success: () -> Unit
) : () -> Unit {
    override fun invoke() {
        success()
    }
}
