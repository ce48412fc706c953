package app.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule

class LoadMoreCheckTask : Runnable {
    val kind: Int
    val manager: RecyclerView.LayoutManager
    val loadMoreModule: BaseLoadMoreModule
    /**
     * This argument order creates kind 1 (staggered grid), and the other order creates kind 0
     * (linear).
     */
    constructor(manager: RecyclerView.LayoutManager, loadMoreModule: BaseLoadMoreModule) {
        this.kind = 1
        this.manager = manager
        this.loadMoreModule = loadMoreModule
    }

    constructor(loadMoreModule: BaseLoadMoreModule, manager: RecyclerView.LayoutManager) {
        this.kind = 0
        this.loadMoreModule = loadMoreModule
        this.manager = manager
    }

    override fun run() {
        when (kind) {
            0 -> {
                val manager = manager as LinearLayoutManager
                val loadMoreModuleResult = this.loadMoreModule
                // Sets c when the items do not all fit on screen. For example, with 10 items,
                // positions 0 to 9 fully visible leave c unchanged, but last position 6 sets it.
                if (manager.findLastCompletelyVisibleItemPosition() + 1 != loadMoreModuleResult.a.itemCount || manager.findFirstCompletelyVisibleItemPosition() != 0) {
                    loadMoreModuleResult.c = true
                }
            }
            else -> {
                val manager = manager as StaggeredGridLayoutManager
                // One slot per span, each filled with that span's last completely visible
                // position.
                var lastPositions1 = IntArray(manager.spanCount)

                manager.findLastCompletelyVisibleItemPositions(lastPositions1)
                val lastVisiblePosition = findMax(lastPositions1)
                // Only the last position is checked here, unlike the linear case, which also
                // checks the first.
                if (lastVisiblePosition + 1 != loadMoreModule.a.itemCount) {
                    loadMoreModule.c = true
                }

            }
        }
    }

    // Largest position in the array, or -1 when it is empty.
    private fun findMax(positions: IntArray): Int {
        var max = -1
        for (position in positions) {
            if (position > max) {
                max = position
            }
        }
        return max
    }

}
