package game.status

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput

// The firm's switch status read off the firm itself, as the menus ask for it ([getFirmStatus]).

fun ZenvoDexOutput.GameFirm?.getGameFirmStatus() = getFirmStatus(this)

@get:JvmName("firmStatusOf")
val ZenvoDexOutput.GameFirm?.firmStatus
    get() = getFirmStatus(this)

fun ZenvoDexOutput.GameFirm?.getFirmStatus() = getFirmStatus(this)

fun String?.getFirmStatus() = getFirmSwitchStatus(this)

// The nav game's switch status in the receiver form the quest dialogs call ([getNavGameStatus]).
fun NavGameInfoOutput.Game?.getNavGameStatus() = getNavGameStatus(this)
