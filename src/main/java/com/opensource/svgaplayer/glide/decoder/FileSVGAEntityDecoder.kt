/*
 * Decodes a folder that holds an unzipped SVGA into a Glide resource wrapping an SVGAVideoEntity.
 * handles accepts only sources that isSVGAUnZipFile approves. decode then parses the protobuf
 * movie.binary, or the JSON movie.spec when no binary is present. Either parser builds the entity
 * with that folder as its cache directory and gives the resource a size taken from the bytes read.
 * On any exception the parser deletes the file it failed on and returns null.
 */
package com.opensource.svgaplayer.glide.decoder

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.glide.helper.isSVGAUnZipFile
import com.opensource.svgaplayer.glide.helper.reflect.SVGAVideoEntityReflectHelper
import com.opensource.svgaplayer.glide.resource.SVGAEntityResource
import com.opensource.svgaplayer.proto.MovieEntity
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File

class FileSVGAEntityDecoder(private val arrayPool: ArrayPool) : ResourceDecoder<File, SVGAVideoEntity> {

    override fun decode(source: File, width: Int, height: Int, options: Options): SVGAEntityResource? {
        return decodeUnZipFile(source)
    }

    override fun handles(source: File, options: Options): Boolean {
        return source.isSVGAUnZipFile
    }

    private fun decodeUnZipFile(source: File): SVGAEntityResource? {
        val cacheBinFile = File(source, "movie.binary")
        val cacheJsonFile = File(source, "movie.spec")
        // When both files exist the binary wins; when neither exists, decode returns null.
        return when {
            cacheBinFile.isFile -> parseBinaryFile(source, cacheBinFile)
            cacheJsonFile.isFile -> parseSpecFile(source, cacheJsonFile)
            else -> null
        }
    }

    private fun parseBinaryFile(source: File, binaryFile: File): SVGAEntityResource? {
        return try {
            binaryFile.inputStream().use { inputStream ->
                val entity = MovieEntity.ADAPTER.decode(inputStream)
                val cacheDir = source
                val videoItem = SVGAVideoEntity(entity, cacheDir)
                SVGAVideoEntityReflectHelper.setupAudios(videoItem)
                // The resource size is the binary file's length in bytes.
                SVGAEntityResource(videoItem, binaryFile.length().toInt())
            }
        } catch (e: Exception) {
            // Once the bad binary is deleted, the next decode of this folder falls back to
            // movie.spec, or returns null if there is none.
            binaryFile.delete()
            null
        }
    }

    private fun parseSpecFile(source: File, jsonFile: File): SVGAEntityResource? {
        // The buffer is borrowed from Glide's pool, and the finally block gives it back on every
        // path, including the early return.
        val bytes: ByteArray = arrayPool.get(65536, ByteArray::class.java)
        try {
            jsonFile.inputStream().use { inputStream ->
                ByteArrayOutputStream().use { output ->
                    while (true) {
                        val byteSize = inputStream.read(bytes)
                        if (byteSize == -1) break
                        output.write(bytes, 0, byteSize)
                    }
                    // toString decodes the collected bytes with the platform default charset.
                    val json = JSONObject(output.toString())
                    val cacheDir = source
                    val videoItem = SVGAVideoEntity(json, cacheDir)
                    // The size here is the number of JSON bytes read.
                    return SVGAEntityResource(videoItem, output.size())
                }
            }
        } catch (e: Exception) {
            jsonFile.delete()
            return null
        } finally {
            arrayPool.put(bytes)
        }
    }


}
