/*
 * Converts FavoriteListOutput to and from a JSON object with the keys t, code, success, msg and
 * total, using one Moshi adapter per value type. The int adapter is shared by code and total.
 * fromJson accepts keys in any order and skips unknown ones. t goes to the constructor, and a
 * single bit in mask0 records whether it was seen, which decides the constructor to call. The four
 * inherited properties are assigned after construction and keep their current values when their
 * keys are absent.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FavoriteListOutputJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteListOutput>() {
    /**
     * Positions 0 to 4 are the selectName results that the branches in fromJson handle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
            "total")

    private val nullableFavoriteOutputAdapter: JsonAdapter<FavoriteOutput?> =
            moshi.adapter(FavoriteOutput::class.java, emptySet(), "t")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * Handle to the defaults-aware constructor, stored after the first JSON object that lacks t
     * and reused from then on.
     */
    @Volatile
    private var constructorRef: Constructor<FavoriteListOutput>? = null

    override fun fromJson(reader: JsonReader): FavoriteListOutput {
        var t: FavoriteOutput? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // When bit 0 is set, t was absent and should take its declared default. No other bit is
        // tracked.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    t = nullableFavoriteOutputAdapter.fromJson(reader)
                    // Assigning the whole value clears bit 0, just as and-ing would, because only
                    // that bit matters. An explicit JSON null still counts as present.
                    mask0 = 0xfffffffe.toInt()
                }
                // A null for a non-null property throws an error that names both the property and
                // its JSON key.
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                2 ->
                    isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
                            "success", reader)
                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "msg", reader)
                4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
            }
        }
        reader.endObject()
        // This is equal only when t appeared. For example, {"code":0} leaves mask0 at -1, so the
        // defaults constructor supplies t.
        if (mask0 == 0xfffffffe.toInt()) {
            return FavoriteListOutput(
                    t = t
            ).apply {
                this.code = code ?: this.code
                this.isSuccess = isSuccess ?: this.isSuccess
                this.message = message ?: this.message
                this.total = total ?: this.total
            }
        } else {
            val localConstructor: Constructor<FavoriteListOutput>? = this.constructorRef
            if (localConstructor == null) {
                // The signature is the t parameter, the mask int and the marker class that selects
                // Kotlin's defaults constructor.
                val constructor = FavoriteListOutput::class.java.getDeclaredConstructor(FavoriteOutput::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                // The null fills the marker argument, and apply then overlays the parsed code,
                // isSuccess, message and total.
                return constructor.newInstance(t, mask0, null).apply {
                    this.code = code ?: this.code
                    this.isSuccess = isSuccess ?: this.isSuccess
                    this.message = message ?: this.message
                    this.total = total ?: this.total
                }
            } else {
                return localConstructor.newInstance(t, mask0, null).apply {
                    this.code = code ?: this.code
                    this.isSuccess = isSuccess ?: this.isSuccess
                    this.message = message ?: this.message
                    this.total = total ?: this.total
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: FavoriteListOutput?) {
        // A null value throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableFavoriteOutputAdapter.toJson(writer, value.t)
        writer.name("code")
        // code and total are written through the same int adapter.
        intAdapter.toJson(writer, value.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value.message)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FavoriteListOutput").append(')')
    }
}
