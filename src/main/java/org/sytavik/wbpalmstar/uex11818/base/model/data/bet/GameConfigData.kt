/*
 * Base type for a game's configuration, exposing its list of play categories.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.bet

abstract class GameConfigData(open val playCates: List<GamePlayCateData>)
