/*
 * Adapts a failure lambda into a function object that simply calls it.
 */
package com.jz.jxzxzk.utils

class FailureCallbackInvoker(
    private val failure: () -> Unit
) : () -> Unit {
    override fun invoke() {
        failure()
    }
}
