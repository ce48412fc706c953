package com.jz.core.extension

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.safeRunTask(
        block: suspend CoroutineScope.() -> Unit,
        fail: (suspend CoroutineScope.(Throwable) -> Unit)? = null){
    try {
        // Catches Throwable, including CancellationException, so cancellation is not rethrown and
        // fail receives it.
        block.invoke(this)
    } catch (e: Throwable) {
        e.printStackTrace()
        fail?.invoke(this,e)
    }
}
