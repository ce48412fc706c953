/*
 * Runs a block and returns null, or prints and returns the Exception it threw.
 */
package com.jz.core.extension

/**
 * Any的catchBlock扩展函数：
 * 使用try{}catch{}包着你的操作，出现异常时打印并返回该异常，否则返回null
 */
fun Any?.catchBlock(block: () -> Unit): Exception? {
    return try {
        block()
        null
    } catch (e: Exception) {
        e.printStackTrace()
        e
    }
}
