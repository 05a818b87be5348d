/*
 * Converts between a JSON response object and BetUnsettleUserListData. It combines the rows and
 * other fields with the code, success, msg and total fields inherited from BaseResponseData.
 * fromJson collects each known key into a nullable local. It hands rows to a list adapter built
 * from the row type and other to the game-info adapter. It then constructs the object from rows
 * and other and copies the inherited fields in afterwards. toJson writes all six keys back under
 * the same JSON names that reading accepts.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BetUnsettleUserListDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BetUnsettleUserListData>() {

    /**
     * Indexes 0 to 5 match the when branches. The JSON names success and msg feed the properties
     * isSuccess and message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rows",
        "other",
        "code",
        "success",
        "msg",
        "total",
    )

    /**
     * Types.newParameterizedType makes Moshi look up an adapter for List<BetUnsettleUserData>,
     * which reads each element as a BetUnsettleUserData.
     */
    private val listOfBetUnsettleUserDataAdapter: JsonAdapter<List<BetUnsettleUserData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BetUnsettleUserData::class.java,
            ),
            emptySet(),
            "rows",
        )

    private val nullableBetUnsettleGameInfoDataAdapter: JsonAdapter<BetUnsettleGameInfoData?> =
        moshi.adapter(BetUnsettleGameInfoData::class.java, emptySet(), "other")

    /**
     * Shared by code and total, since both are plain Int values.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): BetUnsettleUserListData {
        reader.beginObject()
        var rows: List<BetUnsettleUserData>? = null
        var other: BetUnsettleGameInfoData? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The constructor takes rows as non-null, so an explicit JSON null is rejected
                    // here with the key name. A missing key is caught later by missingProperty.
                    rows = listOfBetUnsettleUserDataAdapter.fromJson(reader)
                    if (rows == null) {
                        throw Util.unexpectedNull("rows", "rows", reader)
                    }
                }

                1 -> {
                    other = nullableBetUnsettleGameInfoDataAdapter.fromJson(reader)
                }

                2 -> {
                    // An explicit null for code, success, msg or total throws, but leaving the key
                    // out is allowed and keeps the existing value.
                    code = intAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                3 -> {
                    isSuccess = booleanAdapter.fromJson(reader)
                    if (isSuccess == null) {
                        throw Util.unexpectedNull(
                            "isSuccess",
                            "success",
                            reader,
                        )
                    }
                }

                4 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull(
                            "message",
                            "msg",
                            reader,
                        )
                    }
                }

                5 -> {
                    total = intAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull(
                            "total", "total",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        // The constructor takes only rows and other, so the inherited fields are set afterwards
        // inside apply.
        return BetUnsettleUserListData(
            rows = rows ?: throw Util.missingProperty(
                "rows",
                "rows",
                reader,
            ),
            other = other,
        ).apply {
            // The elvis keeps the instance's current value when the key was absent. For example, a
            // response without total keeps whatever total the new instance already holds.
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value_: BetUnsettleUserListData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all six keys, including the inherited ones, so reading this output back restores
        // the same values.
        writer.beginObject()
        writer.name("rows")
        listOfBetUnsettleUserDataAdapter.toJson(writer, value_.rows)
        writer.name("other")
        nullableBetUnsettleGameInfoDataAdapter.toJson(writer, value_.other)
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

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(")
            append("BetUnsettleUserListData")
            append(')')
        }
}
