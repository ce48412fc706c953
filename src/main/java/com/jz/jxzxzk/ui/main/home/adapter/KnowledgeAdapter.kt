/*
 * Adapter that shows each knowledge item as a cover thumbnail with corner radius 10 in the
 * item_knowledge layout.
 */
package com.jz.jxzxzk.ui.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.imageloader.extension.loadThumbnailWithRadius
import com.jz.jxzxzk.R
import com.jz.jxzxzk.model.AppHomeBean

class KnowledgeAdapter(data: MutableList<AppHomeBean.KnowledgeBean>) :
    BaseQuickAdapter<AppHomeBean.KnowledgeBean, BaseViewHolder>(R.layout.item_knowledge, data) {

    override fun convert(holder: BaseViewHolder, item: AppHomeBean.KnowledgeBean) {
        // getViewOrNull skips binding when the layout lacks the view, and a null cover is passed
        // as an empty string.
        holder.getViewOrNull<ImageView>(R.id.iv_knowledge_cover)?.loadThumbnailWithRadius(
            item.cover ?: "", r = 10
        )
    }
}
