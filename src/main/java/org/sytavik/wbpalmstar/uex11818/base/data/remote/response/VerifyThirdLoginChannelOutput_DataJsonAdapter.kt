/*
 * Converts between JSON objects and VerifyThirdLoginChannelOutput.Data in both directions, using
 * Moshi's streaming reader and writer. Reading matches each key against a fixed name table. It
 * decodes the five string fields with one shared nullable-string adapter and the nested tokenInfo
 * with the adapter Moshi supplies for LoginOutput.Data. It then copies only the keys it actually
 * saw onto a freshly constructed object. Writing emits all six keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyThirdLoginChannelOutput_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyThirdLoginChannelOutput.Data>() {
    /**
     * Order matters here: selectName returns the index of the matched entry, so status is 0
     * through tokenInfo at 5, and the when branches in fromJson depend on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "openId", "name", "email",
            "bindSource", "tokenInfo")

    /**
     * One adapter is reused for all five string fields; the trailing name only labels this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "status")

    /**
     * tokenInfo is delegated, so the shape of its nested object is decided by whatever adapter
     * Moshi returns for LoginOutput.Data.
     */
    private val nullableDataAdapter: JsonAdapter<LoginOutput.Data?> =
            moshi.adapter(LoginOutput.Data::class.java, emptySet(), "tokenInfo")

    override fun toString(): String = "GeneratedJsonAdapter(VerifyThirdLoginChannelOutput.Data)"

    override fun fromJson(reader: JsonReader): VerifyThirdLoginChannelOutput.Data {
        var result: VerifyThirdLoginChannelOutput.Data? = null
        var status: String? = null
        var openId: String? = null
        var name: String? = null
        var email: String? = null
        var bindSource: String? = null
        var tokenInfo: LoginOutput.Data? = null
        // Each flag records that its key appeared, even with a JSON null as the value. An explicit
        // null can therefore overwrite a default, while an absent key leaves the default
        // untouched.
        var status_set = false
        var openId_set = false
        var name_set = false
        var email_set = false
        var bindSource_set = false
        var tokenInfo_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    status_set = true
                }
                1 -> {
                    openId = nullableStringAdapter.fromJson(reader)
                    openId_set = true
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    name_set = true
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    email_set = true
                }
                4 -> {
                    bindSource = nullableStringAdapter.fromJson(reader)
                    bindSource_set = true
                }
                5 -> {
                    tokenInfo = nullableDataAdapter.fromJson(reader)
                    tokenInfo_set = true
                }
            }
        }
        reader.endObject()
        // This needs a no-argument constructor and mutable properties, and any defaults that
        // constructor sets survive for missing keys. For example, the input {"status":null} sets
        // only status, to null, and the other five properties keep their defaults.
        result = VerifyThirdLoginChannelOutput.Data()

        // Only fields present in the JSON overwrite the defaults.
        if (status_set) {
            result.status = status
        }
        if (openId_set) {
            result.openId = openId
        }
        if (name_set) {
            result.name = name
        }
        if (email_set) {
            result.email = email
        }
        if (bindSource_set) {
            result.bindSource = bindSource
        }
        if (tokenInfo_set) {
            result.tokenInfo = tokenInfo
        }
        return result
    }

    /**
     * A null root object is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: VerifyThirdLoginChannelOutput.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written even when it is null, in the same order as the name table.
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("openId")
        nullableStringAdapter.toJson(writer, value_.openId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("bindSource")
        nullableStringAdapter.toJson(writer, value_.bindSource)
        writer.name("tokenInfo")
        nullableDataAdapter.toJson(writer, value_.tokenInfo)
        writer.endObject()
    }
}
