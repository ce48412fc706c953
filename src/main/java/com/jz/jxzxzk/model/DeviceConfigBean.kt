/*
 * Device configuration reply whose nullable info holds template, team, distributor, channel and
 * link data; InfoBean is open, and AppHomeBean reuses it for its device section.
 */
package com.jz.jxzxzk.model

class DeviceConfigBean (
    val info: InfoBean?,
) {
    open class InfoBean (
        //模块ID
        val template_id : Int?,
        //模块名称
        val template_name: String?,
        //类型
        val path: Int?,
        //所属团队id
        val project_id: Int?,
        //所属代理
        val distributor_id: Int?,
        //渠道id
        val channel_id: Int?,
        //跳转链接
        val url: String?,
        //是否为新设备
        val is_new_device: Int?
    ) {
        /**
         * Spells out all eight fields, since a plain class would otherwise print only its class
         * name and hash.
         */
        override fun toString(): String {
            return "InfoBean(template_id=$template_id, template_name=$template_name, path=$path, project_id=$project_id, distributor_id=$distributor_id, channel_id=$channel_id, url=$url, is_new_device=$is_new_device)"
        }
    }
}
