package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput.PixelVO

class TimelineOutput_PixelVOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PixelVO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderNo", "money")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "orderNo")

    /**
     * The capacity 44 is the label's length: 21 + 22 for "TimelineOutput.PixelVO" + 1.
     */
    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("TimelineOutput.PixelVO").append(')')
        }

    public override fun fromJson(reader: JsonReader): PixelVO {
        var orderNo: String? = null
        var money: String? = null
        // Without these flags an explicit {"money":null} and a missing money key would look the
        // same. With them, the first clears money and the second keeps the default.
        var orderNoSet = false
        var moneySet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key gives -1 and is skipped, while a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    orderNo = nullableStringAdapter.fromJson(reader)
                    orderNoSet = true
                }
                1 -> {
                    money = nullableStringAdapter.fromJson(reader)
                    moneySet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PixelVO().apply {
            if (orderNoSet) {
                this.orderNo = orderNo
            }
            if (moneySet) {
                this.money = money
            }
        }
    }

    public override fun toJson(writer: JsonWriter, `value_`: PixelVO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderNo")
        // When the JsonWriter has serializeNulls off, a null orderNo or money drops the whole
        // name/value pair from the output.
        nullableStringAdapter.toJson(writer, value_.orderNo)
        writer.name("money")
        nullableStringAdapter.toJson(writer, value_.money)
        writer.endObject()
    }
}
