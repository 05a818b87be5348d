package app.bet

import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput

object GameCategories {
    /** Whether the last game played is a live game with its live room open: it then opens on the live game page. */
    fun isLiveGameEnabled(): Boolean =
        GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.let { it.liveGame == 1 && it.liveOpen == 1 } ?: false

    val mgStCodes = arrayListOf("mg1g", "st1g")
    val numericGameIds = arrayListOf("159", "160")
    val z3Codes = arrayListOf("Z3", "Q3Z3", "Z3Z3", "H3Z3")
    val z6Codes = arrayListOf("Z6", "Q3Z6", "Z3Z6", "H3Z6")
    val sjCodes = arrayListOf("SJR", "SJJ", "RJJ", "RJT", "TJ", "SCJ")
    val lslwCodes = arrayListOf("2LS", "2LW", "3LS", "3LW", "4LS", "4LW", "5LS", "5LW")
    val zsbjCodes = arrayListOf("ZSBJ")
    val hsCodes = arrayListOf("HS", "LHCHS")


    /**
     * Unknown or null ids resolve to no game data, so the comparison is false rather than an
     * error. The same holds for every *GameId check below.
     */
    fun isLhcGameId(gameId: Long?): Boolean {
        return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode == "lhc"
    }

    fun isK3GameId(gameId: Long?): Boolean {
        return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode == "k3"
    }

    /**
     * Compares a category code such as "k3" directly. The *GameCode variants take a game code and
     * look up its category.
     */
    fun isK3Code(code: String?): Boolean {
        return code == "k3"
    }

    /**
     * The default lastGameCode is read at each call. An explicit null does not trigger the default
     * and returns false.
     */
    fun isK3GameCode(code: String? = GameConfigManager.lastGameCode): Boolean {
        return GameConfigManager.getGameDataByCode(code)?.cateCode == "k3"
    }

    fun isPk10GameId(gameId: Long?): Boolean {
        return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode == "pk10"
    }

    fun isFt10GameId(gameId: Long?): Boolean {
        return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode == "ft10"
    }

    fun isSscGameId(gameId: Long?): Boolean {
        return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode == "ssc"
    }

    fun isPl3GameId(gameId: Long?): Boolean {
        return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode == "pl3"
    }

    fun isObsanorGameId(gameId: Long?): Boolean {
        return isObsanorCode(GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode)
    }

    fun isSjCode(code: String?): Boolean {
        return sjCodes.contains(code)
    }

    fun isObsanorCode(code: String?): Boolean {
        return code == "obsanor"
    }

    /**
     * Each check repeats the id-to-category lookup, so one call can do up to seven lookups.
     */
    fun isChineseGameId(gameId: Long?): Boolean {
        return isPk10GameId(gameId) ||
                isSscGameId(gameId) ||
                isLhcGameId(gameId) ||
                isCk3GameId(gameId) ||
                isXy28GameId(gameId) ||
                isPl3GameId(gameId) ||
                isFt10GameId(gameId)
    }

    /** Runs [onChinese] for a Chinese lottery, [onFunny] for a quick (TelteVo) game, [onOther] for any other game. */
    fun dispatchByGameId(gameId: Long?, onChinese: () -> Unit, onFunny: () -> Unit, onOther: () -> Unit) = when {
        isChineseGameId(gameId) -> onChinese()
        isTelteVoId(gameId) -> onFunny()
        else -> onOther()
    }

    /** dispatchByGameId for the game played last. */
    fun dispatchByLastGame(onChinese: () -> Unit, onFunny: () -> Unit, onOther: () -> Unit) =
        dispatchByGameId(GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.gameId, onChinese, onFunny, onOther)

    fun isBasicTelteVoId(gameId: Long?): Boolean {
        return isFscGameId(gameId) ||
                isK3GameId(gameId) ||
                isXodiGameId(gameId) ||
                isDtGameId(gameId)
    }

    fun isFunnyVariantGameId(gameId: Long?): Boolean {
        return isFgColorGameId(gameId) ||
                isVnk3GameId(gameId) ||
                isVnxodiGameId(gameId)
    }

    fun isTelteVoId(gameId: Long?): Boolean {
        return isBasicTelteVoId(gameId) || isFunnyVariantGameId(gameId)
    }

    fun isBasicFunnyCode(code: String?): Boolean {
        return isFscCode(code) ||
                isK3Code(code) ||
                isXodiCode(code) ||
                isDtCode(code)
    }

    fun isFunnyVariantCode(code: String?): Boolean {
        return isFgColorCode(code) ||
                isVnk3Code(code) ||
                isVnxodiCode(code)
    }

