/*
 * Runnable that builds a page title from the optional config bean. It passes that title, plus
 * whether a bean was given, to setH5SetWebTitle.
 */
package com.jz.jxzxzk.ui.web

import com.jz.jxzxzk.model.H5WebPageTitleConfigBean

/**
 * H5 设置页面标题；bean 为 null 时恢复为网页自身的标题
 */
class SetTitleRunnable(
    private val activity: CommonH5Activity,
    private val bean: H5WebPageTitleConfigBean?
) : Runnable {
    override fun run() {
        val title = bean?.page_title ?: ""
        // 标题展示方式：1 使用接口返回标题  2 以【】增加前缀  3 拼接请耐心等待
        activity.setH5SetWebTitle(
            bean != null, when (bean?.type) {
                // Type 2 puts the activity's own h5Title in brackets before the config title; for
                // example, h5Title "A" and page_title "B" give "【A】B".
                2 -> "【${activity.h5Title}】$title"
                3 -> "${title}请耐心等待"
                else -> title
            }
        )
    }
}
