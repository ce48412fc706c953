/*
 * Inflates the generic binding with the activity's inflater and sets its root as content; reading
 * binding earlier throws on the unset lateinit field.
 */
package com.dylanc.viewbinding.base

import android.app.Activity
import androidx.viewbinding.ViewBinding

class ActivityBindingDelegate<VB: ViewBinding>: ActivityBinding<VB> {
    private lateinit var _binding: VB

    override val binding: VB get() = _binding

    override fun Activity.setContentViewWithBinding() {
        _binding = inflateWithGeneric(layoutInflater)
        setContentView(binding.root)
    }
}
