/*
 * Converts InviteData to and from a JSON object keyed cateId, gameCate and rebate. fromJson
 * matches each key against the options table, decodes its value with one of two nullable Moshi
 * adapters for Int or String, and marks the key as seen in a flag. Only after the object closes
 * does it create InviteData and copy in the seen values. toJson passes every field, null or not,
 * to its adapter under its key; whether null entries appear in the output depends on the writer's
 * serializeNulls setting.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InviteDataJsonAdapter(moshi: Moshi) : JsonAdapter<InviteData>() {
    /**
     * The key order fixes the indices selectName returns: 0 for cateId, 1 for gameCate and 2 for
     * rebate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cateId", "gameCate", "rebate")

    /**
     * This adapter uses the boxed Int type so values may be null, and it is shared by cateId and
     * rebate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType, emptySet(), "cateId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "gameCate")

    override fun fromJson(reader: JsonReader): InviteData {
        reader.beginObject()
        var cateId: Int? = null
        var gameCate: String? = null
        var rebate: Int? = null
        // A nonzero flag means the key appeared, even if its value was null. Each flag has its own
        // bit, but only zero versus nonzero is ever tested.
        var cateIdSet = 0
        var gameCateSet = 0
        var rebateSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and its
                    // value are both skipped and extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cateId = nullableIntAdapter.fromJson(reader)
                    cateIdSet = cateIdSet or 0x1
                }
                1 -> {
                    gameCate = nullableStringAdapter.fromJson(reader)
                    gameCateSet = gameCateSet or 0x2
                }
                2 -> {
                    rebate = nullableIntAdapter.fromJson(reader)
                    rebateSet = rebateSet or 0x4
                }
            }
        }
        reader.endObject()
        val result = InviteData()
        // An absent key leaves the property at its null initializer. For example, {"rebate":5}
        // yields rebate 5 with cateId and gameCate null.
        if (cateIdSet != 0x0) { result.cateId = cateId }
        if (gameCateSet != 0x0) { result.gameCate = gameCate }
        if (rebateSet != 0x0) { result.rebate = rebate }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: InviteData?) {
        // A null entity is rejected here. Callers needing nullable output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cateId")
        nullableIntAdapter.toJson(writer, value_.cateId)
        writer.name("gameCate")
        nullableStringAdapter.toJson(writer, value_.gameCate)
        writer.name("rebate")
        nullableIntAdapter.toJson(writer, value_.rebate)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 matches the result's length: 21 + 10 + 1 characters.
        val sb = StringBuilder(32)
        sb.append("GeneratedJsonAdapter(").append("InviteData").append(')')
        return sb.toString()
    }
}
