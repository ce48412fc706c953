package com.jz.core.extension

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.safeRunAction(
        block: suspend CoroutineScope.() -> Unit,
        fail: (suspend CoroutineScope.(Throwable) -> Unit)? = null
){
    try {
        // Cancellation is rethrown so the cancelled caller stops; any other Throwable goes to fail.
        block.invoke(this)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        fail?.invoke(this,e)
    }
}
