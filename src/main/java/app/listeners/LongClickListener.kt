/*
 * Handles long presses for two owner types chosen by kind, casting the owner when the press
 * arrives. Kind 0 starts a drag, and any other kind may open DebugActivity.
 */
package app.listeners

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.R
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.jz.jxzxzk.common.config.RunEnvironmentConfig
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.ui.debug.DebugActivity
import com.jz.jxzxzk.widget.nav.NavView

class LongClickListener : View.OnLongClickListener {
    val owner: Any
    // 0: drag handle of a BaseDraggableModule, otherwise: debug entry of a NavView.
    val kind: Int

    constructor(owner: Any, kind: Int) {
        this.kind = kind
        this.owner = owner
    }

    override fun onLongClick(view: View): Boolean {
        when (kind) {
            0 -> {
                val owner = owner as BaseDraggableModule
                if (owner.isDragEnabled) {
                    val itemTouchHelper = owner.itemTouchHelper
                    // The view must carry its ViewHolder under this tag. The press is consumed
                    // (true) even when dragging is disabled.
                    itemTouchHelper.startDrag(view.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder)
                }
                return true
            }
            else -> {
                val owner = owner as NavView
                // Opens only in a dev environment or when LocalRemark.debugEnv is non-empty.
                // Returning false leaves the press unconsumed.
                if (RunEnvironmentConfig.isDevEnvironment() || !TextUtils.isEmpty(LocalRemark.debugEnv)) {
                    owner.context.startActivity(Intent(owner.context, DebugActivity::class.java))
                }
                return false
            }
        }
    }
}
