/*
 * Names whether a play item is chosen or typed in, with a Moshi adapter that writes lowercase
 * names and reads any case.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.bet

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class PlayItemModeType {
    CHOOSE, INPUT,
    ;

    companion object {
        /**
         * The lookup is case-sensitive and gives null for unknown names.
         */
        fun fromName(name: String) = entries.associateBy(PlayItemModeType::name)[name]

        class Adapter {
            @FromJson
            fun fromJson(value: String): PlayItemModeType {
                // Unknown strings fall back to CHOOSE instead of failing.
                return fromName(value.uppercase()) ?: CHOOSE
            }

            @ToJson
            fun toJson(type: PlayItemModeType): String {
                return type.name.lowercase()
            }
        }
    }
}
