/*
 * Converts `CaptchaEntity` to and from a JSON object with four string keys. On reading, each key
 * is matched by its position in `options`; unknown keys are skipped and an explicit JSON null is
 * rejected. A key that is missing keeps the entity's empty default. On writing, all four keys are
 * always emitted in a fixed order, and a null entity is refused.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.captcha

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CaptchaEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CaptchaEntity>() {
    /**
     * The indices 0 to 3 in `fromJson` follow this order, so reordering the names would swap which
     * field each value goes to.
     */
    private val options = JsonReader.Options.of("captchaAppId", "ret", "ticket", "randstr")
    /**
     * All four fields share one nullable string adapter, so a JSON null comes back as null and is
     * caught by the elvis throws below.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "captchaAppId")

    override fun fromJson(reader: JsonReader): CaptchaEntity {
        reader.beginObject()
        var captchaAppId: String? = null
        var ret: String? = null
        var ticket: String? = null
        var randstr: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // `{"captchaAppId":null}` throws an error here, while an absent key leaves the
                // local as null.
                0 -> captchaAppId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "captchaAppId", "captchaAppId", reader
                    )

                1 -> ret =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ret", "ret", reader)

                2 -> ticket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ticket", "ticket", reader
                )

                3 -> randstr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "randstr", "randstr", reader
                )
            }
        }
        reader.endObject()
        // For input `{"ret":"0"}`, `ret` becomes "0" and the other three stay "". If a key appears
        // twice, the last value wins.
        return CaptchaEntity().apply {
            this.captchaAppId = captchaAppId ?: this.captchaAppId
            this.ret = ret ?: this.ret
            this.ticket = ticket ?: this.ticket
            this.randstr = randstr ?: this.randstr
        }
    }

    override fun toJson(writer: JsonWriter, value_: CaptchaEntity?): Unit = writer.run {
        // Callers that need to write null must wrap this adapter with `nullSafe()`.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("captchaAppId")
        stringAdapter.toJson(this, value_.captchaAppId)
        name("ret")
        stringAdapter.toJson(this, value_.ret)
        name("ticket")
        stringAdapter.toJson(this, value_.ticket)
        name("randstr")
        stringAdapter.toJson(this, value_.randstr)
        endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CaptchaEntity)"
}
