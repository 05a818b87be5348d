package app.common

import java.math.BigDecimal

/** Decimal arithmetic on money amounts without binary floating-point drift. */
object ArithUtil {
    /** [v1] minus [v2], computed on their decimal forms. */
    @JvmStatic
    fun sub(v1: Double, v2: Double): Double =
        BigDecimal(v1.toString()).subtract(BigDecimal(v2.toString())).toDouble()
}
