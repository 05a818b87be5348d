/*
 * Bundles a prize table's header labels with its list of content entries.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

data class GameLivePrizeInfoData(val tableHeader: List<String>, val tableContent: List<GameLivePrizeInfoContentData>)
