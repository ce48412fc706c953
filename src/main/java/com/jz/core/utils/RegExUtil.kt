/*
 * Tests whole strings against a signed decimal pattern: -3.5 passes, while .5 and 3. fail.
 */
package com.jz.core.utils

object RegExUtil {

    /**
     * 是否为数字(可带负号和小数)，null 或空串返回 false
     */
    fun isNum(str: String?): Boolean {
        return !str.isNullOrEmpty() && str.matches(Regex("-?\\d+(\\.\\d+)?"))
    }
}
