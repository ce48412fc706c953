/*
 * Opens SearchActivity when the search entry is clicked, passing the activity's h5Link under the
 * "url" key, which SearchActivity reads back as h5Url.
 */
package com.jz.jxzxzk.ui.write

import android.os.Bundle
import com.hjq.shape.layout.ShapeRelativeLayout
import com.jz.core.extension.startAct
import com.jz.jxzxzk.ui.write.search.SearchActivity

class SearchEntryClickAction(private val activity: WritingPracticeListActivity) : (ShapeRelativeLayout) -> Unit {
    override fun invoke(it: ShapeRelativeLayout) {
        val bundle = Bundle()
        bundle.putString("url", activity.h5Link)
        activity.startAct(SearchActivity::class.java, bundle)
    }

}
