/*
 * Mutable JSON model of one follow-list entry; every property is nullable and starts as null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * 关注列表返回参数
 */
@JsonClass(generateAdapter = true)
class GetFollowListOutput {
    /**
     * 用户fk_id
     */
    var userFk: String? = null

    /**
     * 昵称
     */
    var nickName: String? = null

    /**
     * Like count; stays null when the response omits it or sends null.
     */
    var likeCount: Int? = null

    /**
     * 角色id
     */
    var roleId: Int? = null

    /**
     * 是否关注
     */
    var followed: Boolean? = null

    /**
     * 头像地址
     */
    var iconUrl: String? = null
}
