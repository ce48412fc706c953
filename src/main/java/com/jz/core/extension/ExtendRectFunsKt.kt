/*
 * Grows a Rect in place to the bounding box of itself and another, e.g. (0,0,10,10) with
 * (5,5,20,8) gives (0,0,20,10).
 */
package com.jz.core.extension

import android.graphics.Rect

import kotlin.math.max
import kotlin.math.min

/**
 * 矩形合并
 */
fun Rect.join(another: Rect) {
    left = min(another.left, left)
    top = min(another.top, top)
    right = max(another.right, right)
    bottom = max(another.bottom, bottom)
}
