/*
 * Generic server reply envelope with a mutable code (default 0), and a message, a payload of type
 * T and a timestamp (each default null).
 */
package com.jz.jxzxzk.model

/**
 *
 * 网络服务返回基类<br></br>
 * data
 */
class BaseResult<T> {
    //状态码
    var code = 0

    //提示
    var msg: String? = null

    //返回数据
    var data: T? = null

    //请求时间戳
    var timestamp: Long? = null

    override fun toString(): String {
        // Logs show code under the label status and quote msg.
        return "BaseResult{" +
                "status=" + code +
                ", msg='" + msg + "'" +
                ", data=" + data +
                ", timestamp=" + timestamp +
                "}"
    }

}
