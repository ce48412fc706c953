/*
 * Binds category beans into item_write_category cells and styles each one by its isCheck flag. A
 * checked item gets dark bold text on a white background, and an unchecked one gets grey normal
 * text on a light grey background. In both cases only the cell at layout position 0 gets a 12 dp
 * top-right corner, so the rounding marks the top of the list whatever its state.
 */
package com.jz.jxzxzk.ui.write.adapter

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.core.extension.dpToPx
import com.jz.jxzxzk.R
import com.jz.jxzxzk.model.WriteCategoryBean

class WriteCategoryAdapter(
    data: MutableList<WriteCategoryBean>,
) : BaseQuickAdapter<WriteCategoryBean, BaseViewHolder>(R.layout.item_write_category, data) {

    public override fun convert(holder: BaseViewHolder, item: WriteCategoryBean) {
        // getViewOrNull makes a layout without tv_write_category_name bind nothing instead of
        // throwing.
        holder.getViewOrNull<ShapeTextView>(R.id.tv_write_category_name)?.let {
            it.text = item.category_name
            // Both branches set colour, typeface and background, so a recycled holder never keeps
            // the look of the item it showed before.
            if (item.isCheck) {
                it.setTextColor(
                    ContextCompat.getColor(
                        it.context, R.color.color_242925
                    )
                )
                it.setTypeface(null, Typeface.BOLD)
                it.shapeDrawableBuilder.apply {
                    setSolidColor(
                        ContextCompat.getColor(
                            it.context, com.jz.core.R.color.white
                        )
                    )
                    // Example: position 0 gets dpToPx(12F) and position 3 gets dpToPx(0F), so a
                    // holder that moves away from the top loses its rounded corner.
                    setTopRightRadius(
                        if (holder.layoutPosition == 0) dpToPx(12F) else dpToPx(0F)
                    )
                }.intoBackground()
            } else {
                it.setTextColor(
                    ContextCompat.getColor(
                        it.context, R.color.color_7B807C
                    )
                )
                it.setTypeface(null, Typeface.NORMAL)
                it.shapeDrawableBuilder.apply {
                    setSolidColor(
                        ContextCompat.getColor(
                            it.context, R.color.color_EFF2F0
                        )
                    )
                    setTopRightRadius(
                        if (holder.layoutPosition == 0) dpToPx(12F) else dpToPx(0F)
                    )
                }.intoBackground()
            }
        }

    }

}
