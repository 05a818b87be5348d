package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

/** The t of /api/front/gameJackpot/gameJackpotWinHistory: nothing reads its fields yet. */
class GameJackpotWinHistoryOutput