    /**
     * Takes a category code, not a game code. Use the *GameCode functions for game codes.
     */
    fun isAnyFunnyCode(code: String?): Boolean {
        return isBasicFunnyCode(code) || isFunnyVariantCode(code)
    }

    /**
     * Passes code explicitly, so the lastGameCode defaults of isK3GameCode and the others never
     * apply here.
     */
    fun isBasicTelteVoCode(code: String?): Boolean {
        return isFscGameCode(code) ||
                isK3GameCode(code) ||
                isXodiGameCode(code) ||
                isDtGameCode(code)
    }

    /** Whether the game played last is one of the numeric games (numericGameIds). */
    fun isNumericGame(): Boolean =
        GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.gameId?.toString() in numericGameIds

    /** Whether the game played last is one of the special games (mgStCodes). */
    fun isSpecialGame(): Boolean = GameConfigManager.getLastGameCode() in mgStCodes

    /** Whether the game played last is a basic TelteVo game, which the FunnyB category config serves. */
    fun isFunnyBCategoryEnabled(): Boolean = isBasicTelteVoCode(GameConfigManager.getLastGameCode())

    /** Whether the game played last is a TelteVo variant game, which the FunnyB category config also serves. */
    fun isFunnyBVariantEnabled(): Boolean = isFunnyVariantGameCode(GameConfigManager.getLastGameCode())

    fun isFunnyVariantGameCode(code: String?): Boolean {
        return isFgColorGameCode(code) ||
                isVnk3GameCode(code) ||
                isVnxodiGameCode(code)
    }

    /**
     * toIntOrNull turns a non-numeric or out-of-range id into null instead of throwing, so
     * isInstantGame receives null for such input.
     */
    fun isInstantGameId(gameId: String): Boolean {
        return try {
            GameConfigManager.isInstantGame(gameId.toIntOrNull())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            false
        }
    }

    fun isFgColorGameId(gameId: Long?): Boolean {
        return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode == "fgcolorgame"
    }

    fun isFgColorCode(code: String?): Boolean {
        return code == "fgcolorgame"
    }

    fun isFgColorGameCode(code: String?): Boolean {
        return GameConfigManager.getGameDataByCode(code)?.cateCode == "fgcolorgame"
    }

    /**
     * A null game, or any flag value other than 1, counts as not a mini game.
     */
    fun isMiniGame(game: NavGameInfoOutput.Game?): Boolean {
        return game?.isMiniGame == 1
    }

    fun isVnxodiGameId(gameId: Long?): Boolean {
        return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode == "vnxodi"
    }

    fun isVnxodiCode(code: String?): Boolean {
        return code == "vnxodi"
    }

    fun isVnxodiGameCode(code: String? = GameConfigManager.lastGameCode): Boolean {
        return GameConfigManager.getGameDataByCode(code)?.cateCode == "vnxodi"
    }

    /**
     * By default this checks the category of the last game played. Both "lmg" and "vnmg" match.
     */
    fun isLmgCode(code: String? = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.cateCode): Boolean {
        return code == "lmg" || code == "vnmg"
    }

    fun isXodiGameId(gameId: Long?): Boolean {
        return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode == "xodi"
    }

    fun isXodiCode(code: String?): Boolean {
        return code == "xodi"
    }

    fun isXodiGameCode(code: String?): Boolean {
        return GameConfigManager.getGameDataByCode(code)?.cateCode == "xodi"
    }

    fun isVnk3Code(code: String?): Boolean {
        return code == "vnk3"
    }

    fun isVnk3GameCode(code: String?): Boolean {
        return GameConfigManager.getGameDataByCode(code)?.cateCode == "vnk3"
    }

    fun isVnk3GameId(gameId: Long?): Boolean {
        return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode == "vnk3"
    }

    fun isDtCode(code: String?): Boolean {
        return code == "dt"
    }

    fun isDtGameCode(code: String? = GameConfigManager.lastGameCode): Boolean {
        return GameConfigManager.getGameDataByCode(code)?.cateCode == "dt"
    }


    fun isDtGameId(gameId: Long?): Boolean {
        return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode == "dt"
    }

    fun isCk3GameId(gameId: Long?): Boolean {
        return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode == "ck3"
    }

    fun isXy28GameId(gameId: Long?): Boolean {
        return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode == "xy28"
    }

    fun isZ3Code(code: String?): Boolean {
        return z3Codes.contains(code)
    }

    fun isZ6Code(code: String?): Boolean {
        return z6Codes.contains(code)
    }

    fun isZsbjCode(code: String?): Boolean {
        return zsbjCodes.contains(code)
    }

    fun isHsCode(code: String?): Boolean {
        return hsCodes.contains(code)
    }

