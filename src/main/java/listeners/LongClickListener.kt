package listeners

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.base.SimpleListAdapter
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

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

            1 -> {
                val vh = primary as BaseViewHolder
                val o = secondary as BaseProviderMultiAdapter<Any>
                // Same rule as type 0, with the provider looked up by view type in the SparseArray
                // held by A.
                return vh.bindingAdapterPosition.let { vp ->
                    if (vp == RecyclerView.NO_POSITION) return false
                    val position = vp - o.headerLayoutCount
                    val provider = (o.A.value as SparseArray<*>).get(vh.itemViewType) as BaseItemProvider<Any>
                    provider.onLongClick(vh, view!!, o.data[position], position)
                }
            }

            2 -> {
                val o = primary as SimpleListAdapter<Any, *>
                val vh = secondary as SimpleListAdapter.BindingViewHolder<*>
                // The press counts as consumed only when a long-click listener is set.
                return o.onItemLongClickListener?.run {
                    onItemClick(o.getItem(vh.adapterPosition), vh.adapterPosition)
                    true
                } ?: false
            }

            else -> {
                val o = primary as MultiItemTypeAdapter<*>
                val vh = secondary as ViewHolder
                // Long presses go through mOnItemClickListener, and its onItemLongClick result
                // decides consumption. With no listener the press is not consumed.
                return if (o.mOnItemClickListener != null) {
                    val position = vh.adapterPosition - o.headersCount
                    o.mOnItemClickListener!!.onItemLongClick(view!!, vh, position)
                } else false
            }
        }
    }
}
