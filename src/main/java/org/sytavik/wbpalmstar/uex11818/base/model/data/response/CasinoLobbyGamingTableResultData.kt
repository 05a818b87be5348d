/*
 * Holds a table's latest round state as read from JSON. equals and hashCode use only gamingState,
 * tableNo, dealerName and dealerImg. Two results that differ only in shoe number, round order,
 * online count or resultList therefore count as equal.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CasinoLobbyGamingTableResultData(
    val tableNo: String?,
    val shoeNumber: String?,
    val roundOrder: Int?,
    val gamingState: Int?,
    val onlineCount: Int?,
    val resultList: List<String>?,
    val dealerName: String?,
    val dealerImg: String?
) {

    /**
     * CasinoLobbyGamingTableData compares its result with this method, so a new resultList alone
     * does not make two table records unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CasinoLobbyGamingTableResultData) return false

        if (gamingState != other.gamingState) return false
        if (tableNo != other.tableNo) return false

        if (dealerName != other.dealerName) return false
        if (dealerImg != other.dealerImg) return false

        return true
    }

    /**
     * Hashes the same four fields as equals, so equal results share a hash.
     */
    override fun hashCode(): Int {
        var result = gamingState ?: 0
        result = 31 * result + (tableNo?.hashCode() ?: 0)
        result = 31*result + (dealerName?.hashCode() ?: 0)
        result = 31*result + (dealerImg?.hashCode() ?: 0)
        return result
    }
}
