package listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LongClickListener(val type: Int, val primary: Any?, val secondary: Any?) :
    View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        when (type) {
            0 -> {
                val vh = primary as BaseViewHolder
                val o = secondary as BaseBinderAdapter
                // Returning false leaves the long press unconsumed when the holder has no
                // position. Otherwise the binder's result is returned.
                return vh.bindingAdapterPosition.let { vp ->
                    if (vp == RecyclerView.NO_POSITION) return false
                    val position = vp - o.headerLayoutCount
                    o.getItemBinder(vh.itemViewType).onLongClick(vh, view!!, o.data[position], position)
                }
            }
        }
        return false
    }
}
