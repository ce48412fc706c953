/*
 * Wraps a nullable app section whose version and is_inbuy fields both print through toString.
 */
package com.jz.jxzxzk.model

class ReviewModeConfigBean {

    var app: AppBean? = null

    override fun toString(): String {
        return "ReviewModeConfigBean{" + "app=" + app + '}'
    }

    class AppBean {

        var version: String? = null
        /**
         * Typed as Int from its literal, and starts at 0 until set.
         */
        var is_inbuy = 0

        override fun toString(): String {
            return "AppBean{" + "version='" + version + '\'' + ", is_inbuy=" + is_inbuy + '}'
        }
    }
}
