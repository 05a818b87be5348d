/*
 * Names nine road map lottery types: a sum, first and last of three, and first through sixth.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

enum class RoadMapLotteryType {
    SUM,
    FIRST_OF_THREE,
    LAST_OF_THREE,
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
}
