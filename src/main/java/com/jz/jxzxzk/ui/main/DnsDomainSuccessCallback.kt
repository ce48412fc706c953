/*
 * Stores a fetched DNS domain list through LocalBeanInfo and logs the list as JSON under the
 * presenter's tag.
 */
package com.jz.jxzxzk.ui.main

import com.google.gson.Gson
import com.jz.jxzxzk.common.local.LocalBeanInfo
import com.jz.jxzxzk.model.DnsDomainListBean
import com.jz.log_lib.XLogUtils

class DnsDomainSuccessCallback(private val presenter: MainPresenter) : (DnsDomainListBean) -> Unit {
    override fun invoke(it: DnsDomainListBean) {
        try {
            // The list is stored before Gson serializes it, so a serialization error is logged
            // after the new list is already stored.
            LocalBeanInfo.refreshDnsDomainListInfo(it)
            val json = Gson().toJson(it)
            XLogUtils.d("${presenter.tag} --> getDnsDomainList -- success:$json")
        } catch (e: Exception) {
            e.printStackTrace()
            XLogUtils.e("${presenter.tag} --> getDnsDomainList -- success -- 解析异常：${e.message}")
        }
    }
}
