/*
 * Exception carrying a server-reported code and message, both of which ExceptionEngine copies into
 * an ApiException.
 */
package com.jz.jxzxzk.common.http.exception

class ServerException(var code: Int, var msg: String) : RuntimeException(msg)
