/*
 * Converts RescueFundOutput.Data to and from JSON with Moshi. The nested activity, the list of
 * draw statuses and the rescue fund activity info are handled by adapters obtained from the Moshi
 * instance. Each of the four keys clears one bit of an Int mask while reading. A fully cleared
 * mask selects the plain constructor, while any missing key routes through a cached
 * default-argument constructor. drawStatusVOS is the only field that rejects a JSON null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RescueFundOutput_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RescueFundOutput.Data>() {
    /**
     * The order here fixes both the selectName index and the mask bit of each constructor
     * parameter: activity is 0, drawStatusVOS 1, rescueFundActivityInfo 2 and serverDate 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activity",
        "drawStatusVOS",
        "rescueFundActivityInfo",
        "serverDate"
    )

    private val nullableActivityAdapter: JsonAdapter<RescueFundOutput.Activity?> = moshi.adapter(
        RescueFundOutput.Activity::class.java, emptySet(),
        "activity"
    )

    /**
     * Built from a parameterized List type, so Moshi supplies a list adapter whose elements pass
     * through the DrawStatus adapter.
     */
    private val listOfDrawStatusAdapter: JsonAdapter<List<RescueFundOutput.DrawStatus>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, RescueFundOutput.DrawStatus::class.java
            ), emptySet(),
            "drawStatusVOS"
        )

    private val nullableRescueFundActivityInfoAdapter:
            JsonAdapter<RescueFundOutput.RescueFundActivityInfo?> = moshi.adapter(
        RescueFundOutput.RescueFundActivityInfo::class.java, emptySet(),
        "rescueFundActivityInfo"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "serverDate"
    )

    /**
     * The constructor is looked up on the first parse with a missing key and reused afterwards.
     * Because the field is volatile, other threads see the cached value, and a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RescueFundOutput.Data>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append(
            "RescueFundOutput.Data"
        ).append(')')
    }

    override fun fromJson(reader: JsonReader): RescueFundOutput.Data {
        var activity: RescueFundOutput.Activity? = null
        var drawStatusVOS: List<RescueFundOutput.DrawStatus>? = null
        var rescueFundActivityInfo: RescueFundOutput.RescueFundActivityInfo? = null
        var serverDate: String? = null
        // Bit set of constructor parameters that were absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    activity = nullableActivityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    // Unlike the other three keys, an explicit null for drawStatusVOS throws a
                    // JsonDataException. Its bit is cleared only after a non-null list is
                    // assigned.
                    drawStatusVOS = listOfDrawStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "drawStatusVOS",
                            "drawStatusVOS", reader
                        )
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    rescueFundActivityInfo = nullableRescueFundActivityInfoAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    serverDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, meaning all four keys were present. Because bit 1 is
        // cleared only alongside a non-null list, the cast then finds a list.
        if (mask0 == -16) {
            return RescueFundOutput.Data(
                activity = activity,
                drawStatusVOS = drawStatusVOS as List<RescueFundOutput.DrawStatus>,
                rescueFundActivityInfo = rescueFundActivityInfo,
                serverDate = serverDate
            )
        } else {
            // Absent parameters take their default values through the synthetic constructor.
            val localConstructor: Constructor<RescueFundOutput.Data> = this.constructorRef
                ?: RescueFundOutput.Data::class.java.getDeclaredConstructor(
                    RescueFundOutput.Activity::class.java,
                    List::class.java,
                    RescueFundOutput.RescueFundActivityInfo::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // If drawStatusVOS was absent, null is passed here but bit 1 is set, so the
            // constructor uses the declared default instead. A missing activity,
            // rescueFundActivityInfo or serverDate likewise takes its declared default rather than
            // the null local.
            return localConstructor.newInstance(
                activity,
                drawStatusVOS,
                rescueFundActivityInfo,
                serverDate,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of being written. The four keys are written in the read order,
     * and null fields are emitted or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: RescueFundOutput.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity")
        nullableActivityAdapter.toJson(writer, value.activity)
        writer.name("drawStatusVOS")
        listOfDrawStatusAdapter.toJson(writer, value.drawStatusVOS)
        writer.name("rescueFundActivityInfo")
        nullableRescueFundActivityInfoAdapter.toJson(writer, value.rescueFundActivityInfo)
        writer.name("serverDate")
        nullableStringAdapter.toJson(writer, value.serverDate)
        writer.endObject()
    }
}
