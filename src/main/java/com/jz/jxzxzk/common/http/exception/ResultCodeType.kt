/*
 * Numeric result codes used by server responses and by ExceptionEngine, where 11001 and 11003 are
 * the codes it assigns to parse failures and null failures.
 */
package com.jz.jxzxzk.common.http.exception

interface ResultCodeType {
    companion object {
        const val SUCCESS: Int = 1000
        /**
         * SUCCESS2 and ERROR_BIND_MORE_TEL share the value 1020, so a check against one constant
         * also matches the other.
         */
        const val SUCCESS2: Int = 1020
        const val ERROR: Int = 1001
        const val ERROR_GOTO_LOGIN: Int = 1003
        const val ERROR_QRCODE: Int = 1004
        /** 已经绑定了该获取验证码的手机，请使用该手机登录！ */
        const val ERROR_BIND_MORE_TEL: Int = 1020
        const val ERROR_GOTO_UPDATE_APP: Int = 2001
        /** 账号到其他设备登录。 */
        const val ACCOUNT_LOGOUT: Int = 1014
        /** 同一账号登录限制，达到限制。 */
        const val LOGIN_LIMIT: Int = 1016
        /** token无效.。 */
        const val ERROR_REFRESH_TOKEN: Int = 1023
        /** 数据格式异常。 */
        const val ERROR_DATA_FORMAT: Int = 11001
        /** 空指针异常。 */
        const val ERROR_DATA_EMPTY : Int = 11003
    }
}
