/*
 * Models one Moshi-parsed response whose "t" object carries game categories, firms keyed by
 * string, per-key lists of ThirdDict games, jackpot lists and an id-to-name map. GameCategory and
 * GameFirm each hold a transient game list that Moshi never fills, so code must call updateGames
 * after parsing and before reading gameCates or games; reading either earlier throws. GameFirm and
 * ThirdDict both extend BaseGame and build favorite requests that differ in their numeric type (2
 * or 3) and in whether a game code is sent. ThirdDict.gameName reads GameConfigManager and
 * AppConfigManager each time it is called, so its result follows whatever state those hold at that
 * moment.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.BaseGame
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.contentIdCreator
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.IGameCate
import org.sytavik.wbpalmstar.uex11818.base.network.request.favorite.FavoriteBehaviorRequest
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

@JsonClass(generateAdapter = true)
class ZenvoDexOutput : BaseOutput() {
    /**
     * The payload sits under the JSON key "t"; data stays null when that key is absent.
     */
    @Json(name = "t")
    var data: Data? = null

    @JsonClass(generateAdapter = true)
    class Data {
        var hotGameData: List<ThirdDict>? = null

        @Json(name = "gameCategories")
        var gameCatList: List<GameCategory>? = null

        var gameFirmMap: Map<String, GameFirm>? = null

        var thirdDictVersion: String? = null

        var thirdDictMap: Map<String, List<ThirdDict>>? = null

        var i18nNameMap: Map<String, String>? = null

        var jackpotRecommend: List<ThirdDict>? = null

        /**
         * Unlike the other fields, this one is non-null and starts as an empty list, so a response
         * without this key still gives an empty list.
         */
        var floatingJackpot: List<FloatingJackpot> = emptyList()
    }

    /**
     * Prize and bound fields default to 0.0 when missing, while the floating and increase limits
     * are kept as raw strings.
     */
    data class FloatingJackpot(
        var gameFirmId: Long? = null,
        var cateCode: String? = null,
        var firmType: String? = null,
        var firmCode: String? = null,
        var firmName: String? = null,
        var floatingMax: String? = null,
        var floatingMin: String? = null,
        var singleIncreaseMax: String? = null,
        var previousPrize: Double = 0.0,
        var currentPrize: Double = 0.0,
        var max: Double = 0.0,
        var min: Double = 0.0,
    )

    /**
     * Parsed category; only its nine constructor fields count for equality, so the attached game
     * list and contentId never affect equals or hashCode.
     */
    @JsonClass(generateAdapter = true)
    data class GameCategory(
        val id: Long? = null,

        val typeName: String? = null,

        val sort: Double? = null,

        val code: String? = null,

        val gameFirmIds: String? = null,

        val showInNav: Int? = null,

        val indexShowRow: Int? = null,

        val firmType: String? = null,
        val firmCode: String? = null,
    ) {
        /**
         * Only an explicit 0 hides a category: a missing value (null) or any other number, for
         * example 2, counts as open.
         */
        val isCategoryOpen: Boolean
            get() = showInNav == null || showInNav != 0

        /**
         * Transient so Moshi skips it; reading it before updateGames throws
         * UninitializedPropertyAccessException.
         */
        @Transient
        lateinit var gameCates: List<IGameCate<out BaseGame>>

        /**
         * Assigned from the shared contentIdCreator counter on first read, not at parse time, so
         * the number depends on which category is read first, and two equal categories still get
         * different ids.
         */
        @delegate:Transient
        val contentId: Long by lazy { contentIdCreator.incrementAndGet() }

        fun updateGames(list: List<IGameCate<out BaseGame>>) {
            gameCates = list
        }
        /**
         * With no firm data the category is looked up by its code, and the !! throws if that
         * lookup returns null. Otherwise the firm suffix is stripped from the code before building
         * a firm menu: code "SLOT_EG_PG" with firmType "EG" and firmCode "PG" gives "SLOT". A null
         * firm part is written into the suffix as "null", e.g. "_null_PG".
         */
        fun toCategory(): HomeFirstLevelMenuCategory {
            return if (firmType == null && firmCode == null) {
                HomeFirstLevelMenuCategory.valueOf(code)!!
            } else {
                HomeFirstLevelMenuCategory.GameMenu.GAME_FIRM(code?.replace("_${firmType}_${firmCode}",""), firmType, firmCode)
            }
        }

        /**
         * The javaClass check makes an instance of a subclass never equal to a plain GameCategory,
         * even when every field matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as GameCategory

            if (id != other.id) return false
            if (typeName != other.typeName) return false
            if (sort != other.sort) return false
            if (code != other.code) return false
            if (gameFirmIds != other.gameFirmIds) return false
            if (showInNav != other.showInNav) return false
            if (indexShowRow != other.indexShowRow) return false
            if (firmType != other.firmType) return false
            if (firmCode != other.firmCode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (typeName?.hashCode() ?: 0)
            result = 31 * result + (sort?.hashCode() ?: 0)
            result = 31 * result + (code?.hashCode() ?: 0)
            result = 31 * result + (gameFirmIds?.hashCode() ?: 0)
            // Int fields add their own value because an Int's hash code is the value itself; null
            // adds 0.
            result = 31 * result + (showInNav ?: 0)
            result = 31 * result + (indexShowRow ?: 0)
            result = 31 * result + (firmType?.hashCode() ?: 0)
            result = 31 * result + (firmCode?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Firm entry that is also a game container: its games list holds the ThirdDict entries filled
     * in through updateGames.
     */
    @JsonClass(generateAdapter = true)
    data class GameFirm(

        val firmName: String? = null,

        val firmCode: String? = null,

        val firmType: String? = null,

        val firmShowName: String? = null,

        var sysOpen: Int? = null,

        val iconUrl: String? = null,

        val pageUrl: String? = null,
        //是否支持试玩
        val enableDemo: Int? = null,

        val open: Int? = null,

        val platformId: Long? = null,

        val hot: Int? = null,

        val debate: String? = null,

        val certificate: Int? = null,

        val enterType: String? = null,

        val androidOutward: Int? = null,

        val embeddedNavigate: Int? = null,

        val gameCateCode: String? = null,

        val guestOpen: Int? = null,

        val updateTime: String? = null,

        val officialRecommend: Int? = null,
    ) : BaseGame(), IGameCate<ThirdDict> {

        /**
         * Transient and lateinit: equals, hashCode and any direct read throw until updateGames has
         * run on this instance.
         */
        @Transient
        override lateinit var games: List<ThirdDict>

        /**
         * Declared outside the constructor, so it is left out of equals, hashCode and toString.
         */
        var tableNo: String? = null

        override fun updateGames(list: List<ThirdDict>) {
            games = list
        }

        /**
         * Type 2 marks a firm-level favorite, identified only by firm code and type.
         */
        override fun toFavoriteBehaviorRequest(): FavoriteBehaviorRequest {
            return FavoriteBehaviorRequest(2, firmCode = firmCode, firmType = firmType)
        }

        /**
         * Besides the constructor fields it compares id and sort, which are not declared here,
         * plus the games list; officialRecommend and tableNo are not compared. Both firms must
         * already have games set, or reading other.games throws.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GameFirm) return false
            if (!super.equals(other)) return false

            if (id != other.id) return false
            if (firmName != other.firmName) return false
            if (firmCode != other.firmCode) return false
            if (firmType != other.firmType) return false
            if (firmShowName != other.firmShowName) return false
            if (sysOpen != other.sysOpen) return false
            if (iconUrl != other.iconUrl) return false
            if (pageUrl != other.pageUrl) return false
            if (enableDemo != other.enableDemo) return false
            if (sort != other.sort) return false
            if (open != other.open) return false
            if (platformId != other.platformId) return false
            if (hot != other.hot) return false
            if (debate != other.debate) return false
            if (certificate != other.certificate) return false
            if (enterType != other.enterType) return false
            if (androidOutward != other.androidOutward) return false
            if (embeddedNavigate != other.embeddedNavigate) return false
            if (gameCateCode != other.gameCateCode) return false
            if (guestOpen != other.guestOpen) return false
            if (updateTime != other.updateTime) return false
            if (games != other.games) return false

            return true
        }

        /**
         * Uses the same fields as equals so equal firms hash alike; games.hashCode() throws if
         * updateGames has not run yet.
         */
        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (firmName?.hashCode() ?: 0)
            result = 31 * result + (firmCode?.hashCode() ?: 0)
            result = 31 * result + (firmType?.hashCode() ?: 0)
            result = 31 * result + (firmShowName?.hashCode() ?: 0)
            result = 31 * result + (sysOpen ?: 0)
            result = 31 * result + (iconUrl?.hashCode() ?: 0)
            result = 31 * result + (pageUrl?.hashCode() ?: 0)
            result = 31 * result + (enableDemo ?: 0)
            result = 31 * result + (sort?.hashCode() ?: 0)
            result = 31 * result + (open ?: 0)
            result = 31 * result + (platformId?.hashCode() ?: 0)
            result = 31 * result + (hot ?: 0)
            result = 31 * result + (debate?.hashCode() ?: 0)
            result = 31 * result + (certificate ?: 0)
            result = 31 * result + (enterType?.hashCode() ?: 0)
            result = 31 * result + (androidOutward ?: 0)
            result = 31 * result + (embeddedNavigate ?: 0)
            result = 31 * result + (gameCateCode?.hashCode() ?: 0)
            result = 31 * result + (guestOpen ?: 0)
            result = 31 * result + (updateTime?.hashCode() ?: 0)
            result = 31 * result + games.hashCode()
            return result
        }

        /**
         * Leaves out games, id and tableNo, so it can be called safely before updateGames.
         */
        override fun toString(): String {
            return "GameFirm(firmName=$firmName, firmCode=$firmCode, firmType=$firmType, firmShowName=$firmShowName, sysOpen=$sysOpen, iconUrl=$iconUrl, pageUrl=$pageUrl, enableDemo=$enableDemo, open=$open, platformId=$platformId, hot=$hot, debate=$debate, certificate=$certificate, enterType=$enterType, androidOutward=$androidOutward, embeddedNavigate=$embeddedNavigate, gameCateCode=$gameCateCode, guestOpen=$guestOpen, updateTime=$updateTime, officialRecommend=$officialRecommend)"
        }
    }

    /**
     * Single game entry; open so it can be subclassed, and it passes equality checks against those
     * subclasses because equals uses an is test.
     */
    @JsonClass(generateAdapter = true)
    open class ThirdDict : BaseGame() {
        var gameCategory: String? = null

        var firmType: String? = null

        var firmCode: String? = null

        var gameCode: String? = null

        var gameType: String? = null
        var chineseName: String? = null
        var englishName: String? = null
        var imageName: String? = null

        var isH5: Int? = null

        var isFlash: Int? = null
        var h5ImageName: String? = null

        var open: Int? = null

        var debate: String? = null

        var dictCode: String? = null

        var platformUpload: Int? = null
        var firmShowName: String? = null
        /**
         * Works out the name on every read. It first looks in GameConfigManager.i18nNameMapData
         * under the id as a string (a null id gives the key "null"). Only if nothing is found does
         * it fall back: chineseName when AppConfigManager.xLang is exactly "zh", and englishName
         * for any other language.
         */
        val gameName: String?
            get() {
                return GameConfigManager.i18nNameMapData[id.toString()] ?: run {
                    if (AppConfigManager.xLang == "zh") chineseName else englishName
                }
            }

        /**
         * Also compares the inherited id and sort and defers to BaseGame.equals first; an is check
         * is used, so a subclass with equal fields counts as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ThirdDict) return false
            if (!super.equals(other)) return false

            if (id != other.id) return false
            if (gameCategory != other.gameCategory) return false
            if (firmType != other.firmType) return false
            if (firmCode != other.firmCode) return false
            if (gameCode != other.gameCode) return false
            if (gameType != other.gameType) return false
            if (chineseName != other.chineseName) return false
            if (englishName != other.englishName) return false
            if (imageName != other.imageName) return false
            if (isH5 != other.isH5) return false
            if (isFlash != other.isFlash) return false
            if (h5ImageName != other.h5ImageName) return false
            if (sort != other.sort) return false
            if (open != other.open) return false
            if (debate != other.debate) return false
            if (dictCode != other.dictCode) return false
            if (platformUpload != other.platformUpload) return false
            if (firmShowName != other.firmShowName) return false

            return true
        }

        /**
         * Uses exactly the fields equals compares, starting from BaseGame's hash.
         */
        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (gameCategory?.hashCode() ?: 0)
            result = 31 * result + (firmType?.hashCode() ?: 0)
            result = 31 * result + (firmCode?.hashCode() ?: 0)
            result = 31 * result + (gameCode?.hashCode() ?: 0)
            result = 31 * result + (gameType?.hashCode() ?: 0)
            result = 31 * result + (chineseName?.hashCode() ?: 0)
            result = 31 * result + (englishName?.hashCode() ?: 0)
            result = 31 * result + (imageName?.hashCode() ?: 0)
            result = 31 * result + (isH5 ?: 0)
            result = 31 * result + (isFlash ?: 0)
            result = 31 * result + (h5ImageName?.hashCode() ?: 0)
            result = 31 * result + (sort?.hashCode() ?: 0)
            result = 31 * result + (open ?: 0)
            result = 31 * result + (debate?.hashCode() ?: 0)
            result = 31 * result + (dictCode?.hashCode() ?: 0)
            result = 31 * result + (platformUpload ?: 0)
            result = 31 * result + (firmShowName?.hashCode() ?: 0)
            return result
        }

        /**
         * Type 3 marks a single-game favorite; gameCode is sent as zenvoDexCode alongside the firm
         * code and type.
         */
        override fun toFavoriteBehaviorRequest(): FavoriteBehaviorRequest {
            return FavoriteBehaviorRequest(3, firmCode = firmCode, firmType = firmType, zenvoDexCode = gameCode)
        }

    }
}
