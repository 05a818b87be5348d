package app.math

import kotlin.math.roundToInt
import kotlin.math.roundToLong

/** Rounding of pixel sizes and amounts to whole numbers (half away from zero; NaN gives 0). */
object MathUtils {

    fun roundToInt(value: Float): Int = if (value.isNaN()) 0 else value.roundToInt()

    fun roundToInt(value: Double): Int = if (value.isNaN()) 0 else value.roundToInt()

    fun roundToLong(value: Float): Long = if (value.isNaN()) 0L else value.roundToLong()

    fun roundToLong(value: Double): Long = if (value.isNaN()) 0L else value.roundToLong()

    fun round(value: Float): Int = roundToInt(value)

    fun round(value: Double): Int = roundToInt(value)

    fun floatToInt(value: Float): Int = roundToInt(value)

    fun roundFloatToInt(value: Float): Int = roundToInt(value)

    fun roundDoubleToInt(value: Double): Int = roundToInt(value)

    fun toIntSafe(value: Float): Int = roundToInt(value)

    fun toIntSafe(value: Double): Int = roundToInt(value)
}
