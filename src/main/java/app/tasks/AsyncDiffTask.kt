package app.tasks

import android.app.Activity
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.diff.BrvahAsyncDiffer
import com.chad.library.adapter.base.diff.`BrvahAsyncDiffer$submitList$1$result$1`
import com.hjq.permissions.PermissionFragment
import app.permissions.PermissionRequester
import app.permissions.PermissionResultCallback
import java.util.ArrayList

class AsyncDiffTask : Runnable {
    // Selects which of the behaviours in run() this task performs.
    val kind: Int
    val owner: Any
    val generation: Int
    val list: Any
    val extra: Any
    val callback: Any

    /**
     * Kind 0 computes the diff and posts a kind 1 task with the result to owner.d, keeping the
     * same generation.
     */
    constructor(owner: BrvahAsyncDiffer, list: List<*>, extra: List<*>, generation: Int, callback: Runnable) {
        this.kind = 0
        this.owner = owner
        this.list = list
        this.extra = extra
        this.generation = generation
        this.callback = callback
    }

    /**
     * Kind 1 applies a finished diff. It is created only by kind 0.
     */
    constructor(owner: BrvahAsyncDiffer, generation: Int, list: List<*>, extra: DiffUtil.DiffResult, callback: Runnable) {
        this.kind = 1
        this.owner = owner
        this.generation = generation
        this.list = list
        this.extra = extra
        this.callback = callback
    }

    /**
     * Kind 2 stores the Activity in list and an ArrayList in callback. It follows the parameter
     * order, not the field names.
     */
    constructor(owner: PermissionRequester, list: Activity, extra: ArrayList<*>, callback: ArrayList<*>, generation: Int) {
        this.kind = 2
        this.owner = owner
        this.list = list
        this.extra = extra
        this.callback = callback
        this.generation = generation
    }

    override fun run() {
        when (kind) {
            0 -> {
                val owner = owner as BrvahAsyncDiffer
                val list = list as List<*>
                val extra = extra as List<*>
                val callback = callback as Runnable
                // The follow-up task gets extra as the list to install.
                owner.d.execute(
                    AsyncDiffTask(
                        owner,
                        generation,
                        extra,
                        DiffUtil.calculateDiff(`BrvahAsyncDiffer$submitList$1$result$1`(list, extra, owner)),
                        callback
                    )
                )
            }
            1 -> {
                val owner = owner as BrvahAsyncDiffer
                val list = list as List<*>
                val extra = extra as DiffUtil.DiffResult
                val callback = callback as Runnable
                // Only apply the result if no newer list was submitted meanwhile.
                if (owner.f == generation) {
                    // Captured before setData, so owner.a receives the list that was replaced.
                    var oldData = owner.a.data
                    owner.a.`setData$com_github_CymChad_brvah`(list)
                    // Updates are dispatched after the new data is set, so notified observers read
                    // the new list.
                    extra.dispatchUpdatesTo(owner.c)
                    owner.a(oldData, callback)
                }
            }
            else -> {
                val owner = owner as PermissionRequester
                val list = list as Activity
                val extra = extra as ArrayList<*>
                val callback = callback as ArrayList<*>
                // Launches the permission fragment, passing generation and extra on to the result
                // callback.
                PermissionFragment.launch(list, extra, com.bumptech.glide.load.data.b(owner, 1), PermissionResultCallback(owner, callback, generation, extra))
            }
        }
    }
}
