package com.jz.jxzxzk.model

/**
 * The WeChat login result, {"code": ...}; code stays null when missing.
 */
class WxLoginBean {
    /**
     * Remains null when the result has no code; readers must handle that.
     */
    var code: String? = null
}
