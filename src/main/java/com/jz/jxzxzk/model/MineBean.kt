/*
 * Declares an empty class with no fields or methods.
 */
package com.jz.jxzxzk.model

class MineBean {
}
