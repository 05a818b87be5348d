package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

/** The t of /api/front/gameJackpot/gameJackpotWinHistoryDetail: nothing reads its fields yet. */
class GameJackpotWinHistoryDetailOutput
