/*
 * Factory object that returns a new PermissionUtils instance on every call.
 */
package com.jz.jxzxzk.ui.main.mine.privacy

import com.jz.jxzxzk.utils.PermissionUtils

object PermissionUtilsFactory : () -> PermissionUtils {
    override fun invoke(): PermissionUtils {
        return PermissionUtils()
    }

}
