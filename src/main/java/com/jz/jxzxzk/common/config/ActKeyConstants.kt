/*
 * Key strings shared between screens for passing values such as title, URL, ids and page codes;
 * sender and receiver must use the same constant.
 */
package com.jz.jxzxzk.common.config

object ActKeyConstants {
    const val KEY_TITLE = "title"
    const val KEY_URL = "url"
    const val KEY_HIDE_NAV_BAR_AND_DISABLE_GESTURE_BACK = "hide_nav_bar_and_disable_gesture_back"
    const val KEY_PAGE = "page"
    const val KEY_PAGE_CODE = "page_code"
    const val KEY_ID = "id"
    const val KEY_PICTURE_PATH = "picture_path"
    const val KEY_JS_METHOD = "js_method"
    const val KEY_SESSION_ID = "session_id"
    const val KEY_INFO = "info"
}
