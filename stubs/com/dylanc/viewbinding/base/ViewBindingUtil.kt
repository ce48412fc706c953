// Stand-in for ViewBindingKTX's ViewBindingUtil (com.github.DylanCaiCoding.ViewBindingKTX:viewbinding-base),
// which no registry serves: inflates the ViewBinding class that the owner's class names as a type argument.
@file:JvmName("ViewBindingUtil")

package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateWithGeneric(layoutInflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): VB {
    var clazz: Class<*>? = javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            val bindingClass = type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
            if (bindingClass != null) {
                return (bindingClass as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, layoutInflater, parent, attachToParent) as VB
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("${javaClass.name} names no ViewBinding type argument")
}
