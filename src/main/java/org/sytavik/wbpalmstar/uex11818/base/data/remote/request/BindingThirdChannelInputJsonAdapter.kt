/*
 * Converts BindingThirdChannelInput to and from JSON for Moshi without reflecting over its
 * properties. fromJson matches each key against a fixed options table and decodes it with one of
 * three shared value adapters. For every property it sees, it clears one bit in a mask, and the
 * mask then decides whether the plain constructor or a cached default-filling constructor builds
 * the result. toJson writes all eight properties back in the same fixed order, and the cached
 * constructor is the only state kept between calls.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BindingThirdChannelInputJsonAdapter(moshi: Moshi) : JsonAdapter<BindingThirdChannelInput>() {
    /**
     * Key order fixes the indexes that selectName returns in fromJson, and index n maps to mask
     * bit n, so reordering these names means changing the when branches and bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thirdLoginChannelName",
        "thirdChannelAuthCode", "facebookAccessToken", "googleAccessToken", "googleIdToken",
        "telegramAccessToken", "thirdChannelBinding", "loginSrc")

    /**
     * One string adapter serves all six string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "thirdLoginChannelName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "thirdChannelBinding")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "loginSrc")

    /**
     * Set by the first fromJson call that lacks some key and reused afterwards; Volatile so a
     * constructor stored by one thread is seen by others, and two threads racing here both simply
     * look it up.
     */
    @Volatile
    private var constructorRef: Constructor<BindingThirdChannelInput>? = null

    override fun fromJson(reader: JsonReader): BindingThirdChannelInput {
        var thirdLoginChannelName: String? = null
        var thirdChannelAuthCode: String? = null
        var facebookAccessToken: String? = null
        var googleAccessToken: String? = null
        var googleIdToken: String? = null
        var telegramAccessToken: String? = null
        // If the key is absent, false and 0 are passed, but the set mask bit makes the constructor
        // use the declared defaults true and 2 instead.
        var thirdChannelBinding: Boolean? = false
        var loginSrc: Int? = 0
        // All 32 bits start set, and bit n (0 to 7) is cleared once property n is read, so any bit
        // still set marks a property that takes its default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    thirdLoginChannelName = stringAdapter.fromJson(reader)
                    if (thirdLoginChannelName == null) {
                        // An explicit JSON null for a non-null property fails here instead of
                        // falling back to the default.
                        throw Util.unexpectedNull("thirdLoginChannelName", "thirdLoginChannelName",
                            reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    thirdChannelAuthCode = stringAdapter.fromJson(reader)
                    if (thirdChannelAuthCode == null) {
                        throw Util.unexpectedNull("thirdChannelAuthCode", "thirdChannelAuthCode",
                            reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    facebookAccessToken = stringAdapter.fromJson(reader)
                    if (facebookAccessToken == null) {
                        throw Util.unexpectedNull("facebookAccessToken", "facebookAccessToken",
                            reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    googleAccessToken = stringAdapter.fromJson(reader)
                    if (googleAccessToken == null) {
                        throw Util.unexpectedNull("googleAccessToken", "googleAccessToken", reader)
                    }
                    mask = mask and 8.inv()
                }
                4 -> {
                    googleIdToken = stringAdapter.fromJson(reader)
                    if (googleIdToken == null) {
                        throw Util.unexpectedNull("googleIdToken", "googleIdToken", reader)
                    }
                    mask = mask and 16.inv()
                }
                5 -> {
                    telegramAccessToken = stringAdapter.fromJson(reader)
                    if (telegramAccessToken == null) {
                        throw Util.unexpectedNull("telegramAccessToken", "telegramAccessToken", reader)
                    }
                    mask = mask and 32.inv()
                }
                6 -> {
                    thirdChannelBinding = booleanAdapter.fromJson(reader)
                    if (thirdChannelBinding == null) {
                        throw Util.unexpectedNull("thirdChannelBinding", "thirdChannelBinding",
                            reader)
                    }
                    mask = mask and 64.inv()
                }
                7 -> {
                    loginSrc = intAdapter.fromJson(reader)
                    if (loginSrc == null) {
                        throw Util.unexpectedNull("loginSrc", "loginSrc", reader)
                    }
                    mask = mask and 128.inv()
                }
                -1 -> {
                    // Unknown keys give -1 and are skipped together with their values, so extra
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, so every key was present, the plain
        // constructor gets only decoded values and none of the casts can fail.
        if (mask == -256) {
            return BindingThirdChannelInput(
                thirdLoginChannelName = thirdLoginChannelName as String,
                thirdChannelAuthCode = thirdChannelAuthCode as String,
                facebookAccessToken = facebookAccessToken as String,
                googleAccessToken = googleAccessToken as String,
                googleIdToken = googleIdToken as String,
                telegramAccessToken = telegramAccessToken as String,
                thirdChannelBinding = thirdChannelBinding as Boolean,
                loginSrc = loginSrc as Int
            )
        } else {
            // Example: JSON with only thirdLoginChannelName and loginSrc gives mask -1 and not 1
            // and not 128 = -130, leaving bits 1 to 6 set, so those six properties get their
            // declared defaults.
            var localConstructor: Constructor<BindingThirdChannelInput>? = constructorRef
            if (localConstructor == null) {
                // This is the constructor Kotlin generates for default arguments: the eight
                // properties, then the Int mask, then a DefaultConstructorMarker passed as null.
                localConstructor = BindingThirdChannelInput::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Null strings for missing keys are accepted here because their mask bits tell the
            // constructor to replace them.
            return localConstructor!!.newInstance(
                thirdLoginChannelName,
                thirdChannelAuthCode,
                facebookAccessToken,
                googleAccessToken,
                googleIdToken,
                telegramAccessToken,
                thirdChannelBinding,
                loginSrc,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BindingThirdChannelInput?) {
        // Callers that need null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including those at their defaults, so the output always has
        // all eight keys.
        writer.beginObject()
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
        writer.name("thirdChannelBinding")
        booleanAdapter.toJson(writer, value.thirdChannelBinding)
        writer.name("loginSrc")
        intAdapter.toJson(writer, value.loginSrc)
        writer.endObject()
    }

    /**
     * 46 is only the builder's starting capacity.
     */
    override fun toString(): String =
        buildString(46)  {
            append("GeneratedJsonAdapter(").append("BindingThirdChannelInput").append(')')
        }
}
