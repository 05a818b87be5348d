package app.image

import org.sytavik.wbpalmstar.uex11818.R

/** The drawables an image view shows while its picture loads ([placeholder]) and when it fails ([error]). */
class ImagePlaceholders(val placeholder: Int?, val error: Int?) {
    companion object {
        /** The banners' default: the 4:3 loading image both while loading and on failure. */
        @JvmField
        val DEFAULT = ImagePlaceholders(R.drawable.load_er_4_3, R.drawable.load_er_4_3)
    }
}
