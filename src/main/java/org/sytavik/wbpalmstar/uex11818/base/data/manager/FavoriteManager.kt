/*
 * Keeps an in-memory record of the user's favorites of three kinds, each in its own map keyed by
 * its identifying fields, plus an optional combined list sorted newest first. updateFavoriteData
 * replaces all three maps under the mutex, updateAllGameList rebuilds allGameList from the maps,
 * and resetAllGameList only re-sorts and delivers that list. toggleFavorite changes the matching
 * map at once and patches allGameList in a background coroutine before calling back. isFavorite,
 * the count and the per-category getters read only the maps, so they reflect a toggle immediately.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import app.ui.util.IoDispatcher
import app.bet.GameCategories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.BaseGame
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.favorite.FavoriteOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.theme.ClassRegistry

object FavoriteManager {
    // 拉取收藏后，添加对应数据
    private val gameMap = LinkedHashMap<Long?, NavGameInfoOutput.Game>() // gameId to Game
    /**
     * Either part of the key may be null; firms with equal type and code share one entry, and the
     * last one stored wins.
     */
    private val gameFirmMap = LinkedHashMap<Pair<String?, String?>, ZenvoDexOutput.GameFirm>() // firmType|firmCode to GameFirm
    private val thirdDictMap = LinkedHashMap<Triple<String?, String?, String?>, ZenvoDexOutput.ThirdDict>() // firmType|firmCode|gameCode to ThirdDict

    // 缓存所有收藏的游戏
    var allGameList: MutableList<BaseGame>? = null
        /**
         * Stays null until updateAllGameList first runs; until then toggles change only the maps
         * and skip the list edits.
         */
        private set

    // 刷新收藏数据时加锁
    private val mutex = Mutex()

    /**
     * Dispatches on the runtime type to the overloads below; any other BaseGame subtype reports
     * false.
     */
    fun isFavorite(data: BaseGame): Boolean {
        return when (data) {
            is NavGameInfoOutput.Game -> isFavorite(data)
            is ZenvoDexOutput.GameFirm -> isFavorite(data)
            is ZenvoDexOutput.ThirdDict -> isFavorite(data)
            else -> false
        }
    }

    /**
     * 添加或者移除收藏
     * @param [data] 要收藏或移除的数据
     * @param [isFavorite] 是否收藏
     * @param [onToggleFavoriteDone] 收藏或移除操作完毕回调
     * @return [Boolean] 收藏数量已达上限时返回 false
     */
    fun toggleFavorite(data: BaseGame, isFavorite: Boolean, onToggleFavoriteDone: ((success: Boolean) -> Unit)? = null): Boolean {
        // The cap applies only when adding; removals always go through, and a null limit means no
        // cap.
        val favoriteLimit = AppConfigManager.appConfig.favoriteMaxLimit
        // Example: limit 20 with 20 entries stored returns false without touching maps or calling
        // back, even if this item is already one of the 20.
        if (isFavorite && favoriteLimit != null && getCurrentFavoriteSize() >= favoriteLimit) {
            return false
        }
        // There is no else branch, so another subtype changes nothing yet still gets true.
        when (data) {
            is NavGameInfoOutput.Game -> toggleFavorite(data, isFavorite, onToggleFavoriteDone)
            is ZenvoDexOutput.GameFirm -> toggleFavorite(data, isFavorite, onToggleFavoriteDone)
            is ZenvoDexOutput.ThirdDict -> toggleFavorite(data, isFavorite, onToggleFavoriteDone)
        }
        return true
    }

    /**
     * 是否已收藏
     * @param [data] 要判断的数据
     * @return [Boolean]
     */
    fun isFavorite(data: NavGameInfoOutput.Game): Boolean {
        // Keyed by gameId alone, so all games with a null gameId share one slot.
        return gameMap[data.gameId] != null
    }

    /**
     * 是否已收藏
     * @param [data] 要判断的数据
     * @return [Boolean]
     */
    fun isFavorite(data: ZenvoDexOutput.GameFirm): Boolean {
        return gameFirmMap[Pair(data.firmType, data.firmCode)] != null
    }

    /**
     * 是否已收藏
     * @param [data] 要判断的数据
     * @return [Boolean]
     */
    fun isFavorite(data: ZenvoDexOutput.ThirdDict): Boolean {
        return thirdDictMap[Triple(data.firmType, data.firmCode, data.gameCode)] != null
    }

    /**
     * 添加或者移除收藏
     * @param [data] 要收藏或移除的数据
     * @param [isFavorite] 是否收藏
     * @param [onToggleFavoriteDone] 收藏或移除操作完毕回调
     */
    fun toggleFavorite(data: NavGameInfoOutput.Game, isFavorite: Boolean, onToggleFavoriteDone: ((success: Boolean) -> Unit)? = null) {
        if (isFavorite) {
            val key = data.gameId
            // Stored as a millisecond string; every sort parses it with toLongOrNull, so a missing
            // or non-numeric time counts as 0 and sorts last.
            data.favoriteTime = System.currentTimeMillis().toString()
            // The map is written synchronously, so isFavorite and getCurrentFavoriteSize see the
            // change before the background list update runs.
            gameMap[key] = data
            GlobalScope.launch(Dispatchers.Default + IoDispatcher) {
                // Locks on the object so this add cannot interleave with the clear-and-refill in
                // updateAllGameList or with another add.
                synchronized(this@FavoriteManager) {
                    allGameList?.apply {
                        // The time is set again here, on the same object held in the map, so the
                        // map entry carries the later time too.
                        data.favoriteTime = System.currentTimeMillis().toString()
                        // No duplicate check: an item already in the list gains a second entry.
                        add(data)
                    }
                    allGameList?.apply {
                        // Newest first; lists of size 0 or 1 are already ordered.
                        if (size > 1) {
                            sortByDescending { it.favoriteTime?.toLongOrNull() ?: 0L }
                        }
                    }
                }
                // Called on the background coroutine, not the main thread, and also when
                // allGameList is null.
                onToggleFavoriteDone?.invoke(true)
            }
        } else {
            gameMap.remove(data.gameId)
            GlobalScope.launch(Dispatchers.Default + IoDispatcher) {
                // Removes every list entry with this gameId, duplicates included.
                allGameList?.removeIf { it is NavGameInfoOutput.Game && it.gameId == data.gameId }
                onToggleFavoriteDone?.invoke(false)
            }
        }
    }

    /**
     * 添加或者移除收藏
     * @param [data] 要收藏或移除的数据
     * @param [isFavorite] 是否收藏
     * @param [onToggleFavoriteDone] 收藏或移除操作完毕回调
     */
    fun toggleFavorite(data: ZenvoDexOutput.GameFirm, isFavorite: Boolean, onToggleFavoriteDone: ((success: Boolean) -> Unit)? = null) {
        if (isFavorite) {
            // Same flow as the game overload, keyed by firmType and firmCode.
            val key = Pair(data.firmType, data.firmCode)
            data.favoriteTime = System.currentTimeMillis().toString()
            gameFirmMap[key] = data
            GlobalScope.launch(Dispatchers.Default + IoDispatcher) {
                synchronized(this@FavoriteManager) {
                    allGameList?.apply {
                        data.favoriteTime = System.currentTimeMillis().toString()
                        add(data)
                    }
                    allGameList?.apply {
                        if (size > 1) {
                            sortByDescending { it.favoriteTime?.toLongOrNull() ?: 0L }
                        }
                    }
                }
                onToggleFavoriteDone?.invoke(true)
            }
        } else {
            gameFirmMap.remove(Pair(data.firmType, data.firmCode))
            GlobalScope.launch(Dispatchers.Default + IoDispatcher) {
                // Both firmType and firmCode must match for an entry to be removed.
                allGameList?.removeIf { it is ZenvoDexOutput.GameFirm && it.firmType == data.firmType && it.firmCode == data.firmCode }
                onToggleFavoriteDone?.invoke(false)
            }
        }
    }

    /**
     * 添加或者移除收藏
     * @param [data] 要收藏或移除的数据
     * @param [isFavorite] 是否收藏
     * @param [onToggleFavoriteDone] 收藏或移除操作完毕回调
     */
    fun toggleFavorite(data: ZenvoDexOutput.ThirdDict, isFavorite: Boolean, onToggleFavoriteDone: ((success: Boolean) -> Unit)? = null) {
        if (isFavorite) {
            // Same flow as the game overload, keyed by firmType, firmCode and gameCode.
            val key = Triple(data.firmType, data.firmCode, data.gameCode)
            data.favoriteTime = System.currentTimeMillis().toString()
            thirdDictMap[key] = data
            GlobalScope.launch(Dispatchers.Default + IoDispatcher) {
                synchronized(this@FavoriteManager) {
                    allGameList?.apply {
                        data.favoriteTime = System.currentTimeMillis().toString()
                        add(data)
                    }
                    allGameList?.apply {
                        if (size > 1) {
                            sortByDescending { it.favoriteTime?.toLongOrNull() ?: 0L }
                        }
                    }
                }
                onToggleFavoriteDone?.invoke(true)
            }
        } else {
            thirdDictMap.remove(Triple(data.firmType, data.firmCode, data.gameCode))
            GlobalScope.launch(Dispatchers.Default + IoDispatcher) {
                // All three fields must match for an entry to be removed.
                allGameList?.removeIf { it is ZenvoDexOutput.ThirdDict && it.firmType == data.firmType && it.firmCode == data.firmCode && it.gameCode == data.gameCode }
                onToggleFavoriteDone?.invoke(false)
            }
        }
    }

    /**
     * 获取当前收藏数量
     * @return [Int]
     */
    fun getCurrentFavoriteSize(): Int {
        // Counts distinct map keys, not allGameList entries, so duplicates in the list never count
        // toward the limit.
        return gameMap.size + gameFirmMap.size + thirdDictMap.size
    }

    /**
     * 按分类获取厂商收藏列表
     * @param [type] 分类
     * @return [List<GameFirm>]
     */
    fun getGameFirmList(type: HomeFirstLevelMenuCategory): List<ZenvoDexOutput.GameFirm> {
        // Both sides are upper-cased, so a category named SLOT matches a stored "slot"; a null
        // gameCateCode never matches.
        val typeString = type.name.uppercase()
        return gameFirmMap.values.filter { it.gameCateCode?.uppercase() == typeString }.sortedByDescending { it.favoriteTime?.toLongOrNull() ?: 0L }
    }

    /**
     * 获取彩票游戏收藏列表
     * @return [List<Game>]
     */
    fun getLotteryList(): List<NavGameInfoOutput.Game> {
        // Outside guest mode mini games are left to getMiniGameList; in guest mode every game is
        // returned, so mini games appear in both lists.
        val list =
            if (!ClassRegistry.isGuestMode()) {
                gameMap.values.filter { !GameCategories.isMiniGame(it) }
            } else {
                gameMap.values
            }
        return list.sortedByDescending { it.favoriteTime?.toLongOrNull() ?: 0L }
    }

    /**
     * 获取小游戏收藏列表
     * @return [List<Game>]
     */
    fun getMiniGameList(): List<NavGameInfoOutput.Game> {
        return gameMap.values.filter { GameCategories.isMiniGame(it) }.sortedByDescending { it.favoriteTime?.toLongOrNull() ?: 0L }
    }

    /**
     * 按分类获取游戏收藏列表
     * @param [type] 分类
     * @return [List<ThirdDict>]
     */
    fun getThirdDictList(type: HomeFirstLevelMenuCategory): List<ZenvoDexOutput.ThirdDict> {
        val typeString = type.name.uppercase()
        // Filters on gameCategory, a different field from the gameCateCode used for firms.
        return thirdDictMap.values.filter { it.gameCategory?.uppercase() == typeString }.sortedByDescending { it.favoriteTime?.toLongOrNull() ?: 0L }
    }

    /**
     * 重置所有游戏列表
     * @param [block] Block
     */
    suspend fun resetAllGameList(block: (List<BaseGame>) -> Unit) = coroutineScope {
        // Does not read the maps; it only re-sorts the current list, and a null list is delivered
        // as empty.
        suspend fun refresh() {
            allGameList?.apply {
                if (size > 1) {
                    sortByDescending { it.favoriteTime?.toLongOrNull() ?: 0L }
                }
            }
            withContext(Dispatchers.Main + IoDispatcher) {
                block(allGameList ?: emptyList())
            }
        }
        // updateFavoriteData holds the mutex while its block runs, and Mutex is not reentrant, so
        // calling withLock from inside that block would suspend forever; when the lock is held the
        // refresh runs without it.
        if (mutex.isLocked) {
            refresh()
        } else {
            mutex.withLock {
                refresh()
            }
        }
    }

    /**
     * 更新所有游戏列表
     * @param [block] Block
     */
    suspend fun updateAllGameList(block: (List<BaseGame>) -> Unit) = coroutineScope {
        suspend fun refresh() {
            // Guards the clear-and-refill against the background adds in toggleFavorite.
            synchronized(this@FavoriteManager) {
                // After the first call the same list instance is reused, so a list handed to block
                // earlier sees later rebuilds.
                if (allGameList == null) {
                    allGameList = mutableListOf()
                } else {
                    allGameList?.clear()
                }
                // Games go in first, then firms, then third dicts; the descending sort is stable,
                // so entries with equal times (for example two null times, both 0) keep this
                // order.
                allGameList?.addAll(gameMap.values)
                allGameList?.addAll(gameFirmMap.values)
                allGameList?.addAll(thirdDictMap.values)
                allGameList?.apply {
                    if (size > 1) {
                        sortByDescending { it.favoriteTime?.toLongOrNull() ?: 0L }
                    }
                }
            }
            withContext(Dispatchers.Main + IoDispatcher) {
                block(allGameList ?: emptyList())
            }
        }
        // Same non-reentrant lock handling as resetAllGameList.
        if (mutex.isLocked) {
            refresh()
        } else {
            mutex.withLock {
                refresh()
            }
        }
    }

    /**
     * A null data clears all three maps; within one incoming list a later item with a duplicate
     * key replaces the earlier one. allGameList is not touched, so it stays stale until
     * updateAllGameList runs.
     */
    suspend fun updateFavoriteData(data: FavoriteOutput?, block: suspend CoroutineScope.() -> Unit) = coroutineScope {
        mutex.withLock {
            gameMap.clear()
            data?.gameList?.forEach { gameMap[it.gameId] = it }
            gameFirmMap.clear()
            data?.gameFirmList?.forEach { gameFirmMap[Pair(it.firmType, it.firmCode)] = it }
            thirdDictMap.clear()
            data?.thirdDictList?.forEach { thirdDictMap[Triple(it.firmType, it.firmCode, it.gameCode)] = it }
            // Runs while the lock is still held, which is why the list refreshers check isLocked
            // instead of always locking.
            block()
        }
    }
}
