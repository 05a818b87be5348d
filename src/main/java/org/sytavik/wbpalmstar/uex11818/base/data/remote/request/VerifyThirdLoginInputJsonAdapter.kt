/*
 * Converts VerifyThirdLoginInput to and from JSON with Moshi. fromJson matches each key against a
 * fixed name table, reads the value with the Int or String adapter, and clears that field's bit in
 * a mask. Unknown keys are skipped. If all seven fields arrived, it calls the normal constructor.
 * Otherwise it passes the mask to the Kotlin defaults constructor, which is looked up once by
 * reflection and cached, so missing fields get the class defaults. toJson always writes all seven
 * fields in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class VerifyThirdLoginInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyThirdLoginInput>() {
    /**
     * The position of each name is the index that selectName returns. It picks both the when
     * branch and the mask bit, so a reorder here must be matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("loginSrc",
        "thirdLoginChannelName", "thirdChannelAuthCode", "facebookAccessToken", "googleAccessToken",
        "googleIdToken", "telegramAccessToken")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "loginSrc")

    /**
     * This one adapter is shared by all six String fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "thirdLoginChannelName")

    /**
     * Caches the reflective constructor across calls. Volatile makes a stored value visible to
     * other threads; two threads racing may both look it up, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VerifyThirdLoginInput>? = null

    override fun fromJson(reader: JsonReader): VerifyThirdLoginInput {
        // All bits start set. Reading field i clears bit i (loginSrc is bit 0, telegramAccessToken
        // is bit 6). Any bit still set tells the defaults constructor to use that parameter's
        // default.
        var _mask = -1
        // Starts at 0 rather than null so a primitive int can always be passed. When the key is
        // absent, bit 0 stays set and the constructor uses its default instead.
        var loginSrc: Int? = 0
        var thirdLoginChannelName: String? = null
        var thirdChannelAuthCode: String? = null
        var facebookAccessToken: String? = null
        var googleAccessToken: String? = null
        var googleIdToken: String? = null
        var telegramAccessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name yields -1. A key repeated in the JSON runs its branch again, so
            // the last value wins and the mask does not change.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    loginSrc = intAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property throws here; only an absent
                    // key falls back to the default.
                    if (loginSrc == null) {
                        throw Util.unexpectedNull("loginSrc", "loginSrc", reader)
                    }
                    // For example, -1 and 0xfffffffe gives 0xfffffffe, which marks loginSrc as
                    // present.
                    _mask = _mask and 0xfffffffe.toInt()
                }
                1 -> {
                    thirdLoginChannelName = stringAdapter.fromJson(reader)
                    if (thirdLoginChannelName == null) {
                        throw Util.unexpectedNull("thirdLoginChannelName",
                            "thirdLoginChannelName", reader)
                    }
                    _mask = _mask and 0xfffffffd.toInt()
                }
                2 -> {
                    thirdChannelAuthCode = stringAdapter.fromJson(reader)
                    if (thirdChannelAuthCode == null) {
                        throw Util.unexpectedNull("thirdChannelAuthCode",
                            "thirdChannelAuthCode", reader)
                    }
                    _mask = _mask and 0xfffffffb.toInt()
                }
                3 -> {
                    facebookAccessToken = stringAdapter.fromJson(reader)
                    if (facebookAccessToken == null) {
                        throw Util.unexpectedNull("facebookAccessToken",
                            "facebookAccessToken", reader)
                    }
                    _mask = _mask and 0xfffffff7.toInt()
                }
                4 -> {
                    googleAccessToken = stringAdapter.fromJson(reader)
                    if (googleAccessToken == null) {
                        throw Util.unexpectedNull("googleAccessToken",
                            "googleAccessToken", reader)
                    }
                    _mask = _mask and 0xffffffef.toInt()
                }
                5 -> {
                    googleIdToken = stringAdapter.fromJson(reader)
                    if (googleIdToken == null) {
                        throw Util.unexpectedNull("googleIdToken", "googleIdToken", reader)
                    }
                    _mask = _mask and 0xffffffdf.toInt()
                }
                6 -> {
                    telegramAccessToken = stringAdapter.fromJson(reader)
                    if (telegramAccessToken == null) {
                        throw Util.unexpectedNull("telegramAccessToken",
                            "telegramAccessToken", reader)
                    }
                    _mask = _mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means exactly the low seven bits are cleared. For JSON with only loginSrc and
        // googleIdToken, the mask is 0xffffffff, then 0xfffffffe, then 0xffffffde, so this takes
        // the reflective branch.
        if (_mask == 0xffffff80.toInt()) {
            // All parameters are present
            @Suppress("UNCHECKED_CAST")
            return VerifyThirdLoginInput(
                loginSrc = loginSrc!!,
                thirdLoginChannelName = thirdLoginChannelName!!,
                thirdChannelAuthCode = thirdChannelAuthCode!!,
                facebookAccessToken = facebookAccessToken!!,
                googleAccessToken = googleAccessToken!!,
                googleIdToken = googleIdToken!!,
                telegramAccessToken = telegramAccessToken!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<VerifyThirdLoginInput> =
                this.constructorRef ?:
                    VerifyThirdLoginInput::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the seven values, then the mask, then null for the marker. Absent
            // strings are still null here, but their set bits make the constructor replace them
            // with the defaults.
            return localConstructor.newInstance(loginSrc, thirdLoginChannelName,
                thirdChannelAuthCode, facebookAccessToken, googleAccessToken, googleIdToken,
                telegramAccessToken, _mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: VerifyThirdLoginInput?) {
        // A null value is rejected because every field is written without a null check; nullSafe()
        // handles the null case before this is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loginSrc")
        intAdapter.toJson(writer, value.loginSrc)
        writer.name("thirdLoginChannelName")
        stringAdapter.toJson(writer, value.thirdLoginChannelName)
        writer.name("thirdChannelAuthCode")
        stringAdapter.toJson(writer, value.thirdChannelAuthCode)
        writer.name("facebookAccessToken")
        stringAdapter.toJson(writer, value.facebookAccessToken)
        writer.name("googleAccessToken")
        stringAdapter.toJson(writer, value.googleAccessToken)
        writer.name("googleIdToken")
        stringAdapter.toJson(writer, value.googleIdToken)
        writer.name("telegramAccessToken")
        stringAdapter.toJson(writer, value.telegramAccessToken)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("VerifyThirdLoginInput").append(')')
    }
}
