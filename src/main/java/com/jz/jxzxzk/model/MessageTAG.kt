/*
 * Enumerates the three tags a MessageEvent can carry.
 */
package com.jz.jxzxzk.model

enum class MessageTAG {
    LOGIN,
    LOGOUT,
    FINISH_QUESTIONNAIRE  // 问卷调查
}
