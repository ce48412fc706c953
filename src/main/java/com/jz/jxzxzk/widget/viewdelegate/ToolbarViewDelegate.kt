/*
 * Supplies the title slot of a LoadingStateView. It inflates the toolbar layout and caches the
 * layout's child views in a holder so callers can configure the toolbar after the view is created.
 */
package com.jz.jxzxzk.widget.viewdelegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.jz.jxzxzk.R

class ToolbarViewDelegate : LoadingStateView.ViewDelegate(ViewType.TITLE) {

    /**
     * This is assigned only in onCreateView, so reading it before the view has been created
     * throws.
     */
    lateinit var viewHolder: ViewHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        val view = inflater.inflate(R.layout.viewgroup_toolbar, parent, false)
        // The holder is rebuilt on every inflate, so it always points at the latest toolbar view.
        viewHolder = ViewHolder(view)
        return view
    }

    inner class ViewHolder(rootView: View) {
        val tvToolbarLeft: TextView = rootView.findViewById(R.id.tv_toolbar_left)
        val btnRight: ImageView = rootView.findViewById(R.id.iv_toolbar_right)
        val tvRight: TextView = rootView.findViewById(R.id.tv_toolbar_right)

        val tvTitle: TextView = rootView.findViewById(R.id.tv_toolbar_title)
        val bgRoot: ViewGroup = rootView.findViewById(R.id.rly_toolbar_root)
        val ivMore: ImageView = rootView.findViewById(R.id.iv_toolbar_more)
        /**
         * This lookup alone is nullable. A layout without this container still builds the holder,
         * whereas a missing view in any other lookup fails the non-null assignment.
         */
        val llyRightContent: LinearLayout? = rootView.findViewById(R.id.lly_toolbar_right_content)
    }

    /**
     * Single-method callback that signals the toolbar's setup has finished.
     */
    interface OnToolbarInitFinishCallback {
        fun onInitFinishCallback()
    }

}
