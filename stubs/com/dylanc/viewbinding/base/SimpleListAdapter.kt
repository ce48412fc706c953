// Stand-in for ViewBindingKTX's SimpleListAdapter (viewbinding-base), which no registry serves: a ListAdapter
// whose items are inflated from the binding class the subclass names; click listeners and getItem are public.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class SimpleListAdapter<T, VB : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, SimpleListAdapter.BindingViewHolder<VB>>(diffCallback) {
    var onItemClickListener: OnItemClickListener<T>? = null
    var onItemLongClickListener: OnItemClickListener<T>? = null

    public override fun getItem(position: Int): T = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder<VB>(inflateWithGeneric(LayoutInflater.from(parent.context), parent, false)).apply {
            itemView.setOnClickListener { onItemClickListener?.onItemClick(getItem(adapterPosition), adapterPosition) }
            itemView.setOnLongClickListener {
                onItemLongClickListener?.run { onItemClick(getItem(adapterPosition), adapterPosition); true } ?: false
            }
        }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) = onBindViewHolder(holder.binding, getItem(position), position)

    abstract fun onBindViewHolder(binding: VB, item: T, position: Int)

    class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    fun interface OnItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }
}
