package com.jz.jxzxzk.ui.write.search

/**
 * 关闭{@link SearchActivity}
 */
class FinishActivityLambda(private val activity: SearchActivity) : () -> Unit {
    /**
     * Finishes the held SearchActivity; it takes no arguments and returns nothing.
     */
    override fun invoke() {
        activity.finish()
    }
}
