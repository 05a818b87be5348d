package org.sytavik.wbpalmstar.uex11818.base.model.data.common

/**
 * The latest prize table of a Philippine game (PhilippinesGames/PhPrizeInfo.json), shaped like
 * GameLivePrizeInfoData.
 */
data class PhilippinesPrizeInfoData(val tableHeader: List<String>, val tableContent: List<GameLivePrizeInfoContentData>)
