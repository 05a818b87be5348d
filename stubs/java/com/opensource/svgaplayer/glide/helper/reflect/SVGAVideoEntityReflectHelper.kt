// Stand-in for SVGAGlidePlugin (SVGAPlayer-Android), not the library: readies a movie's sounds.
// The stand-in movie keeps no sounds (nothing plays them), so there is nothing to ready.
package com.opensource.svgaplayer.glide.helper.reflect

import com.opensource.svgaplayer.SVGAVideoEntity

object SVGAVideoEntityReflectHelper {
    @Suppress("UNUSED_PARAMETER")
    fun setupAudios(videoItem: SVGAVideoEntity) {}
}
