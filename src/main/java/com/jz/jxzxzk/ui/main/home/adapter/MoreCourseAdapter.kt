/*
 * Adapter that shows each extra course as a cover thumbnail with corner radius 16 in the
 * item_more_course layout.
 */
package com.jz.jxzxzk.ui.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.imageloader.extension.loadThumbnailWithRadius
import com.jz.jxzxzk.R
import com.jz.jxzxzk.model.AppHomeBean

class MoreCourseAdapter(data: MutableList<AppHomeBean.MoreCourseBean>) :
    BaseQuickAdapter<AppHomeBean.MoreCourseBean, BaseViewHolder>(R.layout.item_more_course, data) {

    override fun convert(holder: BaseViewHolder, item: AppHomeBean.MoreCourseBean) {
        // getViewOrNull skips binding when the layout lacks the view, and a null cover is passed
        // as an empty string.
        holder.getViewOrNull<ImageView>(R.id.iv_course_cover)?.loadThumbnailWithRadius(
            item.cover ?: "", r = 16
        )
    }
}
