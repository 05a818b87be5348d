/*
 * Converts GamesPlayData.GameType to and from JSON with Moshi, in the same way as the
 * GamesPlayData adapter. Known keys are read with seen flags, then copied onto a fresh GameType so
 * absent keys keep their defaults. toJson writes title, style and items in that order. The items
 * list goes through a list adapter whose elements are PlayItems.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GamesPlayData_GameTypeJsonAdapter(moshi: Moshi) : JsonAdapter<GamesPlayData.GameType>() {
    /**
     * Index order title, style, items must match the branches 0 to 2 in fromJson.
     */
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableMutableListOfPlayItemsAdapter: JsonAdapter<MutableList<GamesPlayData.PlayItems>?>
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "GamesPlayData.GameType" + ")"
    }

    override fun fromJson(reader: JsonReader): GamesPlayData.GameType {
        reader.beginObject()
        var title: String? = null
        var titleSet = false
        var style: Int? = null
        var styleSet = false
        var items: MutableList<GamesPlayData.PlayItems>? = null
        var itemsSet = false

        while (true) {
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        title = nullableStringAdapter.fromJson(reader)
                        titleSet = true
                    }
                    1 -> {
                        style = nullableIntAdapter.fromJson(reader)
                        styleSet = true
                    }
                    2 -> {
                        items = nullableMutableListOfPlayItemsAdapter.fromJson(reader)
                        itemsSet = true
                    }
                }
            }

            reader.endObject()
            val gameType = GamesPlayData.GameType()
            if (titleSet) {
                gameType.title = title
            }

            // An absent style leaves the default 0; an explicit null replaces it with null.
            if (styleSet) {
                gameType.style = style
            }

            if (itemsSet) {
                gameType.items = items
            }

            return gameType
        }
    }

    override fun toJson(writer: JsonWriter, value: GamesPlayData.GameType?) {
        // Writing a null GameType throws; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("title")
            nullableStringAdapter.toJson(writer, value.title)
            writer.name("style")
            nullableIntAdapter.toJson(writer, value.style)
            writer.name("items")
            nullableMutableListOfPlayItemsAdapter.toJson(writer, value.items)
            writer.endObject()
        }
    }

    init {
        this.options = JsonReader.Options.of("title", "style", "items")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
        // Boxed Int type, so a null style can be read and written.
        this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "style")
        // Builds MutableList<PlayItems>, so Moshi picks the element adapter for PlayItems.
        val playItemsListType = Types.newParameterizedType(MutableList::class.java, GamesPlayData.PlayItems::class.java)
        this.nullableMutableListOfPlayItemsAdapter = moshi.adapter(playItemsListType, emptySet(), "items")
    }
}
