package com.jz.jxzxzk.ui.write.search

/**
 * 获取{@link SearchActivity}的链接参数
 */
class UrlExtraLambda(private val activity: SearchActivity) : () -> String {
    /**
     * Returns the intent's "url" extra, or an empty string when there is no intent or no such
     * extra.
     */
    override fun invoke() = activity.intent?.getStringExtra("url") ?: ""
}
