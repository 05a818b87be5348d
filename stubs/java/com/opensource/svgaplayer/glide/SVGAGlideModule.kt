// Stand-in for SVGAGlidePlugin (SVGAPlayer-Android), not the library: registers the repo's .svga
// decoders with Glide, and turns a decoded movie into its SVGAAnimationDrawable. Glide finds it
// through the manifest: <meta-data android:name="com.opensource.svgaplayer.glide.SVGAGlideModule"
// android:value="GlideModule"/>.
package com.opensource.svgaplayer.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.glide.decoder.FileSVGAEntityDecoder
import com.opensource.svgaplayer.glide.decoder.InputStreamSVGAEntityDecoder
import com.opensource.svgaplayer.glide.drawable.SVGAAnimationDrawable
import java.io.File
import java.io.InputStream

@Suppress("DEPRECATION")
class SVGAGlideModule : com.bumptech.glide.module.GlideModule {

    override fun applyOptions(context: Context, builder: GlideBuilder) {}

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val cachePath = File(context.cacheDir, "svga").absolutePath
        registry
            .prepend(InputStream::class.java, SVGAVideoEntity::class.java, InputStreamSVGAEntityDecoder(cachePath, glide.arrayPool))
            .prepend(File::class.java, SVGAVideoEntity::class.java, FileSVGAEntityDecoder(glide.arrayPool))
            .register(SVGAVideoEntity::class.java, SVGAAnimationDrawable::class.java, Transcoder())
            .register(SVGAVideoEntity::class.java, Drawable::class.java, Transcoder())
    }

    private class Transcoder<T : Drawable> : ResourceTranscoder<SVGAVideoEntity, T> {
        @Suppress("UNCHECKED_CAST")
        override fun transcode(toTranscode: Resource<SVGAVideoEntity>, options: Options): Resource<T> =
            SimpleResource(SVGAAnimationDrawable(toTranscode.get()) as T)
    }
}
