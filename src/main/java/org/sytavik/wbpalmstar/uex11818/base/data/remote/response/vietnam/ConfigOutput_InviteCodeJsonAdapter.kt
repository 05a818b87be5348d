/*
 * Converts ConfigOutput.InviteCode to and from a two-key JSON object with inviteCode and award,
 * both nullable Strings that share one String adapter. fromJson marks each key it reads in a
 * two-bit mask. It uses the primary constructor when both keys were present, and otherwise a
 * cached constructor that fills the declared default for the missing one. Unknown keys are
 * skipped.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ConfigOutput_InviteCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigOutput.InviteCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("inviteCode", "award")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "inviteCode")

    @Volatile
    private var constructorRef: Constructor<ConfigOutput.InviteCode>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ConfigOutput.InviteCode").append(')') }

    override fun fromJson(reader: JsonReader): ConfigOutput.InviteCode {
        var inviteCode: String? = null
        var award: String? = null
        // Bit 0 tracks inviteCode and bit 1 tracks award; clearing both gives 0xfffffffc, the
        // value checked after endObject. With only award in the JSON the mask is 0xfffffffd, so
        // inviteCode gets its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    inviteCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    award = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // All properties present: use the primary constructor, else the synthetic defaults one.
        if (mask0 == 0xfffffffc.toInt()) {
            return ConfigOutput.InviteCode(
                inviteCode = inviteCode,
                award = award)
        } else {
            // The reflective lookup runs once and is kept in constructorRef; the trailing null
            // passed to newInstance fills the marker parameter.
            val localConstructor: Constructor<ConfigOutput.InviteCode> = this.constructorRef ?:
                ConfigOutput.InviteCode::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                inviteCode,
                award,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ConfigOutput.InviteCode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both properties are written through the shared nullable String adapter, so a null
        // inviteCode or award reaches the writer as a null value.
        writer.beginObject()
        writer.name("inviteCode")
        nullableStringAdapter.toJson(writer, value.inviteCode)
        writer.name("award")
        nullableStringAdapter.toJson(writer, value.award)
        writer.endObject()
    }
}
