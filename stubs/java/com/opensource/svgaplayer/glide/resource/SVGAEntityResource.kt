// Stand-in for SVGAGlidePlugin (SVGAPlayer-Android), not the library: a decoded movie as a Glide
// resource, with the byte size Glide's cache counts it at.
package com.opensource.svgaplayer.glide.resource

import com.bumptech.glide.load.engine.Resource
import com.opensource.svgaplayer.SVGAVideoEntity

class SVGAEntityResource(private val videoItem: SVGAVideoEntity, private val size: Int) : Resource<SVGAVideoEntity> {
    override fun getResourceClass(): Class<SVGAVideoEntity> = SVGAVideoEntity::class.java
    override fun get(): SVGAVideoEntity = videoItem
    override fun getSize(): Int = size
    override fun recycle() {}
}
