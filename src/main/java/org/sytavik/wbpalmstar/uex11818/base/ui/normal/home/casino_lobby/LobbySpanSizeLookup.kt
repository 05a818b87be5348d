/*
 * Makes adapter positions 0 and 7 occupy two grid spans, and every other position one.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import androidx.recyclerview.widget.GridLayoutManager

class LobbySpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(i: Int): Int {
        return if (i == 0 || i == 7) 2 else 1
    }
}
