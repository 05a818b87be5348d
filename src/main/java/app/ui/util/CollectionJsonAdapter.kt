/*
 * Reads and writes values declared as List as JSON arrays for Moshi. The factory accepts only
 * unannotated types whose raw class is java.util.List, which is what Kotlin's List maps to. It
 * builds a lenient, null-safe element adapter from the declared element type and wraps the
 * collection adapter the same way. Reading collects the elements into the collection from
 * newCollection() in array order. Writing emits each element through the element adapter.
 */
package app.ui.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

abstract class CollectionJsonAdapter(
    private val elementAdapter: JsonAdapter<Any>
) : JsonAdapter<MutableCollection<Any?>?>() {
    companion object {
        val FACTORY = JsonAdapter.Factory { type, annotations, moshi ->
            createCollectionAdapterOrNull(type, annotations, moshi)
        }

        private class DefaultCollectionJsonAdapter(
            elementAdapter: JsonAdapter<Any>,
        ) : CollectionJsonAdapter(elementAdapter) {

            override fun newCollection(): MutableCollection<Any?> {
                return mutableListOf()
            }

        }

        private fun createCollectionAdapterOrNull(
            type: Type,
            annotations: Set<*>,
            moshi: Moshi
        ): JsonAdapter<*>? {
            val rawType = Types.getRawType(type)
            // A type with qualifier annotations needs its own adapter, so this factory declines
            // it.
            if (annotations.isNotEmpty()) return null

            return when {
                // Only List itself matches; Set, Collection or ArrayList declarations go to other
                // factories, such as ArrayListJsonAdapter.FACTORY.
                rawType === List::class.java -> buildAdapter(type, moshi).lenient().nullSafe()
                else -> null
            }
        }

        private fun buildAdapter(type: Type, moshi: Moshi): JsonAdapter<MutableCollection<Any?>?> {
            // Works out the element against Collection, so List<Int> gives Int; a raw List gives
            // Object.
            val elementType = Types.collectionElementType(
                type,
                MutableCollection::class.java
            )
            val elementAdapter = moshi.adapter<Any>(elementType).lenient().nullSafe()
            return DefaultCollectionJsonAdapter(elementAdapter).lenient().nullSafe()
        }
    }

    /**
     * The default returns a fresh mutable list, so decoded Lists can be changed by the caller.
     */
    abstract fun newCollection(): MutableCollection<Any?>

    /**
     * A JSON null for the whole value never reaches here when the adapter is built by the factory,
     * because the nullSafe wrapper returns null first.
     */
    override fun fromJson(reader: JsonReader): MutableCollection<Any?> {
        val result = newCollection()
        reader.beginArray()
        while (reader.hasNext()) {
            result.add(elementAdapter.fromJson(reader))
        }
        reader.endArray()
        return result
    }

    /**
     * The `!!` holds under the factory's nullSafe wrapper, which writes a JSON null itself and
     * never passes a null collection in.
     */
    override fun toJson(writer: JsonWriter, collection: MutableCollection<Any?>?) {
        writer.beginArray()
        for (value in collection!!) {
            elementAdapter.toJson(writer, value)
        }
        writer.endArray()
    }
}
