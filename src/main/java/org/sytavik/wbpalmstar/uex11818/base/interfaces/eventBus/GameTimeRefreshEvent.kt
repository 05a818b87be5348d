package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeOutput

/** Posted when the current draw time of a game has been loaded. */
class GameTimeRefreshEvent(val output: GameTimeOutput)
