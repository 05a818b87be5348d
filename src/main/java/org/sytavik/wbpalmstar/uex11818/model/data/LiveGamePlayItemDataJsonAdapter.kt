/*
 * Moshi adapter that reads and writes LiveGamePlayItemData as a flat JSON object holding its own
 * repeat count plus ten inherited bet-play fields. Reading collects each known field into a
 * nullable local and builds the object through one of two constructors, depending on whether the
 * repeat count was present. It then copies the inherited fields onto the new object. Writing
 * always emits all eleven names in a fixed order, and the only state kept across calls is the
 * cached reflective constructor.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.PlayItemModeType
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.PlayItemShapeType

class LiveGamePlayItemDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveGamePlayItemData>() {

    /**
     * Cached default-arguments constructor, looked up lazily on first need; a race between threads
     * only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LiveGamePlayItemData>? = null

    /**
     * Order matters, because selectName returns the index in this list and the when branches in
     * fromJson rely on these positions (0 is the repeat count, 10 is mostAmount).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "duplicateCountInCombination",
        "title",
        "mode",
        "shape",
        "contents",
        "contentsOfLine",
        "isMultipleChoice",
        "isNeedCambK",
        "containedOdds",
        "leastAmount",
        "mostAmount"
    )

    /**
     * One Int adapter serves all four integer fields: the repeat count, contentsOfLine,
     * leastAmount and mostAmount.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "duplicateCountInCombination")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val modeAdapter: JsonAdapter<PlayItemModeType> =
        moshi.adapter(PlayItemModeType::class.java, emptySet(), "mode")
    private val shapeAdapter: JsonAdapter<PlayItemShapeType> =
        moshi.adapter(PlayItemShapeType::class.java, emptySet(), "shape")
    private val contentsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "contents")
    /**
     * Shared by isMultipleChoice, isNeedCambK and containedOdds.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isMultipleChoice")

    override fun fromJson(reader: JsonReader): LiveGamePlayItemData {
        // The placeholder 0 only matters if the key appears; otherwise the default-arguments
        // constructor ignores it and uses the declared default of 1.
        var duplicateCountInCombination: Int? = 0
        reader.beginObject()
        // Bit 0 cleared once duplicateCountInCombination is read from JSON
        var mask0 = -1
        // Inherited fields stay null when absent, so the copy step below can tell a missing key
        // from a present one.
        var title: String? = null
        var mode: PlayItemModeType? = null
        var shape: PlayItemShapeType? = null
        var contents: List<String>? = null
        var contentsOfLine: Int? = null
        var isMultipleChoice: Boolean? = null
        var isNeedCambK: Boolean? = null
        var containedOdds: Boolean? = null
        var leastAmount: Int? = null
        var mostAmount: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here rather than falling back to the
                    // default.
                    duplicateCountInCombination = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "duplicateCountInCombination",
                            "duplicateCountInCombination",
                            reader
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
                2 -> mode = modeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mode", "mode", reader
                )
                3 -> shape = shapeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "shape", "shape", reader
                )
                4 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contents", "contents", reader
                )
                5 -> contentsOfLine = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentsOfLine", "contentsOfLine", reader
                )
                6 -> isMultipleChoice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isMultipleChoice", "isMultipleChoice", reader
                )
                7 -> isNeedCambK = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isNeedCambK", "isNeedCambK", reader
                )
                8 -> containedOdds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "containedOdds", "containedOdds", reader
                )
                9 -> leastAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "leastAmount", "leastAmount", reader
                )
                10 -> mostAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mostAmount", "mostAmount", reader
                )
                -1 -> {
                    // Unknown keys are consumed, name and value alike, so the reader stays aligned
                    // on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        val result: LiveGamePlayItemData
        // Equals -2 exactly when bit 0 was cleared, meaning the key was present; e.g.
        // {"duplicateCountInCombination":3} calls the plain constructor with 3.
        if (mask0 == 0xfffffffe.toInt()) {
            // The cast cannot fail, because reaching here means branch 0 stored a non-null value.
            result = LiveGamePlayItemData(duplicateCountInCombination = duplicateCountInCombination as Int)
        } else {
            // Falls back to the synthetic default-arguments constructor
            val localConstructor: Constructor<LiveGamePlayItemData> = this.constructorRef
                ?: LiveGamePlayItemData::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // A mask still at -1 marks the parameter as missing, so Kotlin's synthetic constructor
            // substitutes 1 and discards the placeholder 0; the trailing null fills the marker
            // slot.
            result = localConstructor.newInstance(duplicateCountInCombination, mask0, null)
        }
        return result.also {
            // Inherited properties are set after construction, and a null local (key absent) keeps
            // whatever value the instance already has.
            it.title = title ?: it.title
            it.mode = mode ?: it.mode
            it.shape = shape ?: it.shape
            it.contents = contents ?: it.contents
            it.contentsOfLine = contentsOfLine ?: it.contentsOfLine
            it.isMultipleChoice = isMultipleChoice ?: it.isMultipleChoice
            it.isNeedCambK = isNeedCambK ?: it.isNeedCambK
            it.containedOdds = containedOdds ?: it.containedOdds
            it.leastAmount = leastAmount ?: it.leastAmount
            it.mostAmount = mostAmount ?: it.mostAmount
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LiveGamePlayItemData?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every field is written in the same order as options, with no skipping of defaults,
            // so reading this output back always takes the plain-constructor path.
            writer.beginObject()
            writer.name("duplicateCountInCombination")
            intAdapter.toJson(writer, value_.duplicateCountInCombination)
            writer.name("title")
            stringAdapter.toJson(writer, value_.title)
            writer.name("mode")
            modeAdapter.toJson(writer, value_.mode)
            writer.name("shape")
            shapeAdapter.toJson(writer, value_.shape)
            writer.name("contents")
            contentsAdapter.toJson(writer, value_.contents)
            writer.name("contentsOfLine")
            intAdapter.toJson(writer, value_.contentsOfLine)
            writer.name("isMultipleChoice")
            booleanAdapter.toJson(writer, value_.isMultipleChoice)
            writer.name("isNeedCambK")
            booleanAdapter.toJson(writer, value_.isNeedCambK)
            writer.name("containedOdds")
            booleanAdapter.toJson(writer, value_.containedOdds)
            writer.name("leastAmount")
            intAdapter.toJson(writer, value_.leastAmount)
            writer.name("mostAmount")
            intAdapter.toJson(writer, value_.mostAmount)
            writer.endObject()
        }
    }

    /**
     * The capacity is sized to the fixed label's length.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LiveGamePlayItemData").append(')')
    }
}
