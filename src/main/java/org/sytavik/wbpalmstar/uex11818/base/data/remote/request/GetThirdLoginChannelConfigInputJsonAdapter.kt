/*
 * Converts GetThirdLoginChannelConfigInput to and from JSON while keeping the Kotlin default
 * values for members missing from the input. Reading clears one bit in mask0 for each member
 * found. If both were found it calls the constructor directly; otherwise it calls the synthetic
 * defaults constructor by reflection and passes the mask, so missing parameters take their
 * declared defaults. That constructor is looked up once and cached in a volatile field shared by
 * later calls. Writing always emits both members.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetThirdLoginChannelConfigInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetThirdLoginChannelConfigInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("loginSrc", "superId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "loginSrc")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "superId")

    @Volatile
    private var constructorRef: Constructor<GetThirdLoginChannelConfigInput>? = null

    override fun fromJson(reader: JsonReader): GetThirdLoginChannelConfigInput {
        // Starts at 0 rather than null because the defaults constructor takes a primitive int
        // here. The value is ignored while its mask bit stays set.
        var loginSrc: Int? = 0
        var superId: String? = null
        // Bit 0 stands for loginSrc and bit 1 for superId. A bit that is still set tells the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    loginSrc = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginSrc",
                            "loginSrc", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    superId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("superId",
                            "superId", reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both members were read. If only
        // loginSrc is read, mask0 is 0xfffffffe, so the else branch runs and superId gets its
        // default.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return GetThirdLoginChannelConfigInput(
                loginSrc = loginSrc!!,
                superId = superId!!
            )
        } else {
            // Two threads may both do the lookup at once; each gets an equivalent constructor, so
            // the only cost is a repeated lookup.
            val localConstructor: Constructor<GetThirdLoginChannelConfigInput>? = constructorRef
                    ?: GetThirdLoginChannelConfigInput::class.java.getDeclaredConstructor(Int::class.java,
                            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The trailing null fills the marker parameter. superId may be null here, and it is
            // then replaced by its default because its bit is set.
            return localConstructor!!.newInstance(
                loginSrc,
                superId,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws, so nullable writes need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GetThirdLoginChannelConfigInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loginSrc")
        intAdapter.toJson(writer, value_.loginSrc)
        writer.name("superId")
        stringAdapter.toJson(writer, value_.superId)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GetThirdLoginChannelConfigInput").append(')')
    }
}
