/*
 * Mutable holder for a link and title, both null until set.
 */
package com.jz.jxzxzk.model

class AppCaseNumberBean {
    var link: String? = null
    var title: String? = null
}
