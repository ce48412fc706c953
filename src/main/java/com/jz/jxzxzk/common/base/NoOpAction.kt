/*
 * Stateless () -> Unit that does nothing, usable as an empty callback.
 */
package com.jz.jxzxzk.common.base

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
