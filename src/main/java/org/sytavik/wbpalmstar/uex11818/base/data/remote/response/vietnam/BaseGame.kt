/*
 * Abstract base for favorited content records: nullable fields filled from server data plus a
 * lazily assigned serial number. Subclasses convert themselves to a favorite request, and equality
 * and hashing compare type, gameId, likeCount, favoriteTime and that serial, leaving id and sort
 * out.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import java.util.concurrent.atomic.AtomicLong

import org.sytavik.wbpalmstar.uex11818.base.network.request.favorite.FavoriteBehaviorRequest

/**
 * Process-wide counter; incrementAndGet keeps serials unique even when instances are first read on
 * several threads.
 */
val contentIdCreator = AtomicLong()

/**
 * 收藏Content的基类
 */
abstract class BaseGame {

    var id: Long? = null

    var type: Int? = null

    var gameId: Long? = null

    var likeCount: Int? = null

    // 排序字段
    var sort: Double? = null

    // 收藏时间
    var favoriteTime: String? = null

    // 每个实例首次访问时分配的唯一递增编号
    @delegate:Transient
    val contentId: Long by lazy { contentIdCreator.incrementAndGet() }

    abstract fun toFavoriteBehaviorRequest(): FavoriteBehaviorRequest
    // Each instance draws its own contentId, so two distinct objects compare unequal even when
    // every other field matches.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseGame) return false

        if (type != other.type) return false
        if (gameId != other.gameId) return false
        if (likeCount != other.likeCount) return false
        if (favoriteTime != other.favoriteTime) return false
        if (contentId != other.contentId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type ?: 0
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (likeCount ?: 0)
        result = 31 * result + (favoriteTime?.hashCode() ?: 0)
        result = 31 * result + contentId.hashCode()
        return result
    }


}
