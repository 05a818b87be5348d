// Stand-in for SVGAPlayer-Android, not the library: no registry serves it. A decoded .svga movie:
// its size, frame rate and frame count, and the folder its files were cached in.
package com.opensource.svgaplayer

import com.opensource.svgaplayer.proto.MovieEntity
import org.json.JSONObject
import java.io.File

class SVGAVideoEntity private constructor(
    val width: Float,
    val height: Float,
    val fps: Int,
    val frames: Int,
    val cacheDir: File,
) {
    constructor(entity: MovieEntity, cacheDir: File) :
        this(entity.viewBoxWidth, entity.viewBoxHeight, entity.fps, entity.frames, cacheDir)

    /** From a movie.spec file (the JSON form of older movies). */
    constructor(json: JSONObject, cacheDir: File) : this(
        json.optJSONObject("movie")?.optJSONObject("viewBox")?.optDouble("width", 0.0)?.toFloat() ?: 0f,
        json.optJSONObject("movie")?.optJSONObject("viewBox")?.optDouble("height", 0.0)?.toFloat() ?: 0f,
        json.optJSONObject("movie")?.optInt("fps", 20) ?: 20,
        json.optJSONObject("movie")?.optInt("frames", 0) ?: 0,
        cacheDir,
    )
}
