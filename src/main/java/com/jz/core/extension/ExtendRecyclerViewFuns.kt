/*
 * Extension functions that give a RecyclerView a single divider decoration through the
 * recyclerviewdivider builder, and refresh its adapter only while the list is at rest. Each
 * divider helper configures a builder from the view's context with a colour, insets, a thickness
 * in dp or a transparent gap. It optionally turns on the last divider and adds the built
 * decoration to the receiver. It does this only when the view has no item decoration yet, so
 * repeat calls keep the first decoration.
 */
package com.jz.core.extension

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jz.imageloader.utils.DensityUtil

/**
 * 添加分割线
 *
 * @receiver RecyclerView
 * @param color Int
 * @param isShowLastDivider Boolean
 */
fun RecyclerView.addDivider(@ColorRes color: Int, isShowLastDivider: Boolean) {
    // Kotlin resolves this call to the three-argument overload below rather than the one with a
    // default size, because it prefers the candidate that needs no defaults; the result is zero
    // insets and a 0.2 dp line.
    addDivider(color, 0, isShowLastDivider)
}

/**
 * 添加分割线
 *
 * @receiver RecyclerView
 * @param color Int
 * @param margin Int
 */
fun RecyclerView.addDivider(
    @ColorRes color: Int,
    margin: Int,
    isShowLastDivider: Boolean
) {
    if (itemDecorationCount == 0) {
        with(
            context.dividerBuilder()
                .color(resources.getColor(color))
                .insets(margin, margin)
                .size(DensityUtil.dp2px(0.2f))
        ) {
            if (isShowLastDivider) {
                showLastDivider()
            }
            // Inside with, this is the builder, so the labelled receiver is needed to reach the
            // RecyclerView.
            build().addTo(this@addDivider)
        }
    }
}

/**
 * 添加分割线, 使用drawable
 *
 * @receiver RecyclerView
 * @param drawableRes Int
 * @param isShowLastDivider Boolean
 */
fun RecyclerView.addDrawableResDivider(
    @DrawableRes drawableRes: Int,
    isShowLastDivider: Boolean
) {
    if (itemDecorationCount == 0) {
        with(
            context.dividerBuilder().drawableRes(drawableRes)
        ) {
            if (isShowLastDivider) {
                showLastDivider()
            }
            build().addTo(this@addDrawableResDivider)
        }
    }
}

/**
 * Reached when a size is passed. For example, addDivider(color, 16, 1f, true) gives 16 insets on
 * both ends, passed to insets unconverted, and a line of 1 dp converted through dp2px, with the
 * last divider shown.
 */
fun RecyclerView.addDivider(
    @ColorRes color: Int,
    margin: Int = 0,
    size: Float = 0.5f,
    isShowLastDivider: Boolean
) {
    if (itemDecorationCount == 0) {
        with(
            context.dividerBuilder()
                .color(resources.getColor(color))
                .insets(margin, margin)
                .size(DensityUtil.dp2px(size))
        ) {
            if (isShowLastDivider) {
                showLastDivider()
            }
            build().addTo(this@addDivider)
        }
    }
}

/**
 * 添加透明分割线, 可设置大小
 *
 * @receiver RecyclerView
 * @param isShowLastDivider Boolean
 * @param sizeDp Float
 */
fun RecyclerView.addSpaceDivider(
    sizeDp: Float,
    isShowLastDivider: Boolean
) {
    // asSpace draws nothing visible, so sizeDp only sets the gap between items.
    if (itemDecorationCount == 0) {
        with(
            context.dividerBuilder()
                .asSpace()
                .size(DensityUtil.dp2px(sizeDp))
        ) {
            if (isShowLastDivider) {
                showLastDivider()
            }
            build().addTo(this@addSpaceDivider)
        }
    }
}

/**
 * 添加透明导致间距, 设置背景，可设置大小
 *
 * @receiver RecyclerView
 * @param isShowLastDivider Boolean
 * @param sizeDp Float
 * @param color background color
 */
fun RecyclerView.addSpaceDividerAndColor(@ColorRes color: Int,
                                         sizeDp: Float,
                                         isShowLastDivider: Boolean
) {
    if (itemDecorationCount == 0) {
        with(
            context.dividerBuilder()
                .color(resources.getColor(color))
                .asSpace()
                .size(DensityUtil.dp2px(sizeDp))
        ) {
            if (isShowLastDivider) {
                showLastDivider()
            }
            build().addTo(this@addSpaceDividerAndColor)
        }
    }
}

/**
 * 是否可以去刷新数据
 *
 * @receiver RecyclerView
 * @return Boolean
 */
fun RecyclerView.isSafeNotifyData(): Boolean {
    // Equivalent to idle scroll state and not computing layout; either condition alone makes it
    // false.
    return !(scrollState != RecyclerView.SCROLL_STATE_IDLE || isComputingLayout)
}

/**
 * 运行安全添加数据的回调
 *
 * @receiver RecyclerView
 */
fun RecyclerView.runSafeNotifyData() {
    // When the check fails the refresh is dropped, not queued, and a null adapter also does
    // nothing.
    if (isSafeNotifyData()) {
        adapter?.notifyDataSetChanged()
    }
}
