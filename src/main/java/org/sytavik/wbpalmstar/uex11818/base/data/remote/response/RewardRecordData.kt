/*
 * Holds one reward record as nullable strings from JSON, plus a contentId taken from the shared
 * contentIdCreator counter.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.contentIdCreator

@JsonClass(generateAdapter = true)
data class RewardRecordData(
    val firmCode: String?,
    val firmType: String?,
    val gameCode: String?,
    val gameCategory: String?,
    val chineseName: String?,
    val englishName: String?,
    val imageName: String?,
    val h5ImageName: String?,
    val userName: String?,
    val money: String?
) {
    @delegate:Transient
    val contentId: Long by lazy {
        // Runs once per instance, on first read, so ids follow the order of access rather than
        // creation.
        contentIdCreator.incrementAndGet()
    }
}
