// Stand-in for SVGAGlidePlugin (SVGAPlayer-Android), not the library: tells an unzipped .svga
// movie (a folder holding movie.binary or movie.spec) from other files.
package com.opensource.svgaplayer.glide.helper

import java.io.File

val File.isSVGAUnZipFile: Boolean
    get() = isDirectory && (File(this, "movie.binary").isFile || File(this, "movie.spec").isFile)
