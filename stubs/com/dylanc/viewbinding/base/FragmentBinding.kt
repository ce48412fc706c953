// Stand-in for ViewBindingKTX's FragmentBinding and FragmentBindingDelegate (viewbinding-base), which no
// registry serves: inflates the binding the fragment class names as a type argument.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

interface FragmentBinding<VB : ViewBinding> {
    val binding: VB
    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View
}

class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {
    private lateinit var _binding: VB
    override val binding: VB get() = _binding

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = this.inflateWithGeneric(inflater, container, false)
        return _binding.root
    }
}
