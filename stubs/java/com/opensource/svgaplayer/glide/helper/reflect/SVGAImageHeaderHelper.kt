// Stand-in for SVGAGlidePlugin (SVGAPlayer-Android), not the library: tells a zlib-compressed
// .svga movie (the 2.x format) by its first two bytes, leaving the stream where it was.
package com.opensource.svgaplayer.glide.helper.reflect

import java.io.InputStream

object SVGAImageHeaderHelper {
    fun isZLibFormatStream(stream: InputStream): Boolean {
        if (!stream.markSupported()) return false
        stream.mark(2)
        try {
            val cmf = stream.read()
            val flg = stream.read()
            // Deflate with a window of at most 32K, and a header check that divides by 31.
            return cmf >= 0 && flg >= 0 && (cmf and 0x0f) == 8 && (cmf ushr 4) <= 7 && (cmf * 256 + flg) % 31 == 0
        } finally {
            stream.reset()
        }
    }
}
