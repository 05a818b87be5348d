/*
 * Converts CasinoLobbyGameTablesResponse to and from JSON with Moshi. The options table maps the
 * JSON names t, code, success, msg and total to indices 0 to 4, and fromJson switches on those
 * indices. Each field is read or written through a delegate adapter that the constructor builds
 * once. Parsed values wait in local variables until the object is built from t, and then the
 * inherited code, isSuccess, message and total are assigned. toJson writes all five keys in the
 * same order.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CasinoLobbyGameTablesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CasinoLobbyGameTablesResponse>() {
    /**
     * selectName returns a position in this list, so the when branches 0 to 4 in fromJson must
     * stay in the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "t",
        "code",
        "success",
        "msg",
        "total"
    )

    private val nullableCasinoLobbyGameTablesDataAdapter:
            JsonAdapter<CasinoLobbyGameTablesData?> =
        moshi.adapter<CasinoLobbyGameTablesData?>(CasinoLobbyGameTablesData::class.java, emptySet(), "t")

    /**
     * This one adapter reads and writes both code and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "message")

    override fun fromJson(reader: JsonReader): CasinoLobbyGameTablesResponse {
        var data: CasinoLobbyGameTablesData? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableCasinoLobbyGameTablesDataAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null here throws, while a missing code key just leaves the
                    // local null.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                2 -> {
                    isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
                        "success", reader)
                }
                3 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "msg", reader)
                }
                4 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only t goes through the constructor, because the other four fields are mutable
        // properties inherited from BaseResponseData.
        return CasinoLobbyGameTablesResponse(
            t = data,
        ).also {
            // Each missing key keeps the value the new object already holds; for example, JSON
            // without total leaves total null here, so it.total is left unchanged.
            it.code = code ?: it.code
            it.isSuccess = isSuccess ?: it.isSuccess
            it.message = message ?: it.message
            it.total = total ?: it.total
        }
    }

    override fun toJson(writer: JsonWriter, value_: CasinoLobbyGameTablesResponse?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableCasinoLobbyGameTablesDataAdapter.toJson(writer, value_.t)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.message)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String {


        // 51 is only the initial capacity of the builder.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("CasinoLobbyGameTablesResponse").append(')')
        }
    }
}
