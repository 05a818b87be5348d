/*
 * Converts UserNoticeInput to and from a JSON object whose only recognized member, keyValuePair,
 * holds a string-to-integer map. Writing nests bodyParams under that name, so
 * setPage(1).setPageSize(20) gives {"keyValuePair":{"page":1,"pageSize":20}} in some key order.
 * Reading skips unknown names, rejects a null map and builds a fresh instance whose bodyParams is
 * replaced by the parsed map when one is present.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserNoticeInputJsonAdapter(moshi: Moshi) : JsonAdapter<UserNoticeInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    /**
     * Uses the boxed Integer class because a parameterized type argument cannot be a primitive.
     */
    private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
                    String::class.java, Int::class.javaObjectType), emptySet(), "bodyParams")

    override fun fromJson(reader: JsonReader): UserNoticeInput {
        var bodyParams: Map<String, Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bodyParams = mapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserNoticeInput().also {
            // With no keyValuePair member the instance keeps its own empty map; a repeated member
            // keeps the last value parsed.
            it.bodyParams = bodyParams ?: it.bodyParams
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserNoticeInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringIntAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }

    /**
     * Capacity 37 is 21 for the prefix plus 15 for the name plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserNoticeInput").append(')')
    }
}
