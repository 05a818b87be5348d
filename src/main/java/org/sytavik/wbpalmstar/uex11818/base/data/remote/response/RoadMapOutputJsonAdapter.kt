/*
 * Reads and writes RoadMapOutput JSON. Here t is the class's own constructor parameter, while
 * success, msg and code are properties inherited from BaseOutput that are assigned after
 * construction. fromJson tracks which keys appeared, using a bit mask for t and one flag per
 * inherited field, then picks either the plain constructor or the default-filling one. The cached
 * reflective constructor is the only state that changes after setup.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoadMapOutputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RoadMapOutput>() {

    @Volatile
    private var constructorRef: Constructor<RoadMapOutput>? = null

    /**
     * Index order here must match the when branches: "t" is 0, "code" is 3.
     */
    private val options = JsonReader.Options.of("t", "success", "msg", "code")

    private val nullableListOfStringAdapter = moshi
        .adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "t")

    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, setOf(), "success")

    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, setOf(), "msg")

    private val nullableIntAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, setOf(), "code")

    override fun fromJson(reader: JsonReader): RoadMapOutput {
        var roadMap: List<String>? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null

        // These flags tell an absent key from an explicit null, so an inherited property is only
        // overwritten when its key was present.
        var `successIsSet`: Boolean = false
        var `msgIsSet`: Boolean = false
        var `codeIsSet`: Boolean = false
        // Bit mask of constructor parameters that keep their default value
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    roadMap = nullableListOfStringAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, telling the constructor that t was
                    // supplied.
                    mask = -2
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    `successIsSet` = true
                }
                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    `msgIsSet` = true
                }
                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    `codeIsSet` = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        val result: RoadMapOutput
        // With t seen, the regular constructor is used. Otherwise the synthetic default
        // constructor fills t with its declared default.
        if (mask == -2) {
            result = RoadMapOutput(
                t = roadMap,
            )
        } else {
            val localConstructor = this.constructorRef
                ?: RoadMapOutput::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // mask stays -1 here, marking every parameter as defaulted; the trailing null fills
            // the marker slot.
            result = localConstructor.newInstance(roadMap, mask, null)
        }
        // Inherited fields go in after construction, since they are not constructor parameters.
        return result.apply {
            if (successIsSet) {
                this.success = success
            }
            if (msgIsSet) {
                this.msg = msg
            }
            if (codeIsSet) {
                this.code = code
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RoadMapOutput?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four keys in options order.
        writer.beginObject()
        writer.name("t")
        nullableListOfStringAdapter.toJson(writer, value_.t)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RoadMapOutput)"
}
