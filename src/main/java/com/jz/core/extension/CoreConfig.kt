package com.jz.core.extension

/**
 * core 库配置
 */
object CoreConfig {

    /**
     * 同一按钮两次点击的最小间隔(毫秒)，间隔内的点击被忽略
     */
    fun buttonFastClickInterval(): Long = 500L
}
