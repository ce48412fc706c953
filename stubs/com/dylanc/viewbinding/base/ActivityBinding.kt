// Stand-in for ViewBindingKTX's ActivityBinding (viewbinding-base), which no registry serves; the project's
// ActivityBindingDelegate implements it.
package com.dylanc.viewbinding.base

import android.app.Activity
import androidx.viewbinding.ViewBinding

interface ActivityBinding<VB : ViewBinding> {
    val binding: VB
    fun Activity.setContentViewWithBinding()
}
