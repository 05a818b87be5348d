/*
 * Models a server response that Moshi parses into game navigation data. The wrapper holds a
 * payload under the JSON key "t", which carries lists of game categories and games plus one user
 * hot-game setting. Game holds many nullable server fields and defines value equality and hashing
 * over almost all of them. Game is Parcelable, but only a marker int goes through the Parcel, so a
 * Game read back has only its defaults. GameCate is an immutable data class that gets its game
 * list after parsing through updateGames, and it draws a lazily assigned contentId on first use.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.IGameCate
import org.sytavik.wbpalmstar.uex11818.base.network.request.favorite.FavoriteBehaviorRequest

/**
 * Moshi generates an adapter for this class at compile time, and any field missing from the JSON
 * keeps its initial value.
 */
@JsonClass(generateAdapter = true)
class NavGameInfoOutput : BaseOutput() {
    /**
     * The value is read from and written to the JSON key "t", not "data". It stays null when the
     * key is absent or its value is null.
     */
    @Json(name = "t")
    var data: Data? = null

    @JsonClass(generateAdapter = true)
    class Data {
        /**
         * Each of these is null, not an empty list, when the server leaves it out, so callers must
         * treat null apart from no entries.
         */
        var gameCates: List<GameCate>? = null
        var games: List<Game>? = null
        var userHotGameConf: UserHotGame? = null
    }

    /**
     * Game is both a Moshi-parsed JSON model and a Parcelable, but only the JSON path carries its
     * field values.
     */
    @JsonClass(generateAdapter = true)
    class Game : BaseGame(), Parcelable {
        /** Set once a screen has handled this game's info (ObsanorTopInfoFragment); not sent. */
        @Transient
        var empty: Boolean = false
        var ban: Int? = null
        var breakAutoSettle: Int? = null
        var cate: Long? = null
        var cateCode: String? = null
        var cateName: String? = null
        var chaseable: String? = null
        var code: String? = null
        var crypto: String? = null
        var gameConfigId: Long? = null
        var gameOnlineUserCount: String? = null
        var gameProcessType: String? = null
        var highLevel: Int? = null
        var hotPlayInfo: String? = null
        var hotSort: Int? = null
        var iconUrl: String? = null
        var indexRecommend: Int? = null
        var instantGame: Int? = null
        /**
         * This field is not transient, so a JSON value replaces the false default, and it takes
         * part in equals and hashCode.
         */
        var isTimerRunning: Boolean = false
        var jackpotOpen: Int? = null
        var liveFollowBet: Int? = null
        var liveUrl: String? = null
        var lotteryDaily: String? = null
        var lotteryFollowBet: Int? = null
        var maxReward: Long? = null
        var name: String? = null
        var nextTurn: Int? = null
        var nextTurnTime: String? = null
        var open: Int? = null
        var openResultFlag: Int? = null
        var platformGameName: String? = null
        var platformId: Long? = null
        var platformName: String? = null
        var privateGame: Int? = null
        var prizeType: Int? = null
        var rebate: String? = null
        var remark: String? = null
        var selfOpen: String? = null
        var showInLiveRound: Int? = null
        var supportHandicap: Int? = null
        var supportOfficial: Int? = null
        var sysBan: Int? = null
        var sysOpen: Int? = null
        /**
         * These four start at 0 instead of null. The default applies only when the key is absent,
         * so an explicit JSON null still stores null, and that Game is not equal to one that kept
         * 0.
         */
        var hot: Int? = 0
        var liveGame: Int? = 0
        var liveOpen: Int? = 0
        var isMiniGame: Int? = 0

