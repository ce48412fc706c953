/*
 * A fragment with no layout of its own that forwards lifecycle and visibility callbacks to the
 * Sensors Analytics FragmentTrackHelper, so page views and exposure events are recorded. Each
 * override calls super first and then reports to the helper.
 */
package com.jz.jxzxzk.ui.empty

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class EmptyFragment : Fragment() {

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        /** fragment 隐藏与显示 view 埋点  */
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        /** fragment 停止 view 埋点  */
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        /** fragment 展示 view 埋点  */
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /** appear 事件绑定 fragment  */
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Pages hosted in a ViewPager report visibility through this callback rather than
     * onHiddenChanged, so it is forwarded as well.
     */
    @Deprecated("Deprecated in Java")
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        /** ViewPager 中事件绑定 fragment  */
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
