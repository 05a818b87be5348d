/*
 * Converts OpenGameData to and from JSON with Moshi. fromJson reads keys in any order into one
 * nullable local per list and clears one bit of mask0 for each key it sees. After the object ends,
 * the mask chooses between the plain constructor and the default-argument constructor, so lists
 * that were absent get their empty defaults. toJson writes all three keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.open_game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.TodayOpenGameData

class OpenGameDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenGameData>() {
    /**
     * The order of these keys fixes the indices that selectName returns: 0 is todayOpenGameList, 1
     * is miniGameList, 2 is hotGameList, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "todayOpenGameList",
        "miniGameList",
        "hotGameList"
    )

    /**
     * One adapter serves all three fields because they share the same element type.
     */
    private val mutableListOfTodayOpenGameDataAdapter:
            JsonAdapter<MutableList<TodayOpenGameData>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            TodayOpenGameData::class.java), emptySet(), "todayOpenGameList")

    @Volatile
    private var constructorRef: Constructor<OpenGameData>? = null

    override fun fromJson(reader: JsonReader): OpenGameData {
        var todayOpenGameList: MutableList<TodayOpenGameData>? = null
        var miniGameList: MutableList<TodayOpenGameData>? = null
        var hotGameList: MutableList<TodayOpenGameData>? = null
        // Starts with every bit set; reading the first, second or third list clears bit 0, 1 or 2,
        // so a bit still set marks a list that needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a list throws instead of falling back to the default.
                    todayOpenGameList = mutableListOfTodayOpenGameDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("todayOpenGameList", "todayOpenGameList", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    miniGameList = mutableListOfTodayOpenGameDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("miniGameList", "miniGameList", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hotGameList = mutableListOfTodayOpenGameDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hotGameList", "hotGameList", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, which means all three keys were read,
        // so none of the !! below can fail.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with reflection default values are present.
            return OpenGameData(
                todayOpenGameList!!, miniGameList!!, hotGameList!!
            )
        }
        // Looked up once by reflection and kept in constructorRef for later calls.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
        OpenGameData::class.java.getDeclaredConstructor(MutableList::class.java,
            MutableList::class.java, MutableList::class.java,
            Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The mask tells this constructor which arguments to replace with defaults. For example,
        // when only hotGameList is present, mask0 is 0xfffffffb, so bits 0 and 1 stay set. The
        // first two lists then become new empty ArrayLists, and the nulls passed for them are
        // ignored.
        return localConstructor.newInstance(todayOpenGameList, miniGameList, hotGameList,
            mask0, null)
    }

    override
 fun toJson(writer: JsonWriter, value_: OpenGameData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("todayOpenGameList")
        mutableListOfTodayOpenGameDataAdapter.toJson(writer, value_.todayOpenGameList)
        writer.name("miniGameList")
        mutableListOfTodayOpenGameDataAdapter.toJson(writer, value_.miniGameList)
        writer.name("hotGameList")
        mutableListOfTodayOpenGameDataAdapter.toJson(writer, value_.hotGameList)
        writer.endObject()
    }

    override
 fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OpenGameData").append(')')
    }
}
