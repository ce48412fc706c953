/*
 * Holds two lists of ad entries, floating and pop-up, which share one entry type; each entry
 * carries extra fields and a list of images with width and height.
 */
package com.jz.jxzxzk.model

data class AdInfoBean(
    val float_list: List<PopList>,
    val pop_list: List<PopList>
) {
    /**
     * Only pageCode and session_id are var and can change after construction, yet both still count
     * in equals and hashCode.
     */
    data class PopList(
        val experiment_name: String,
        val ext: Ext,
        val id: String,
        val image: List<Image>,
        val is_experiment: Int,
        val jump_type: Int,
        val location: Int,
        val recommend_id: String,
        val recommend_type: Int,
        val title: String,
        var pageCode: Int, //记录自己的广告编号
        var session_id: String? //记录sessionId
    )

    /**
     * Only label_name may be null here.
     */
    data class Ext(
        val goods_id: Int,
        val link: String,
        val live_id: Int,
        val note_id: Int,
        val path: String,
        val product_id: String,
        val product_type: Int,
        val topic_id: Int,
        val live_status: Int,
        val label_name: String?,
        val user_name: String
    )

    data class Image(
        val height: Int,
        val image: String,
        val width: Int
    )
}
