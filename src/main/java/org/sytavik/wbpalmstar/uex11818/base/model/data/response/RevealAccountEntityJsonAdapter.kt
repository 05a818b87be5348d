/*
 * Reads and writes RevealAccountEntity as a JSON object through Moshi. fromJson scans the keys
 * once, maps each by its position in options to one of eight locals, and decodes strings and ints
 * with two shared nullable adapters. toJson emits the eight keys in a fixed order. The option
 * indices must match the when branches, and both adapters are built once in the constructor from
 * the given Moshi instance.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RevealAccountEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RevealAccountEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uwType", "uwTypeName",
        "bankName", "subAddress", "accountNo", "state", "defaultStatus")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * One Int adapter serves both state and defaultStatus; a JSON number with a fraction or
     * outside Int range makes it throw instead of truncating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "state")

    override fun fromJson(reader: JsonReader): RevealAccountEntity {
        var id: String? = null
        var uwType: String? = null
        var uwTypeName: String? = null
        var bankName: String? = null
        var subAddress: String? = null
        var accountNo: String? = null
        var state: Int? = null
        var defaultStatus: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"id":"a","extra":1,"state":2} takes branch 0, then -1 for extra, then
            // 6, leaving the other five fields null.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> uwType = nullableStringAdapter.fromJson(reader)
                2 -> uwTypeName = nullableStringAdapter.fromJson(reader)
                3 -> bankName = nullableStringAdapter.fromJson(reader)
                4 -> subAddress = nullableStringAdapter.fromJson(reader)
                5 -> accountNo = nullableStringAdapter.fromJson(reader)
                6 -> state = nullableIntAdapter.fromJson(reader)
                7 -> defaultStatus = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next name;
                    // skipValue discards nested objects or arrays whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument is passed explicitly, so the constructor defaults are not used; keys
        // missing from the JSON still end up null through the locals.
        return RevealAccountEntity(
                id = id,
                uwType = uwType,
                uwTypeName = uwTypeName,
                bankName = bankName,
                subAddress = subAddress,
                accountNo = accountNo,
                state = state,
                defaultStatus = defaultStatus
        )
    }

    override fun toJson(writer: JsonWriter, value_: RevealAccountEntity?) {
        if (value_ == null) {
            // A null entity is rejected rather than written as JSON null; wrapping this adapter
            // with nullSafe() is what permits null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("uwType")
        nullableStringAdapter.toJson(writer, value_.uwType)
        writer.name("uwTypeName")
        nullableStringAdapter.toJson(writer, value_.uwTypeName)
        writer.name("bankName")
        nullableStringAdapter.toJson(writer, value_.bankName)
        writer.name("subAddress")
        nullableStringAdapter.toJson(writer, value_.subAddress)
        writer.name("accountNo")
        nullableStringAdapter.toJson(writer, value_.accountNo)
        writer.name("state")
        // Null state or defaultStatus values go to the writer as JSON null, which the writer drops
        // unless it is set to serialize nulls.
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("defaultStatus")
        nullableIntAdapter.toJson(writer, value_.defaultStatus)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming RevealAccountEntity, not a description of any instance's
     * contents.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("RevealAccountEntity").append(')')
    }
}