    fun isLslwCode(code: String?): Boolean {
        return lslwCodes.contains(code)
    }

    /**
     * Checks run in order and only the first matching callback runs. A code in none of the Z3,
     * ZSBJ or HS lists goes to isOther, and so does null.
     */
    fun dispatchZ3ZsbjHs(code: String?, isZ3: () -> Unit, isZsbj: () -> Unit, isHS: () -> Unit, isOther: () -> Unit) {
        if (isZ3Code(code)) {
            isZ3.invoke()
        } else if (isZsbjCode(code)) {
            isZsbj.invoke()
        } else if (isHsCode(code)) {
            isHS.invoke()
        } else {
            isOther.invoke()
        }
    }

    fun dispatchFourWay(code: String?, isZ3: () -> Unit, isZ6: () -> Unit, isLslw: () -> Unit, isOther: () -> Unit) {
        if (isZ3Code(code)) {
            isZ3.invoke()
        } else if (isZ6Code(code)) {
            isZ6.invoke()
        } else if (isLslwCode(code)) {
            isLslw.invoke()
        } else {
            isOther.invoke()
        }
    }

    /**
     * Checks run in a fixed order and exactly one callback fires. SJ codes (SJR, TJ, SCJ and the
     * rest) go to isLma. If a code is ever added to two lists, the earlier check wins.
     */
    fun dispatchSevenWay(
        code: String?,
        isZ3: () -> Unit,
        isZ6: () -> Unit,
        isLma: () -> Unit,
        isLslw: () -> Unit,
        isZsbj: () -> Unit,
        isHS: () -> Unit,
        isOther: () -> Unit
    ) {
        if (isZ3Code(code)) {
            isZ3.invoke()
        } else if (isZ6Code(code)) {
            isZ6.invoke()
        } else if (isSjCode(code)) {
            isLma.invoke()
        } else if (isLslwCode(code)) {
            isLslw.invoke()
        } else if (isZsbjCode(code)) {
            isZsbj.invoke()
        } else if (isHsCode(code)) {
            isHS.invoke()
        } else {
            isOther.invoke()
        }
    }

    /**
     * Chinese categories are checked before funny ones, and any id whose category is unknown,
     * missing or null goes to mainLotteryGame. This gives the same split as dispatchLastGame but
     * for a given id.
     */
    fun dispatchChineseOrFunny(gameId: Long?, chineseGame: () -> Unit, telteVo: () -> Unit, mainLotteryGame: () -> Unit) {
        if (isChineseGameId(gameId)) {
            chineseGame.invoke()
        } else if (isTelteVoId(gameId)) {
            telteVo.invoke()
        } else {
            mainLotteryGame.invoke()
        }
    }

    /**
     * The category sets here must match isChineseGameId and isTelteVoId. A new category added
     * there must also be added here, or the last game will be sent to mainLotteryGame.
     */
    fun dispatchLastGame(chineseGame: () -> Unit, telteVo: () -> Unit, mainLotteryGame: () -> Unit) {
        when (GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.cateCode) {
            "ck3",
            "lhc",
            "ssc",
            "ft10",
            "pl3",
            "xy28",
            "pk10" -> chineseGame.invoke()

            "xodi",
            "fsc",
            "dt",
            "fgcolorgame",
            "vnxodi",
            "vnk3",
            "k3" -> telteVo.invoke()

            else -> mainLotteryGame.invoke()
        }
    }

    /**
     * Each branch does its own config lookup, up to eleven per call. The order does not matter
     * because a game has one cateCode. Categories not listed here, including ck3, xy28, pl3 and
     * obsanor, give "", as do unknown ids.
     */
    fun getCategoryCodeByGameId(gameId: Long?): String {
        return when {
            isSscGameId(gameId) -> "ssc"
            isPk10GameId(gameId) -> "pk10"
            isFt10GameId(gameId) -> "ft10"
            isLhcGameId(gameId) -> "lhc"
            isFscGameId(gameId) -> "fsc"
            isK3GameId(gameId) -> "k3"
            isXodiGameId(gameId) -> "xodi"
            isDtGameId(gameId) -> "dt"
            isFgColorGameId(gameId) -> "fgcolorgame"
            isVnk3GameId(gameId) -> "vnk3"
            isVnxodiGameId(gameId) -> "vnxodi"
            else -> ""
        }
    }

    fun isFscGameId(gameId: Long?): Boolean {
        return GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode == "fsc"
    }

    fun isFscCode(code: String?): Boolean {
        return code == "fsc"
    }

    fun isFscGameCode(code: String? = GameConfigManager.lastGameCode): Boolean {
        return GameConfigManager.getGameDataByCode(code)?.cateCode == "fsc"
    }
}
