/*
 * Converts a UserBillOutput.Data to and from a JSON object with the keys type and name, through
 * two delegates obtained from the supplied Moshi. fromJson records which keys it saw and copies
 * only those onto a new UserBillOutput.Data, so missing keys keep its constructor defaults. toJson
 * always writes both keys.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserBillOutput_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserBillOutput.Data>() {
    /**
     * Index 0 is type and index 1 is name in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserBillOutput.Data").append(')') }

    override fun fromJson(reader: JsonReader): UserBillOutput.Data {
        var type: Int? = null
        var name: String? = null
        var type_set: Boolean = false
        var name_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    type_set = true
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    name_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys such as {"id":5} are skipped together with their whole value,
                    // nested objects included, so extra fields do not fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = UserBillOutput.Data()
        // Unlike rows in UserBillOutput, an explicit null is kept here: {"type":null} sets type to
        // null even if the constructor gave it a value.
        result.type = if (type_set) type else result.type
        result.name = if (name_set) name else result.name
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UserBillOutput.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys are written in a fixed order, type then name, whatever order the input had.
        writer.name("type")
        this.nullableIntAdapter.toJson(writer, value_.type)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
