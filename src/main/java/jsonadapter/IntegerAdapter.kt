package jsonadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/** Reads an Int from a JSON number or a numeric string (a whole-valued "12.0" too); blank or null text is null. */
class IntegerAdapter : JsonAdapter<Int?>() {
    override fun fromJson(reader: JsonReader): Int? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull()
        JsonReader.Token.STRING -> reader.nextString().trim().let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }
        else -> reader.nextInt()
    }

    override fun toJson(writer: JsonWriter, value: Int?) {
        writer.value(value)
    }

    companion object {
        fun factory(): Factory = Factory { type, annotations, _ ->
            if (annotations.isEmpty() && (type == Int::class.javaObjectType || type == Int::class.javaPrimitiveType)) IntegerAdapter() else null
        }
    }
}
