/*
 * Moshi adapter for ConfigOutput.BottomNav, an object of ten properties where only value is a
 * non-null string. Reading collects each key into a local and tracks present optional keys in a
 * bit mask. It then calls either the full constructor or the cached default-argument constructor,
 * so missing optional keys take their declared defaults. The required value is enforced twice: a
 * JSON null throws while reading, and an absent key throws before construction. Writing emits
 * every key in declaration order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ConfigOutput_BottomNavJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigOutput.BottomNav>() {
    /**
     * The indices 0 to 9 returned by selectName follow this order and double as the mask bit for
     * each optional key, so adding or reordering names means updating the bit constants in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "entranceName",
            "firmType", "firmCode", "value", "status", "sort", "gameId", "url", "historyStatus")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "entranceName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "value")

    @Volatile
    private var constructorRef: Constructor<ConfigOutput.BottomNav>? = null

    override fun fromJson(reader: JsonReader): ConfigOutput.BottomNav {
        var id: Int? = null
        var entranceName: String? = null
        var firmType: String? = null
        var firmCode: String? = null
        var value: String? = null
        var status: Int? = null
        var sort: Int? = null
        var gameId: Int? = null
        var url: String? = null
        var historyStatus: Int? = null
        reader.beginObject()
        // Starts with every bit set; each optional key clears its own bit, from id at bit 0
        // through historyStatus at bit 9.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    entranceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    firmType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    firmCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // value clears no bit, so bit 4 stays set in every outcome; a JSON null here
                    // fails at once with unexpectedNull.
                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                5 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    sort = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    gameId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    historyStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffc10 has every bit set except bits 0 to 3 and 5 to 9, meaning all nine optional
        // keys arrived. If only url is missing, bit 8 stays set, giving 0xfffffd10 and the
        // reflective branch where url takes its default.
        if (mask0 == 0xfffffc10.toInt()) {
            // Named arguments pass every local; a value absent from the JSON throws
            // missingProperty here, and the else branch applies the same check.
            return ConfigOutput.BottomNav(
                    id = id,
                    entranceName = entranceName,
                    firmType = firmType,
                    firmCode = firmCode,
                    value = value ?: throw Util.missingProperty("value__", "value", reader),
                    status = status,
                    sort = sort,
                    gameId = gameId,
                    url = url,
                    historyStatus = historyStatus
            )
        } else {
            // The lookup lists the ten property types followed by the int mask and
            // DefaultConstructorMarker, matching Kotlin's synthetic constructor; the result is
            // cached for later calls.
            val localConstructor: Constructor<ConfigOutput.BottomNav> =
                    this.constructorRef ?: ConfigOutput.BottomNav::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Arguments follow declaration order, then mask0 and null for the marker slot.
            return localConstructor.newInstance(id,
                    entranceName,
                    firmType,
                    firmCode,
                    value
                            ?: throw Util.missingProperty("value__", "value", reader),
                    status,
                    sort,
                    gameId,
                    url,
                    historyStatus,
                    mask0,
                    null)
        }
    }

    /**
     * A null object throws instead of writing JSON null. Null optional fields go to the writer,
     * whose serializeNulls setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigOutput.BottomNav?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("entranceName")
        nullableStringAdapter.toJson(writer, value_.entranceName)
        writer.name("firmType")
        nullableStringAdapter.toJson(writer, value_.firmType)
        writer.name("firmCode")
        nullableStringAdapter.toJson(writer, value_.firmCode)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("gameId")
        nullableIntAdapter.toJson(writer, value_.gameId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("historyStatus")
        nullableIntAdapter.toJson(writer, value_.historyStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigOutput.BottomNav)"
}
