/*
 * Converts UpdateCardDefault to and from JSON objects with the keys uwId and defaultStatus.
 * fromJson accepts the fields in any order, skips unknown keys, rejects a JSON null for either
 * field and requires uwId. When defaultStatus is absent, it builds the object through a
 * reflectively found constructor so that the Kotlin default of 1 applies. toJson always writes
 * both keys.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateCardDefaultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateCardDefault>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "uwId",
        "defaultStatus"
    )


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "defaultStatus")
    /**
     * Caches the default-argument constructor, which is looked up once on first need. It is
     * volatile so that a value stored by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateCardDefault>? = null

    override fun fromJson(reader: JsonReader): UpdateCardDefault  {
        // Bit set means the parameter is missing and takes its default value
        var constructorFlag = -1

        reader.beginObject()
        var id: String? = null
        // 0 only fills the primitive slot. When defaultStatus is absent, the mask tells the
        // constructor to ignore it and use 1.
        var defaultStatus: Int? = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue() }
                0 -> { id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "uwId", reader)
                    } }
                1 -> { defaultStatus = intAdapter.fromJson(reader)
                    if (defaultStatus == null) {
                        throw Util.unexpectedNull("defaultStatus",
                            "defaultStatus", reader)
                    }
                    // Clears bit 1 (value 2), the bit for defaultStatus as the second constructor
                    // parameter: -1 becomes 0xFFFFFFFD, which is -3.
                    constructorFlag = constructorFlag and 0xFFFFFFFD.toInt() }
            }
        }
        reader.endObject()
        // The flag equals -3 only when defaultStatus was read. For example,
        // {"uwId":"a","defaultStatus":0} takes the plain constructor and gives 0. {"uwId":"a"}
        // keeps the flag at -1, goes to the reflective path and yields 1.
        if (constructorFlag == 0xFFFFFFFD.toInt()) {
            if (id == null) {
                throw Util.missingProperty("id", "uwId", reader)
            }
            return UpdateCardDefault(
                id = id,
                defaultStatus = defaultStatus!!
            )
        }
        var constructorRef: Constructor<UpdateCardDefault>? = this.constructorRef
        if (constructorRef == null) {
            constructorRef = UpdateCardDefault::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        if (id == null) {
            throw Util.missingProperty("id", "uwId", reader)
        }
        return constructorRef.newInstance(id, defaultStatus, constructorFlag, null)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCardDefault?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uwId")
        stringAdapter.toJson(writer, value_.id)

        writer.name("defaultStatus")
        intAdapter.toJson(writer, value_.defaultStatus)


        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UpdateCardDefault").append(')')
    }
}
