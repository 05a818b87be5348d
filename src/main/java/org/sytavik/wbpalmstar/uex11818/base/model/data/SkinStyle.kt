/*
 * Skin style base, where sort orders styles and name is the subclass's simple name.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data

abstract class SkinStyle(open val sort: Int) {
    val name: String by lazy { this::class.java.simpleName }

    companion object {
        class Blue : SkinStyle(0)
    }
}
