/*
 * Holds a locked Glide option that makes a request decode to SVGAVideoEntity, and applies it to
 * drawable request builders.
 */
package com.opensource.svgaplayer.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.opensource.svgaplayer.SVGAVideoEntity

object SVGATypeExtension {

    /**
     * Locked, so no caller can change this one shared instance.
     */
    val DECODE_TYPE_SVGA: RequestOptions =
        RequestOptions.decodeTypeOf(SVGAVideoEntity::class.java).lock()

    @JvmStatic
    fun asSVGA(requestBuilder: RequestBuilder<Drawable>): RequestBuilder<Drawable> =
        requestBuilder.apply(SVGATypeExtension.DECODE_TYPE_SVGA)

}
