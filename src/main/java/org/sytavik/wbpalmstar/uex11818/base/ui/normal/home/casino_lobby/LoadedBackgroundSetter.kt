/*
 * Assigns the given drawable as this TextView's background, or clears it when null.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.graphics.drawable.Drawable
import android.widget.TextView

fun TextView.setLoadedBackground(bg: Drawable?) {

    background = bg
}
