// Stand-in for BlurView (Dimezis), not the library: a way of blurring a bitmap, and the two the
// app picks between by API level. Both blur with the same box blur here.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Bitmap

interface BlurAlgorithm {
    fun blur(bitmap: Bitmap, radius: Float): Bitmap
}

class RenderEffectBlur : BlurAlgorithm {
    override fun blur(bitmap: Bitmap, radius: Float): Bitmap = boxBlur(bitmap, radius)
}

class RenderScriptBlur(@Suppress("UNUSED_PARAMETER") context: Context) : BlurAlgorithm {
    override fun blur(bitmap: Bitmap, radius: Float): Bitmap = boxBlur(bitmap, radius)
}

/** Three passes of a horizontal and a vertical box blur, in place. */
internal fun boxBlur(bitmap: Bitmap, radius: Float): Bitmap {
    val r = radius.toInt().coerceAtLeast(1)
    val w = bitmap.width
    val h = bitmap.height
    val pixels = IntArray(w * h)
    bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
    val tmp = IntArray(w * h)
    repeat(3) {
        pass(pixels, tmp, w, h, r, 1, w)
        pass(tmp, pixels, h, w, r, w, 1)
    }
    bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
    return bitmap
}

// Averages each run of 2r+1 pixels along lines of `length` pixels (`step` apart), `lines` lines
// (`lineStep` apart).
private fun pass(src: IntArray, dst: IntArray, length: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
    for (line in 0 until lines) {
        val base = line * lineStep
        for (i in 0 until length) {
            var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
            for (k in maxOf(0, i - r)..minOf(length - 1, i + r)) {
                val c = src[base + k * step]
                a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                n++
            }
            dst[base + i * step] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
        }
    }
}
