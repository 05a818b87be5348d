/*
 * Decodes a zlib-compressed SVGA stream into a Glide resource wrapping an SVGAVideoEntity. handles
 * relies on the header check in SVGAImageHeaderHelper. decode inflates the whole stream into
 * memory, parses it as a protobuf MovieEntity and builds the entity with cachePath as its cache
 * directory. It then sets up audio through the reflect helper.
 */
package com.opensource.svgaplayer.glide.decoder

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.glide.helper.reflect.SVGAImageHeaderHelper
import com.opensource.svgaplayer.glide.helper.reflect.SVGAVideoEntityReflectHelper
import com.opensource.svgaplayer.glide.resource.SVGAEntityResource
import com.opensource.svgaplayer.proto.MovieEntity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

class InputStreamSVGAEntityDecoder(private val cachePath: String, private val arrayPool: ArrayPool)
    : ResourceDecoder<InputStream, SVGAVideoEntity> {

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): SVGAEntityResource? {
        val byteArray = inflate(source)
        return if (byteArray != null) {
            // The resource size is the inflated byte count, not the length of the compressed
            // stream.
            val item = MovieEntity.ADAPTER.decode(byteArray)
            val cacheDir = File(cachePath)
            val videoItem = SVGAVideoEntity(item, cacheDir)
            SVGAVideoEntityReflectHelper.setupAudios(videoItem)
            SVGAEntityResource(videoItem, byteArray.size)
        } else null
    }

    override fun handles(source: InputStream, options: Options): Boolean {
        return SVGAImageHeaderHelper.isZLibFormatStream(source)
    }

    private fun inflate(source: InputStream): ByteArray? {
        val bytes = arrayPool.get(65536, ByteArray::class.java)
        val inflater = Inflater()
        try {
            val inflaterInputStream = InflaterInputStream(source, inflater)
            val outputStream = ByteArrayOutputStream()
            while (true) {
                val readSize = inflaterInputStream.read(bytes)
                // Any read of zero or fewer bytes ends the loop.
                if (readSize <= 0) break
                outputStream.write(bytes, 0, readSize)
            }
            return outputStream.toByteArray()
        } finally {
            // end frees the Inflater's native memory. The buffer goes back to the pool even when
            // inflation throws, and that exception then propagates out of decode.
            inflater.end()
            arrayPool.put(bytes)
        }
    }


}
