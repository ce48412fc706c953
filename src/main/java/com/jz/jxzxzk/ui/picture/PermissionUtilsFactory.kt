/*
 * Zero-argument function object that returns a new PermissionUtils on each call.
 */
package com.jz.jxzxzk.ui.picture

import com.jz.jxzxzk.utils.PermissionUtils

object PermissionUtilsFactory : () -> PermissionUtils {
    override fun invoke(): PermissionUtils {
        return PermissionUtils()
    }
}
