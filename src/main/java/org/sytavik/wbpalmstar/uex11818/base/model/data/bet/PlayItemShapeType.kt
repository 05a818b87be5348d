/*
 * Lists the display shapes of a play item, with a Moshi adapter that writes lowercase names, so
 * RECTANGLE_COLOR becomes rectangle_color.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.bet

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class PlayItemShapeType {
    CIRCLE,
    RECTANGLE,
    RECTANGLE_COLOR,
    RECTANGLE_NUMBER,
    ;

    companion object {
        fun fromName(name: String) = entries.associateBy(PlayItemShapeType::name)[name]

        class Adapter {
            @FromJson
            fun fromJson(value: String): PlayItemShapeType? {
                // Input of any case is accepted, but an unrecognised string yields null, with no
                // fallback shape.
                return fromName(value.uppercase())
            }

            @ToJson
            fun toJson(type: PlayItemShapeType): String {
                return type.name.lowercase()
            }
        }
    }
}