        /**
         * Returning 0 declares that the parcelled content holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Two Games are equal only when super.equals agrees and id, sort and every field declared
         * here match, except the transient empty. Nullable fields are compared with ==, so null
         * matches only null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Game) return false
            if (!super.equals(other)) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (code != other.code) return false
            if (sort != other.sort) return false
            if (cate != other.cate) return false
            if (cateCode != other.cateCode) return false
            if (maxReward != other.maxReward) return false
            if (sysOpen != other.sysOpen) return false
            if (sysBan != other.sysBan) return false
            if (nextTurn != other.nextTurn) return false
            if (nextTurnTime != other.nextTurnTime) return false
            if (supportOfficial != other.supportOfficial) return false
            if (supportHandicap != other.supportHandicap) return false
            if (iconUrl != other.iconUrl) return false
            if (remark != other.remark) return false
            if (chaseable != other.chaseable) return false
            if (lotteryDaily != other.lotteryDaily) return false
            if (instantGame != other.instantGame) return false
            if (gameConfigId != other.gameConfigId) return false
            if (open != other.open) return false
            if (ban != other.ban) return false
            if (cateName != other.cateName) return false
            if (platformId != other.platformId) return false
            if (platformName != other.platformName) return false
            if (privateGame != other.privateGame) return false
            if (hot != other.hot) return false
            if (hotPlayInfo != other.hotPlayInfo) return false
            if (liveGame != other.liveGame) return false
            if (liveOpen != other.liveOpen) return false
            if (liveUrl != other.liveUrl) return false
            if (highLevel != other.highLevel) return false
            if (indexRecommend != other.indexRecommend) return false
            if (jackpotOpen != other.jackpotOpen) return false
            if (isMiniGame != other.isMiniGame) return false
            if (gameOnlineUserCount != other.gameOnlineUserCount) return false
            if (breakAutoSettle != other.breakAutoSettle) return false
            if (crypto != other.crypto) return false
            if (hotSort != other.hotSort) return false
            if (liveFollowBet != other.liveFollowBet) return false
            if (lotteryFollowBet != other.lotteryFollowBet) return false
            if (openResultFlag != other.openResultFlag) return false
            if (platformGameName != other.platformGameName) return false
            if (prizeType != other.prizeType) return false
            if (selfOpen != other.selfOpen) return false
            if (showInLiveRound != other.showInLiveRound) return false
            if (gameProcessType != other.gameProcessType) return false
            if (rebate != other.rebate) return false
            if (isTimerRunning != other.isTimerRunning) return false

            return true
        }

        /**
         * Starts from super.hashCode and folds in the same fields that equals compares, in the
         * same order. Each step multiplies by 31 and adds the field's hash, or 0 for null, so a
         * start of h with a null id gives 31*h. Every hashed field is a var, so changing one after
         * the Game is stored in a hash-based collection leaves it filed under its old hash.
         */
        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (code?.hashCode() ?: 0)
            result = 31 * result + (sort?.hashCode() ?: 0)
            result = 31 * result + (cate?.hashCode() ?: 0)
            result = 31 * result + (cateCode?.hashCode() ?: 0)
            result = 31 * result + (maxReward?.hashCode() ?: 0)
            result = 31 * result + (sysOpen?.hashCode() ?: 0)
            result = 31 * result + (sysBan?.hashCode() ?: 0)
            result = 31 * result + (nextTurn?.hashCode() ?: 0)
            result = 31 * result + (nextTurnTime?.hashCode() ?: 0)
            result = 31 * result + (supportOfficial?.hashCode() ?: 0)
            result = 31 * result + (supportHandicap?.hashCode() ?: 0)
            result = 31 * result + (iconUrl?.hashCode() ?: 0)
            result = 31 * result + (remark?.hashCode() ?: 0)
            result = 31 * result + (chaseable?.hashCode() ?: 0)
            result = 31 * result + (lotteryDaily?.hashCode() ?: 0)
            result = 31 * result + (instantGame?.hashCode() ?: 0)
            result = 31 * result + (gameConfigId?.hashCode() ?: 0)
            result = 31 * result + (open?.hashCode() ?: 0)
            result = 31 * result + (ban?.hashCode() ?: 0)
            result = 31 * result + (cateName?.hashCode() ?: 0)
            result = 31 * result + (platformId?.hashCode() ?: 0)
            result = 31 * result + (platformName?.hashCode() ?: 0)
            result = 31 * result + (privateGame?.hashCode() ?: 0)
            result = 31 * result + (hot?.hashCode() ?: 0)
            result = 31 * result + (hotPlayInfo?.hashCode() ?: 0)
            result = 31 * result + (liveGame?.hashCode() ?: 0)
            result = 31 * result + (liveOpen?.hashCode() ?: 0)
            result = 31 * result + (liveUrl?.hashCode() ?: 0)
            result = 31 * result + (highLevel?.hashCode() ?: 0)
            result = 31 * result + (indexRecommend?.hashCode() ?: 0)
            result = 31 * result + (jackpotOpen?.hashCode() ?: 0)
            result = 31 * result + (isMiniGame?.hashCode() ?: 0)
            result = 31 * result + (gameOnlineUserCount?.hashCode() ?: 0)
            result = 31 * result + (breakAutoSettle?.hashCode() ?: 0)
            result = 31 * result + (crypto?.hashCode() ?: 0)
            result = 31 * result + (hotSort?.hashCode() ?: 0)
            result = 31 * result + (liveFollowBet?.hashCode() ?: 0)
            result = 31 * result + (lotteryFollowBet?.hashCode() ?: 0)
            result = 31 * result + (openResultFlag?.hashCode() ?: 0)
            result = 31 * result + (platformGameName?.hashCode() ?: 0)
            result = 31 * result + (prizeType?.hashCode() ?: 0)
            result = 31 * result + (selfOpen?.hashCode() ?: 0)
            result = 31 * result + (showInLiveRound?.hashCode() ?: 0)
            result = 31 * result + (gameProcessType?.hashCode() ?: 0)
            result = 31 * result + (rebate?.hashCode() ?: 0)
            result = 31 * result + isTimerRunning.hashCode()
            return result
        }

