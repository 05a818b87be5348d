/*
 * Holds one road-map cell as a type and optional value, plus mutable color, tie count and title;
 * toString shows only the title.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

data class CasinoRoadMapItemData(
    val type: CasinoRoadMapItemType,
    val value: String? = null,
) {
    @Transient
    var color: Int? = null

    /** 和次数 */
    var tieCount: Int? = null

    @Transient
    var title: String? = null

    override fun toString(): String {
        return title ?: ""
    }
}
