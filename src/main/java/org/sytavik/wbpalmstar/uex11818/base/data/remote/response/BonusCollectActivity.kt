/*
 * Holds one prize-collection record parsed from JSON by Moshi, with paging values alongside the
 * prize, user, sender, activity and timing fields of a single entry.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * The generated adapter leaves absent keys at their null defaults, but pageBean is non-null with
 * no default, so JSON without it fails to parse; applyType alone is var and can change after
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class BonusCollectActivity(
    val page: Int? = null,
    val pageSize: Int? = null,
    val id: Long? = null,
    val userId: Long? = null,
    val userName: String? = null,
    val prizeType: Int? = null,
    val prizeSpec: Int? = null,
    val prizeDesc: String? = null,
    val createdAt: Long? = null,
    val getedAt: Long? = null,
    val rewardStatus: Int? = null,
    val auditedAt: Long? = null,
    val activityId: Long? = null,
    val activityName: String? = null,
    val reason: String? = null,
    val periodId: Long? = null,
    val sourceType: Int? = null,
    val senderId: Long? = null,
    val senderName: String? = null,
    val nickName: String? = null,
    val activityType: Int? = null,
    var applyType: Int? = null,
    val rewardExpireDate: Long? = null,
    val pageBean: PageBean,
    val statDate: Long? = null,
)