        /**
         * The request is built from the constant 1 and gameId, and no other field of this Game is
         * passed.
         */
        override fun toFavoriteBehaviorRequest(): FavoriteBehaviorRequest {
            return FavoriteBehaviorRequest(1, gameId)
        }

        // Only a marker is parcelled; the fields are not written.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * Each call to CREATOR goes through this one instance.
         */
        class Creator : Parcelable.Creator<Game> {
            /**
             * Reads back the single int that writeToParcel wrote, which keeps reads matched to
             * writes. It then returns a new Game whose fields all hold their declared defaults,
             * not the values of the instance that was written.
             */
            override fun createFromParcel(parcel: Parcel): Game {
                parcel.readInt()
                return Game()
            }

            /**
             * Every slot starts as null, and the caller fills them.
             */
            override fun newArray(size: Int): Array<Game?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Game> = Creator()
        }
    }

    /**
     * Because this is a data class, equals, hashCode, toString and copy use only the constructor
     * properties. So games and contentId never affect equality, and copy returns an instance whose
     * games are unset and whose contentId is drawn anew.
     */
    @JsonClass(generateAdapter = true)
    data class GameCate(
        val id: Long? = null,
        val gameCate: String? = null,
        val gameCateCode: String? = null,
        val sysType: Int? = null,
        val seq: Long? = null,
        val addTime: Long? = null,
        val updateTime: Long? = null,
        val platformId: Long? = null,
        val gameIds: String? = null,
        val gameName: String? = null,
    ) : IGameCate<Game> {

        /**
         * Replaces the whole list at once. It must run before games is read, or the lateinit
         * access throws UninitializedPropertyAccessException.
         */
        override fun updateGames(list: List<Game>) {
            games = list
        }

        /**
         * Being transient, it is neither read nor written by Moshi, so its only source is
         * updateGames.
         */
        @Transient
        override lateinit var games: List<Game>

        /**
         * Computed on first read by calling contentIdCreator.incrementAndGet(), then cached for
         * the life of this instance, so later reads return the same number. The annotation keeps
         * the lazy delegate out of serialization.
         */
        @delegate:Transient
        val contentId: Long by lazy { contentIdCreator.incrementAndGet() }
    }

    /**
     * Parsed from Data.userHotGameConf. Here gameId is a String, while id and userId are Longs.
     */
    @JsonClass(generateAdapter = true)
    class UserHotGame {
        var gameId: String? = null
        var id: Long? = null
        var userId: Long? = null
    }
}
