/*
 * Mutable holder for a domain list, where list groups nullable domain strings per service, each
 * null until set. Both classes can be built with no arguments and then filled field by field.
 */
package com.jz.jxzxzk.model

class DnsDomainListBean {

    var list: ListBean? = null

    class ListBean {

        var api_user_domain: String? = null
        var app_service_gateway_domain: String? = null
        var dsh_domain: String? = null
        var game_cq_domain: String? = null
        var game_ct_domain: String? = null
        var jxz_domain: String? = null
        var jxz_online_domain: String? = null
        var nr_domain: String? = null
        var sq_domain: String? = null
        var study_gateway_domain: String? = null
        var tj_domain: String? = null
        var yx_domain: String? = null
        var yy_gateway_domain: String? = null
        var zb_domain: String? = null
    }
}
