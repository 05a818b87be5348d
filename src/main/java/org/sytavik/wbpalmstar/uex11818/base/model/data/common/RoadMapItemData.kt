/*
 * Road map entry holding a value; title and color are extra display fields, and toString shows
 * only title, or empty text.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

/**
 * <pre>
 * @ Description: 路单
 * </pre>
 *
 */
data class RoadMapItemData(
    val value: String? = null,
) {
    @Transient
    var title: String? = null

    @Transient
    var color: Int? = null

    override fun toString(): String {
        return title.orEmpty()
    }
}
