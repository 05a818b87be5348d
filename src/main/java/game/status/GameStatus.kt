/*
 * Decides whether game firms, third-party dicts and nav games are hot, certified, recommended or
 * open. It reads flags on the object itself, or looks the object up in the config data held by
 * GameConfigManager. The status lookups find the entry by firmCode in gameFirmMap, or by gameId in
 * the games list. They then turn its open and sysOpen flags into a SwitchStatus: open must be 1,
 * then sysOpen 1 gives OPEN and 2 gives MAINTENANCE, and everything else gives CLOSE.
 * getGameStatus picks the lookup by the runtime type of a BaseGame, and the trailing getters and
 * one-argument functions only delegate to the extension functions.
 */
package game.status

import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.BaseGame
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput

/**
 * A null receiver is never hot, because hot must equal 1. A firm with officialRecommend 1 counts
 * as hot only while isAnimationsEnabled returns false, so no firm is both hot and
 * isOfficialRecommendedFirm at the same time.
 */
fun ZenvoDexOutput.GameFirm?.isHotFirm() =
	(this?.hot == 1 && (this?.officialRecommend != 1 || !ClassRegistry.isAnimationsEnabled()))

fun NavGameInfoOutput.Game?.isHotGame() =
	(this?.hot == 1)


// True when the firm is not in the config or not opened at system level
fun ZenvoDexOutput.GameFirm?.isFirmSysClosed():Boolean{
	// Only sysOpen is checked, not open, so a firm with open 0 and sysOpen 1 is not closed here,
	// while getFirmStatus returns CLOSE for it.
	return GameConfigManager.zenvoDexData?.gameFirmMap?.get(this?.firmCode) == null || GameConfigManager.zenvoDexData?.gameFirmMap?.get(this?.firmCode)?.sysOpen !=1
}

/**
 * Uses the same rule as isFirmSysClosed, keyed by the dict's firmCode, so a dict is closed exactly
 * when its firm is.
 */
fun ZenvoDexOutput.ThirdDict?.isDictFirmClosed():Boolean{
	return GameConfigManager.zenvoDexData?.gameFirmMap?.get(this?.firmCode) == null || GameConfigManager.zenvoDexData?.gameFirmMap?.get(this?.firmCode)?.sysOpen !=1
}

/**
 * Searches the games list linearly by gameId, up to twice. With a null receiver it compares
 * against a null gameId, so it matches the first game whose gameId is null.
 */
fun NavGameInfoOutput.Game?.isNavGameClosed():Boolean{
	return GameConfigManager.navGameInfoData?.games?.find { it.gameId == this?.gameId }== null ||
			GameConfigManager.navGameInfoData?.games?.find { it.gameId == this?.gameId }?.sysOpen !=1
}

fun ZenvoDexOutput.GameFirm?.isCertified(): Boolean {
	return (this?.certificate == 1 )
}

/**
 * For firms with officialRecommend 1 this is the counterpart of isHotFirm: it is true only while
 * isAnimationsEnabled returns true.
 */
fun ZenvoDexOutput.GameFirm?.isOfficialRecommendedFirm() =
	(this?.officialRecommend == 1 && ClassRegistry.isAnimationsEnabled())

/**
 * Uses the same mapping as getFirmStatus, but keyed by a raw firmCode. For example, open 1 with
 * sysOpen 2 gives MAINTENANCE, while open 0 with sysOpen 1 gives CLOSE.
 */
fun getFirmSwitchStatus(firmCode: String?): SwitchStatus {
	val zenvoDexData = GameConfigManager.zenvoDexData
	val firm = if (zenvoDexData != null) {
		zenvoDexData.gameFirmMap?.get(firmCode)
	} else null
	return if (firm == null || firm.open != 1) {
		SwitchStatus.CLOSE
	} else {
		when (firm.sysOpen) {
			1 -> SwitchStatus.OPEN
			2 -> SwitchStatus.MAINTENANCE
			else -> SwitchStatus.CLOSE
		}
	}
}

