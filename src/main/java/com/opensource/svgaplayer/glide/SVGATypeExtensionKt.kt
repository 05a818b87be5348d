/*
 * Adds Glide helpers for SVGA. One types a request as SVGAAnimationDrawable with SVGA decoding.
 * The other loads a URL into an SVGAImageView through loadFromGlide, keeps the loaded drawable on
 * the view and hands it to an optional callback.
 */
@file:JvmName("SVGATypeExtensionKt")

package com.opensource.svgaplayer.glide

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import app.ui.util.loadFromGlide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.glide.drawable.SVGAAnimationDrawable

fun RequestManager.asSvga(): RequestBuilder<SVGAAnimationDrawable> {
    // The as call sets the result class, and the shared option sets the decode type to
    // SVGAVideoEntity.
    return this.`as`(SVGAAnimationDrawable::class.java).apply(SVGATypeExtension.DECODE_TYPE_SVGA)
}


/**
 * 加载SVGA
 */
@SuppressLint("CheckResult")
fun SVGAImageView.load(
    url: String,
    defaultResId: Int? = null,
    getLoadSuccessDrawable: ((svgaAnimationDrawable: SVGAAnimationDrawable?) -> Unit)? = null
): RequestBuilder<Drawable> {

    // A loaded drawable of any other type is stored as null by the safe cast, and the callback
    // then gets null.
    return loadFromGlide(
        onLoadSuccessDrawable = {
            svgaAnimationDrawable = it as? SVGAAnimationDrawable
            getLoadSuccessDrawable?.invoke(svgaAnimationDrawable)
        },
        action = {
            load(url).apply {
                // Without a default resource, no placeholder or error drawable is set.
                if (defaultResId != null) {
                    placeholder(defaultResId)
                    error(defaultResId)
                }
            }
        }
    )
}
