package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.BaseGame

/**
 * 描述　: 持有可更新游戏列表的游戏分类
 */
interface IGameCate<T : BaseGame> {
    val games: List<T>
    /**
     * List is read-only and covariant, so a list of any subtype of T is accepted.
     */
    fun updateGames(list: List<T>)
}
