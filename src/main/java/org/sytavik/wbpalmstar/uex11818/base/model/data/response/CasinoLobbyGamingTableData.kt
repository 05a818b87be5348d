/*
 * Holds one lobby table as read from JSON, plus three fields set after parsing that the JSON
 * adapter neither reads nor writes. equals and hashCode are written by hand so that these extra
 * fields take part: type and result are compared whole, while goodRoadCounter is compared only
 * through its targetGoodRoadType.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CasinoLobbyGamingTableData(
    val gameId: Int?,
    val gameCode: String?,
    val gameName: String?,
    val sort: Int?,
    val isHot: Int?,
    val tableNo: String?,
    val hallId: Int?,
    val gamingType: Int?,
    val state: Int?
) {
    /**
     * These stay null after parsing until a caller assigns them.
     */
    @Transient
    var type: CasinoLobbyGameType? = null

    @Transient
    var result: CasinoLobbyGamingTableResultData? = null

    @Transient
    var goodRoadCounter: GoodRoadCounter? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CasinoLobbyGamingTableData) return false

        if (gameId != other.gameId) return false
        if (sort != other.sort) return false
        if (isHot != other.isHot) return false
        if (hallId != other.hallId) return false
        if (gamingType != other.gamingType) return false
        if (state != other.state) return false
        if (gameCode != other.gameCode) return false
        if (gameName != other.gameName) return false
        if (tableNo != other.tableNo) return false
        if (type != other.type) return false
        if (result != other.result) return false
        // Two different counters with the same target type count as equal, and a null counter
        // matches a counter whose target type is null.
        if (goodRoadCounter?.targetGoodRoadType != other.goodRoadCounter?.targetGoodRoadType) return false

        return true
    }

    /**
     * Mixes the same fields as equals with the usual 31 multiplier and 0 for nulls, so equal
     * objects share a hash. Because the mutable fields take part, changing them while the object
     * sits in a hashed set or map leaves it under the wrong bucket.
     */
    override fun hashCode(): Int {
        var result1 = gameId ?: 0
        result1 = 31 * result1 + (sort ?: 0)
        result1 = 31 * result1 + (isHot ?: 0)
        result1 = 31 * result1 + (hallId ?: 0)
        result1 = 31 * result1 + (gamingType ?: 0)
        result1 = 31 * result1 + (state ?: 0)
        result1 = 31 * result1 + (gameCode?.hashCode() ?: 0)
        result1 = 31 * result1 + (gameName?.hashCode() ?: 0)
        result1 = 31 * result1 + (tableNo?.hashCode() ?: 0)
        result1 = 31 * result1 + (type?.hashCode() ?: 0)
        result1 = 31 * result1 + (this.result?.hashCode() ?: 0)
        result1 = 31 * result1 + (goodRoadCounter?.targetGoodRoadType?.hashCode() ?: 0)
        return result1
    }
}
