/*
 * Parses JSON array text into a list of the given class through a List type built at run time, so
 * the elements are clazz objects rather than generic maps.
 */
package com.jz.core.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonUtil {

    /**
     * json 数组字符串转 List<T>
     */
    fun <T> parseString2List(json: String, clazz: Class<T>): List<T> {
        return Gson().fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type)
    }
}
