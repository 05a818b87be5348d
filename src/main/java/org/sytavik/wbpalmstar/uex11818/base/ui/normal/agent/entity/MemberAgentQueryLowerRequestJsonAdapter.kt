/*
 * Reads and writes MemberAgentQueryLowerRequest as JSON, letting any key be left out so the
 * class's own defaults apply. fromJson keeps each recognised value in a local and clears one bit
 * of mask per key. After endObject the mask picks the ordinary constructor when all six keys were
 * present. Otherwise it picks a defaults constructor, found by reflection once and kept in
 * constructorRef. A key present with JSON null fails instead of falling back to its default.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MemberAgentQueryLowerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberAgentQueryLowerRequest>() {
    /**
     * A name's position in this list is both its when branch and its mask bit: page is bit 0,
     * statDate bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize",
        "startTime", "endTime", "toUnifyTime", "statDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "page")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "toUnifyTime")

    @Volatile
    private var constructorRef: Constructor<MemberAgentQueryLowerRequest>? = null

    override fun fromJson(reader: JsonReader): MemberAgentQueryLowerRequest {
        var page: String? = null
        var pageSize: String? = null
        var startTime: String? = null
        var endTime: String? = null
        // Unlike the strings, which start as null, this starts as false; when the key is absent
        // the false is still passed, but its mask bit stays set, so the declared default true is
        // used instead.
        var toUnifyTime: Boolean? = false
        var statDate: String? = null

        // Each bit cleared marks a parameter read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    page = stringAdapter.fromJson(reader)
                    // An explicit null for a non-null property throws here, naming both the
                    // property and the JSON key, rather than using the default.
                    if (page == null) {
                        throw Util.unexpectedNull("page", "page", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    pageSize = stringAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    }
                    // 0xfffffffd has every bit set except bit 1, so this AND clears only
                    // pageSize's bit; the masks below clear bits 2 to 5 the same way.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    startTime = stringAdapter.fromJson(reader)
                    if (startTime == null) {
                        throw Util.unexpectedNull("startTime", "startTime", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    endTime = stringAdapter.fromJson(reader)
                    if (endTime == null) {
                        throw Util.unexpectedNull("endTime", "endTime", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    toUnifyTime = booleanAdapter.fromJson(reader)
                    if (toUnifyTime == null) {
                        throw Util.unexpectedNull("toUnifyTime", "toUnifyTime", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    statDate = stringAdapter.fromJson(reader)
                    if (statDate == null) {
                        throw Util.unexpectedNull("statDate", "statDate", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set), clearing bits 0 to 5 leaves 0xffffffc0, so equality
        // means every key was read and the !! below cannot fail. With only page and pageSize sent,
        // mask is 0xfffffffc and the else branch runs.
        if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MemberAgentQueryLowerRequest(
                page = page!!,
                pageSize = pageSize!!,
                startTime = startTime!!,
                endTime = endTime!!,
                toUnifyTime = toUnifyTime!!, // 包装类
                statDate = statDate!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (defaults mask is the last argument)
            @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?:
            MemberAgentQueryLowerRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // Each argument whose mask bit is still set is replaced by its declared default, so
            // null locals for missing keys never reach the properties; the trailing null fills the
            // marker parameter. Example: mask 0xfffffffe (only page read) yields empty strings for
            // the other text fields and true for toUnifyTime.
            return localConstructor.newInstance(
                page,
                pageSize,
                startTime,
                endTime,
                toUnifyTime, // 包装类
                statDate,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MemberAgentQueryLowerRequest?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are written every time, in options order, because every property of the
        // request is non-null.
        writer.beginObject()
        writer.name("page")
        stringAdapter.toJson(writer, value.page)
        writer.name("pageSize")
        stringAdapter.toJson(writer, value.pageSize)
        writer.name("startTime")
        stringAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        stringAdapter.toJson(writer, value.endTime)
        writer.name("toUnifyTime")
        booleanAdapter.toJson(writer, value.toUnifyTime)
        writer.name("statDate")
        stringAdapter.toJson(writer, value.statDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MemberAgentQueryLowerRequest").append(')')
    }

}
