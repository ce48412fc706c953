/*
 * Subclasses SmartRefreshLayout so that both constructors turn off load-more while the content
 * does not fill the layout.
 */
package com.jz.jxzxzk.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RefreshLayout : SmartRefreshLayout {
    constructor(context: Context?) : super(context){
        mEnableLoadMoreWhenContentNotFull = false
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        mEnableLoadMoreWhenContentNotFull = false
    }

}
