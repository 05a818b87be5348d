/*
 * Converts between JSON objects and RoadMapGridData with Moshi, matching each key against a fixed
 * name list and writing all seven fields back in that same order. Title, type, columns and rows
 * are required: an explicit JSON null fails at once, and a key still absent when the object ends
 * fails after reading it. Big, small and sum accept null or absence and stay null. Unknown keys
 * are skipped. toJson refuses a null value instead of writing JSON null.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RoadMapGridDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RoadMapGridData>() {
    /**
     * selectName returns the index of the matched name in this list, so the order here must stay
     * aligned with branches 0 to 6 in fromJson; no match gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "big", "small",
        "sum", "columns", "rows")

    /**
     * One String adapter serves both title and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * The boxed Integer type lets a JSON null read as Kotlin null; big, small and sum share this
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "big")

    /**
     * Used for columns and rows, whose results are still null-checked below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "columns")

    public override fun fromJson(reader: JsonReader): RoadMapGridData {
        // Every local starts null, so after the loop null means the key never appeared; a repeated
        // key just overwrites, so the last value wins.
        var title: String? = null
        var type: String? = null
        var big: Int? = null
        var small: Int? = null
        var sum: Int? = null
        var columns: Int? = null
        var rows: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched key and its value are both consumed so the next loop pass
                    // starts at a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit null fails with unexpectedNull, which is distinct from the
                    // missingProperty error for an absent key.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                // No null check here: null or absence both leave the field null.
                2 -> big = nullableIntAdapter.fromJson(reader)
                3 -> small = nullableIntAdapter.fromJson(reader)
                4 -> sum = nullableIntAdapter.fromJson(reader)
                5 -> {
                    columns = intAdapter.fromJson(reader)
                    if (columns == null) {
                        throw Util.unexpectedNull("columns", "columns", reader)
                    }
                }
                6 -> {
                    rows = intAdapter.fromJson(reader)
                    if (rows == null) {
                        throw Util.unexpectedNull("rows", "rows", reader)
                    }
                }
            }
        }
        // Missing keys are reported only after the whole object is read; for example
        // {"title":"a","type":"b","columns":3} fails with missingProperty for rows.
        reader.endObject()
        return RoadMapGridData(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            big = big,
            small = small,
            sum = sum,
            columns = columns ?: throw Util.missingProperty("columns", "columns", reader),
            rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RoadMapGridData?) {
        // Callers needing null support wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("big")
        nullableIntAdapter.toJson(writer, value_.big)
        writer.name("small")
        nullableIntAdapter.toJson(writer, value_.small)
        writer.name("sum")
        nullableIntAdapter.toJson(writer, value_.sum)
        writer.name("columns")
        intAdapter.toJson(writer, value_.columns)
        writer.name("rows")
        intAdapter.toJson(writer, value_.rows)
        writer.endObject()
    }

    /**
     * The 37 only sizes the builder; the text names the target type.
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("RoadMapGridData").append(')') }
}
