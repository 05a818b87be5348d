/*
 * Moshi adapter that turns a JSON object with seven keys into a VisitorDataInput and writes one
 * back. fromJson walks the object once and matches each key by its position in the options table.
 * It decodes one Int and six Strings through two shared delegate adapters. It builds the result
 * only after endObject, once every field is known to be present and non-null. toJson writes the
 * same seven keys in a fixed order from the instance's properties.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VisitorDataInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VisitorDataInput>() {
    /**
     * Index order here is what selectName returns, so case 0 is loginSrc and case 6 is
     * deviceNumber; reordering these names without the when branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("loginSrc",
            "visitorId", "fontList", "currentResolution", "language", "timezone", "deviceNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "loginSrc")

    /**
     * This one String adapter serves all six String fields, not only visitorId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "visitorId")

    /**
     * Capacity 38 is exactly the length of the text built here: 21 characters of prefix, 16 of the
     * class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("VisitorDataInput").append(')')
        }

    /**
     * A key that appears twice keeps its last value. An explicit JSON null throws at once through
     * unexpectedNull, while an absent key is reported only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): VisitorDataInput {
        var loginSrc: Int? = null
        var visitorId: String? = null
        var fontList: String? = null
        var currentResolution: String? = null
        var language: String? = null
        var timezone: String? = null
        var deviceNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options; both the name and its value, however
                    // deeply nested, are skipped so the loop can go on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> loginSrc = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("loginSrc", "loginSrc", reader)
                1 -> visitorId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("visitorId", "visitorId", reader)
                2 -> fontList = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("fontList", "fontList", reader)
                3 -> currentResolution = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("currentResolution", "currentResolution", reader)
                4 -> language = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("language", "language", reader)
                5 -> timezone = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("timezone", "timezone", reader)
                6 -> {
                    deviceNumber = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceNumber", "deviceNumber", reader)
                }
            }
        }
        reader.endObject()
        // All seven keys are required. The first one still null here throws missingProperty, in
        // declaration order, so a missing loginSrc is reported before a missing visitorId.
        return VisitorDataInput(
            loginSrc = loginSrc ?: throw Util.missingProperty("loginSrc", "loginSrc",
                    reader),
            visitorId = visitorId ?: throw Util.missingProperty("visitorId", "visitorId",
                    reader),
            fontList = fontList ?: throw Util.missingProperty("fontList", "fontList", reader),
            currentResolution = currentResolution ?: throw
                    Util.missingProperty("currentResolution", "currentResolution", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader),
            timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
            deviceNumber = deviceNumber ?: throw Util.missingProperty("deviceNumber",
                    "deviceNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VisitorDataInput?) {
        // A null instance is rejected instead of being written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in " +
                ".nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("loginSrc")
        intAdapter.toJson(writer, value_.loginSrc)
        writer.name("visitorId")
        stringAdapter.toJson(writer, value_.visitorId)
        writer.name("fontList")
        stringAdapter.toJson(writer, value_.fontList)
        writer.name("currentResolution")
        stringAdapter.toJson(writer, value_.currentResolution)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timezone)
        writer.name("deviceNumber")
        stringAdapter.toJson(writer, value_.deviceNumber)
        writer.endObject()
    }
}
