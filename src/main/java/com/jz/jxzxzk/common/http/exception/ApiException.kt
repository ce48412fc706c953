/*
 * Exception carrying a result code and a user-facing message, with the original throwable as its
 * cause.
 */
package com.jz.jxzxzk.common.http.exception

class ApiException @JvmOverloads constructor(throwable: Throwable?, var code: Int, var msg: String? = null) :
    RuntimeException(throwable)
