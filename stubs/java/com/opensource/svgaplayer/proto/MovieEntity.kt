// Stand-in for SVGAPlayer-Android, not the library: no registry serves it. The protobuf message of
// an .svga movie, read only as far as the stand-in needs: its version and its params (view box,
// frame rate, frame count); the images and sprites are skipped, as nothing draws them here.
package com.opensource.svgaplayer.proto

import java.io.IOException
import java.io.InputStream

class MovieEntity(
    val version: String?,
    val viewBoxWidth: Float,
    val viewBoxHeight: Float,
    val fps: Int,
    val frames: Int,
) {
    class Adapter internal constructor() {
        fun decode(stream: InputStream): MovieEntity = decode(stream.readBytes())

        fun decode(bytes: ByteArray): MovieEntity {
            val movie = Reader(bytes, 0, bytes.size)
            var version: String? = null
            var params: Reader? = null
            while (movie.more()) {
                val (field, wire) = movie.tag()
                when {
                    field == 1 && wire == 2 -> version = movie.bytes().let { String(bytes, it.first, it.second) }
                    field == 2 && wire == 2 -> params = movie.bytes().let { Reader(bytes, it.first, it.first + it.second) }
                    else -> movie.skip(wire)
                }
            }
            var width = 0f; var height = 0f; var fps = 0; var frames = 0
            params?.let { p ->
                while (p.more()) {
                    val (field, wire) = p.tag()
                    when {
                        field == 1 && wire == 5 -> width = Float.fromBits(p.fixed32())
                        field == 2 && wire == 5 -> height = Float.fromBits(p.fixed32())
                        field == 3 && wire == 0 -> fps = p.varint().toInt()
                        field == 4 && wire == 0 -> frames = p.varint().toInt()
                        else -> p.skip(wire)
                    }
                }
            }
            return MovieEntity(version, width, height, fps, frames)
        }
    }

    // Protobuf wire format over bytes[pos, end).
    private class Reader(private val b: ByteArray, private var pos: Int, private val end: Int) {
        fun more() = pos < end

        fun tag(): Pair<Int, Int> = varint().toInt().let { (it ushr 3) to (it and 7) }

        fun varint(): Long {
            var result = 0L
            var shift = 0
            while (true) {
                if (pos >= end) throw IOException("Truncated SVGA movie")
                val byte = b[pos++].toInt()
                result = result or ((byte and 0x7f).toLong() shl shift)
                if (byte and 0x80 == 0) return result
                shift += 7
            }
        }

        fun fixed32(): Int {
            if (pos + 4 > end) throw IOException("Truncated SVGA movie")
            val v = (b[pos].toInt() and 0xff) or ((b[pos + 1].toInt() and 0xff) shl 8) or
                ((b[pos + 2].toInt() and 0xff) shl 16) or ((b[pos + 3].toInt() and 0xff) shl 24)
            pos += 4
            return v
        }

        /** Offset and length of a length-delimited field. */
        fun bytes(): Pair<Int, Int> {
            val len = varint().toInt()
            if (len < 0 || pos + len > end) throw IOException("Truncated SVGA movie")
            return (pos to len).also { pos += len }
        }

        fun skip(wire: Int) {
            when (wire) {
                0 -> varint()
                1 -> pos += 8
                2 -> bytes()
                5 -> pos += 4
                else -> throw IOException("Unknown wire type $wire in SVGA movie")
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER = Adapter()
    }
}
