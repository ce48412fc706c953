/*
 * Forwards a long click on a list row to the item binder for that row's view type, along with the
 * row's data item and position. Type 0 is the only handled case, and any other type returns false.
 */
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
                val holder = primary as BaseViewHolder
                val adapter = secondary as BaseBinderAdapter
                return holder.bindingAdapterPosition.let { bindingPosition ->
                    if (bindingPosition == RecyclerView.NO_POSITION) return false
                    // Header rows are subtracted so the index fits adapter.data. For example,
                    // binding position 3 with one header gives index 2.
                    val position = bindingPosition - adapter.headerLayoutCount
                    adapter.getItemBinder(holder.itemViewType).onLongClick(holder, view!!, adapter.data[position], position)
                }
            }
        }
        return false
    }
}
