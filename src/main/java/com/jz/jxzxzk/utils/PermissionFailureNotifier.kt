/*
 * Calls the optional callback with false; when the callback is null, invoking does nothing.
 */
package com.jz.jxzxzk.utils

class PermissionFailureNotifier(
    private val failure: ((Boolean) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        failure?.invoke(false)
    }
}
