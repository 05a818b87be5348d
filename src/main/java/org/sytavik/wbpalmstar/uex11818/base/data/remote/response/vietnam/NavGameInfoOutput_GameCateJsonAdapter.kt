/*
 * Converts NavGameInfoOutput.GameCate to and from a flat JSON object of ten fields: Long for id,
 * seq, addTime, updateTime and platformId, Int for sysType, and String for the other four.
 * GameCate is built through its constructor, so fromJson records in a bit mask which keys it saw.
 * It then calls either the primary constructor with all ten values or a reflected Kotlin
 * default-arguments constructor that fills in the missing ones. toJson writes all ten keys in the
 * same order as the options list.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class NavGameInfoOutput_GameCateJsonAdapter(moshi: Moshi) : JsonAdapter<NavGameInfoOutput.GameCate>() {
    /**
     * Each index here is also the bit that fromJson clears in mask0 when that key is read; for
     * example, index 4, seq, clears 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "gameCate",
        "gameCateCode",
        "sysType",
        "seq",
        "addTime",
        "updateTime",
        "platformId",
        "gameIds",
        "gameName",
    )

    /**
     * Shared by all five Long fields; the name id only labels error messages, and the String
     * adapter below is shared the same way by four fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "gameCate",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "sysType",
        )

    // Cached synthetic constructor that applies default values for absent fields.
    @Volatile
    private var constructorRef: Constructor<NavGameInfoOutput.GameCate>? = null

    override fun fromJson(reader: JsonReader): NavGameInfoOutput.GameCate {
        var id: Long? = null
        var gameCate: String? = null
        var gameCateCode: String? = null
        var sysType: Int? = null
        var seq: Long? = null
        var addTime: Long? = null
        var updateTime: Long? = null
        var platformId: Long? = null
        var gameIds: String? = null
        var gameName: String? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask0 = -1

        // mask0 starts at -1, with all 32 bits set, and each recognized key clears its own bit
        // among the low ten. A key that appears with a JSON null therefore counts as present and
        // passes null instead of the default.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    // A repeated key clears the same bit again and keeps its last value, so
                    // duplicates leave the mask consistent.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    gameCate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    gameCateCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    sysType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    seq = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    addTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    updateTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    platformId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    gameIds = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    gameName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With all ten low bits cleared, -1 becomes -1024 (0xFFFFFC00), meaning every key was
        // present. No default is needed, so the ordinary constructor is called without reflection.
        if (mask0 == -1024) {
            return NavGameInfoOutput.GameCate(
                id = id,
                gameCate = gameCate,
                gameCateCode = gameCateCode,
                sysType = sysType,
                seq = seq,
                addTime = addTime,
                updateTime = updateTime,
                platformId = platformId,
                gameIds = gameIds,
                gameName = gameName,
            )
        }

        // Otherwise reflection finds the constructor Kotlin emits for default arguments, which
        // takes the ten field types, an Int bit mask and a DefaultConstructorMarker. It is looked
        // up on the first partial object and kept in constructorRef, a volatile field, so later
        // calls reuse it.
        val localConstructor: Constructor<NavGameInfoOutput.GameCate> = this.constructorRef
            ?: NavGameInfoOutput.GameCate::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Set bits in mask0 select defaults. For example, with only id and gameName present, mask0
        // = -1 - 0x1 - 0x200 = -514, so bits 1 to 8 stay set; those eight parameters take their
        // defaults, and the null values passed for them are ignored. The marker slot takes null.
        return localConstructor.newInstance(
            id,
            gameCate,
            gameCateCode,
            sysType,
            seq,
            addTime,
            updateTime,
            platformId,
            gameIds,
            gameName,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NavGameInfoOutput.GameCate?) {
        // A null GameCate cannot be written directly; nullSafe() is needed to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)

        writer.name("gameCate")
        nullableStringAdapter.toJson(writer, value_.gameCate)

        writer.name("gameCateCode")
        nullableStringAdapter.toJson(writer, value_.gameCateCode)

        writer.name("sysType")
        nullableIntAdapter.toJson(writer, value_.sysType)

        writer.name("seq")
        nullableLongAdapter.toJson(writer, value_.seq)

        writer.name("addTime")
        nullableLongAdapter.toJson(writer, value_.addTime)

        writer.name("updateTime")
        nullableLongAdapter.toJson(writer, value_.updateTime)

        writer.name("platformId")
        nullableLongAdapter.toJson(writer, value_.platformId)

        writer.name("gameIds")
        nullableStringAdapter.toJson(writer, value_.gameIds)

        writer.name("gameName")
        nullableStringAdapter.toJson(writer, value_.gameName)

        writer.endObject()
    }

    /**
     * 48 = 21 for the prefix + 26 for NavGameInfoOutput.GameCate + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NavGameInfoOutput.GameCate").append(')')
    }
}
