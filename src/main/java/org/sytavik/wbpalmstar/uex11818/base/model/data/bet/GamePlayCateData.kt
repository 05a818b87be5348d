/*
 * Base type for a play category that groups plays and carries an identifier and jackpot flag.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.bet

abstract class GamePlayCateData(open val plays: List<GamePlayData>) {
    var uniqueId = ""

    var showJackpot = false

    @Transient
    var name = ""
}
