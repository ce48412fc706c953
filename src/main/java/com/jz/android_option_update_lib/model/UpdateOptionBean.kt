/*
 * Holds the update response; a null info means checkVersion treats the app as current.
 */
package com.jz.android_option_update_lib.model

data class UpdateOptionBean(
	val info: InfoBean?
) {
	data class InfoBean(
		val app_version: String,
		val update_type: Int,
		val pop_range: Int,
		val desc: String,
		val tag: Int,
		val link: String
	)
}