fun getFirmStatus(firm: ZenvoDexOutput.GameFirm?): SwitchStatus {
	val zenvoDexData = GameConfigManager.zenvoDexData
	// The elvis return turns a missing config, a missing map or an unknown firmCode into CLOSE
	// before any flag is read.
	val firmFound = zenvoDexData?.gameFirmMap?.get(firm?.firmCode) ?: return SwitchStatus.CLOSE
	return if (firmFound.open != 1) {
		SwitchStatus.CLOSE
	} else {
		when (firmFound.sysOpen) {
			1 -> SwitchStatus.OPEN
			2 -> SwitchStatus.MAINTENANCE
			else -> SwitchStatus.CLOSE
		}
	}
}

fun getDictStatus(dict: ZenvoDexOutput.ThirdDict?): SwitchStatus {
	val zenvoDexData = GameConfigManager.zenvoDexData
	val firmFound = zenvoDexData?.gameFirmMap?.get(dict?.firmCode) ?: return SwitchStatus.CLOSE
	return if (firmFound.open != 1) {
		SwitchStatus.CLOSE
	} else {
		when (firmFound.sysOpen) {
			1 -> SwitchStatus.OPEN
			2 -> SwitchStatus.MAINTENANCE
			else -> SwitchStatus.CLOSE
		}
	}
}

fun getNavGameStatus(game: NavGameInfoOutput.Game?):SwitchStatus{

	// A missing config returns CLOSE before the search. A missing games list leaves gameFound
	// null, which also gives CLOSE.
	val navGameInfoData = GameConfigManager.navGameInfoData ?: return SwitchStatus.CLOSE
	val gameFound = navGameInfoData.games?.find { it.gameId == game?.gameId }
	return if (gameFound == null || gameFound.open != 1){
		SwitchStatus.CLOSE
	}else{
		when(gameFound.sysOpen){
			1 -> SwitchStatus.OPEN
			2 -> SwitchStatus.MAINTENANCE
			else -> SwitchStatus.CLOSE
		}
	}

}
/**
 * Dispatches on the runtime subtype. A null game, or any other BaseGame subtype, is CLOSE.
 */
fun getGameStatus(game: BaseGame?): SwitchStatus{
	return when (game) {
		is NavGameInfoOutput.Game -> getNavGameStatus(game)
		is ZenvoDexOutput.GameFirm -> getFirmStatus(game)
		is ZenvoDexOutput.ThirdDict -> getDictStatus(game)
		else -> return SwitchStatus.CLOSE
	}
}

// The property and argument call forms of the checks above, as the home banners and lists call them.
@get:JvmName("isHotFirmValue")
val ZenvoDexOutput.GameFirm?.isHotFirm: Boolean get() = this.isHotFirm()

@get:JvmName("isFirmSysClosedValue")
val ZenvoDexOutput.GameFirm?.isFirmSysClosed: Boolean get() = this.isFirmSysClosed()

@get:JvmName("isCertifiedValue")
val ZenvoDexOutput.GameFirm?.isCertified: Boolean get() = this.isCertified()

/**
 * On the JVM, the extension function, the property getter and this function would all compile to
 * the same static signature taking one GameFirm. The distinct JvmName values are what let them
 * coexist.
 */
@JvmName("isHotFirmOf")
fun isHotFirm(firm: ZenvoDexOutput.GameFirm?): Boolean = firm.isHotFirm()

@JvmName("isFirmSysClosedOf")
fun isFirmSysClosed(firm: ZenvoDexOutput.GameFirm?): Boolean = firm.isFirmSysClosed()

@JvmName("isCertifiedOf")
fun isCertified(firm: ZenvoDexOutput.GameFirm?): Boolean = firm.isCertified()

@JvmName("isOfficialRecommendedFirmOf")
fun isOfficialRecommendedFirm(firm: ZenvoDexOutput.GameFirm?): Boolean = firm.isOfficialRecommendedFirm()

@JvmName("isNavGameClosedOf")
fun isNavGameClosed(game: NavGameInfoOutput.Game?): Boolean = game.isNavGameClosed()
