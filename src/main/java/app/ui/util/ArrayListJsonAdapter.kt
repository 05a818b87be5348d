/*
 * Reads and writes java.util.ArrayList values as JSON arrays for Moshi. The factory accepts only
 * unannotated types whose raw class is exactly ArrayList. It asks Moshi for an adapter for the
 * element type and wraps both that adapter and the list adapter in lenient, null-safe layers.
 * Reading fills a list from newList() in array order. Writing goes through the overridable
 * writeList.
 */
package app.ui.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

abstract class ArrayListJsonAdapter(
    private val elementAdapter: JsonAdapter<Any>
) : JsonAdapter<java.util.ArrayList<Any?>?>() {
    companion object {
        /**
         * Has an effect only once it is added to a Moshi builder; for any other type it returns
         * null, so Moshi tries the next factory.
         */
        val FACTORY = JsonAdapter.Factory { type, annotations, moshi ->
            createArrayListAdapterOrNull(type, annotations, moshi)
        }

        private class DefaultArrayListJsonAdapter(
            elementAdapter: JsonAdapter<Any>,
        ) : ArrayListJsonAdapter(elementAdapter) {

            override fun newList(): java.util.ArrayList<Any?> {
                return java.util.ArrayList()
            }

        }

        private fun createArrayListAdapterOrNull(
            type: Type,
            annotations: Set<*>,
            moshi: Moshi
        ): JsonAdapter<*>? {
            val rawType = Types.getRawType(type)
            // A type with qualifier annotations needs its own adapter, so this factory declines
            // it.
            if (annotations.isNotEmpty()) return null
            return when {
                // The adapter from buildAdapter is already lenient and null-safe; this wraps it a
                // second time.
                rawType === java.util.ArrayList::class.java -> buildAdapter(type, moshi).lenient().nullSafe()
                else -> null
            }
        }

        private fun buildAdapter(type: Type, moshi: Moshi): JsonAdapter<java.util.ArrayList<Any?>?> {
            // Takes the element type from the generic argument, so ArrayList<String> gives String
            // and each element is read with Moshi's String adapter.
            val elementType = Types.collectionElementType(
                type,
                java.util.ArrayList::class.java
            )
            val elementAdapter = moshi.adapter<Any>(elementType).lenient().nullSafe()
            return DefaultArrayListJsonAdapter(elementAdapter).lenient().nullSafe()
        }
    }

    /**
     * Supplies the empty list that fromJson fills; a subclass can return its own ArrayList.
     */
    abstract fun newList(): java.util.ArrayList<Any?>

    /**
     * A JSON null for the whole list is handled by the nullSafe wrapper before this runs. Null
     * elements are added as null by the null-safe element adapter.
     */
    override fun fromJson(reader: JsonReader): ArrayList<Any?> {
        val result = newList()
        reader.beginArray()
        while (reader.hasNext()) {
            result.add(elementAdapter.fromJson(reader))
        }
        reader.endArray()
        return result
    }

    override fun toJson(writer: JsonWriter, collection: java.util.ArrayList<Any?>?) {
        writeList(writer, collection)
    }

    /**
     * Reached through the nullSafe wrapper only with a non-null list, which is what lets the `!!`
     * below hold.
     */
    open fun writeList(writer: JsonWriter, collection: ArrayList<Any?>?) {
        writer.beginArray()
        for (value in collection!!) {
            elementAdapter.toJson(writer, value)
        }
        writer.endArray()
    }
}
