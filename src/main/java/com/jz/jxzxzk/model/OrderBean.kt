/*
 * Wraps a nullable list of order entries.
 */
package com.jz.jxzxzk.model

data class OrderBean(
    val list: List<OrderListBean>?
) {

    /**
     * Every field is nullable; total_fee stays a string, not a number.
     */
    data class OrderListBean(
        val cover: String?,
        val create_time: Int?,
        val order_no: Long?,
        val product_id: Int?, // 产品id
        val product_name: String?,
        val product_type: Int?, // 1试听卡2周卡3月卡
        val total_fee: String?
    )
}
