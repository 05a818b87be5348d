package app.ui.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

/**
 * Moshi adapter for java.util.HashMap, which the generated adapters ask for (Moshi's own map adapter
 * serves only Map): reads the object as a Map and copies it into a HashMap.
 */
object HashMapJsonAdapter {
    val FACTORY = JsonAdapter.Factory { type, annotations, moshi ->
        if (annotations.isNotEmpty() || Types.getRawType(type) !== java.util.HashMap::class.java) return@Factory null
        val mapType = (type as? ParameterizedType)?.let { Types.newParameterizedType(Map::class.java, *it.actualTypeArguments) }
            ?: Types.newParameterizedType(Map::class.java, Any::class.java, Any::class.java)
        val delegate = moshi.adapter<Map<Any?, Any?>>(mapType)
        object : JsonAdapter<HashMap<Any?, Any?>>() {
            override fun fromJson(reader: JsonReader): HashMap<Any?, Any?>? = delegate.fromJson(reader)?.let { HashMap(it) }
            override fun toJson(writer: JsonWriter, value: HashMap<Any?, Any?>?) = delegate.toJson(writer, value)
        }.nullSafe()
    }
}
