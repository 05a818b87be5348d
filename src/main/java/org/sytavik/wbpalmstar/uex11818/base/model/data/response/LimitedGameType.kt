/*
 * Game types with a case-insensitive name lookup that returns null when no name matches.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

enum class LimitedGameType {
    LOTTERY, THIRD;

    companion object {
        fun fromName(name: String?): LimitedGameType? =
            LimitedGameType.entries.associateBy { it.name }[name?.uppercase()]
    }
}
