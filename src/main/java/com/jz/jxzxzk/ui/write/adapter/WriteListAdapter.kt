/*
 * Binds content beans into item_write_content cells, showing the video name and a thumbnail whose
 * look depends on is_unlock. Any value other than 1 counts as locked: the image loads blurred, the
 * play icon is hidden, and the lock badge and blur overlay are shown. An unlocked item loads the
 * plain thumbnail and flips those three views the other way.
 */
package com.jz.jxzxzk.ui.write.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.imageloader.extension.loadThumbnail
import com.jz.jxzxzk.R
import com.jz.jxzxzk.extension.loadThumbnailWithBlur
import com.jz.jxzxzk.model.WriteContentBean

class WriteListAdapter(
    data: MutableList<WriteContentBean>,
) : BaseQuickAdapter<WriteContentBean, BaseViewHolder>(R.layout.item_write_content, data) {

    public override fun convert(holder: BaseViewHolder, item: WriteContentBean) {
        holder.setText(R.id.tv_write_name, item.video_name)
        if (item.is_unlock != 1) {
            holder.getViewOrNull<ImageView>(R.id.iv_write_pic)?.apply {
                loadThumbnailWithBlur(item.video_img ?: "")
            }
            // Each branch sets all three views, so a recycled holder never shows the other state's
            // icons.
            holder.setGone(R.id.iv_video_play, true)
            holder.setVisible(R.id.ll_video_lock, true)
            holder.setVisible(R.id.v_blur_overlay, true)
        } else {
            holder.getViewOrNull<ImageView>(R.id.iv_write_pic)?.apply {
                loadThumbnail(item.video_img ?: "")
            }
            holder.setVisible(R.id.iv_video_play, true)
            holder.setGone(R.id.ll_video_lock, true)
            holder.setGone(R.id.v_blur_overlay, true)
        }
    }
}
