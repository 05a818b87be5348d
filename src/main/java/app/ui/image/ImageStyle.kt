package app.ui.image

import org.sytavik.wbpalmstar.uex11818.R

/** The placeholder image shown while a picture of a given use loads. */
object ImageStyle {
    /** A firm's 4:3 background tile. */
    val FIRM_BACKGROUND: Int = R.drawable.load_er_4_3
}
