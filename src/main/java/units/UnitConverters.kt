/*
 * Converts between px, dp and sp, and between pixel and dp sizes and rectangles, as extensions on
 * a Compose Density. Each conversion reads density and fontScale from that receiver. Because these
 * are member extensions, callers need both the UnitConverters scope and a Density in scope.
 */
package units

import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 单位转换工具
 */
object UnitConverters {
    fun Density.spToPx(
      textUnit: TextUnit
    ): Float {
        // Non-Sp units fail here with IllegalStateException. For example, 14.sp with fontScale 1.5
        // and density 2 gives 14 × 1.5 × 2 = 42 px.
        check(textUnit.type == TextUnitType.Sp) {"Only Sp can convert to Px"}
        return (textUnit.value * fontScale) * (density)
    }

    fun Density.spToDp(
      textUnit: TextUnit
    ): Dp {
        check(textUnit.type == TextUnitType.Sp) {"Only Sp can convert to Px"}
        return (textUnit.value * fontScale).dp
    }

    fun Density.pxToSp(
      float: Float
    ): TextUnit {
        // This is the inverse of spToPx: 42 px at density 2 and fontScale 1.5 gives 42 / 3 = 14
        // sp.
        return (float / (density * fontScale)).sp
    }

    fun Density.pxToDp(
      float: Float
    ): Dp {
        return (float / density).dp
    }

    fun Density.intPxToDp(
      int: Int
    ): Dp {
        return (int / density).dp
    }

    fun Density.intPxToSp(
      int: Int
    ): TextUnit {
        return (int / (density * fontScale)).sp
    }

    fun Density.sizeToDpSize(
      size: Size
    ): DpSize {
        // Unspecified sizes map straight to DpSize.Unspecified instead of being converted one
        // component at a time.
        return if (size != Size.Unspecified) {
            DpSize(size.width.toDp(), size.height.toDp())
        } else DpSize.Unspecified
    }


    fun Density.dpToPx(
      float: Float
    ): Float {
        return float * density
    }

    fun Density.dpToSp(
      float: Float
    ): TextUnit {
        // Only fontScale applies here, so 21 dp at fontScale 1.5 gives 14 sp.
        return (float / fontScale).sp
    }

    fun Density.roundDpToPx(
      dp: Dp
    ): Int {
        val px: Float = dp.toPx()
        // Infinite px, as from Dp.Infinity, is mapped to Int.MAX_VALUE instead of being rounded.
        return if (px.isInfinite()) {
            Int.MAX_VALUE
        } else px.roundToInt()
    }

    fun Density.roundTextUnitToPx(
      textUnit: TextUnit
    ): Int {
        return textUnit.toPx().roundToInt()
    }

    fun Density.dpRectToRect(
      dpRect: DpRect
    ): Rect {
        return Rect(
            left = dpRect.left.toPx(),
            top = dpRect.top.toPx(),
            right = dpRect.right.toPx(),
            bottom = dpRect.bottom.toPx()
        )
    }

    fun Density.dpSizeToSize(
      dpSize: DpSize
    ): Size {
        return if (dpSize != DpSize.Unspecified) {
            Size(width = dpSize.width.toPx(), height = dpSize.height.toPx())
        } else Size.Unspecified
    }
}
