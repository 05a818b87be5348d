/*
 * Maps a Chinese combination label string back to its enum constant, giving null for unknown or
 * null labels.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

enum class OfficialCombinationType(val type: String) {
    SINGLE("單式"),
    TWO_SAME_ONE_DIFFERENT("二同一不同"),
    THREE_DIFFERENT("三不同"),
    ;

    companion object {
        fun fromType(type: String?) = values().associateBy(OfficialCombinationType::type)[type]
    }
}
