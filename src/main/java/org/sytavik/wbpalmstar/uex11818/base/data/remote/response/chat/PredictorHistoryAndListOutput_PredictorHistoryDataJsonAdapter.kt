/*
 * Turns a JSON object into a PredictorHistoryAndListOutput.PredictorHistoryData and back, by hand,
 * in the shape Moshi's code generator produces. fromJson walks the keys once and matches each one
 * against options by index. It decodes each value with a field adapter built in the constructor
 * and records which keys it saw. Only seen keys are copied onto a fresh instance, so absent ones
 * keep whatever the no-argument constructor set. toJson writes the same three names in a fixed
 * order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * PredictorHistoryData的moshi适配器
 */
public class PredictorHistoryAndListOutput_PredictorHistoryDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<PredictorHistoryAndListOutput.PredictorHistoryData>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is roundAll, 1 is roundNow and
     * 2 is predictorInfoList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("roundAll", "roundNow",
            "predictorInfoList")

    /**
     * roundAll and roundNow share this adapter; the last argument names a field for Moshi's error
     * reporting.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "roundAll")

    /**
     * The element type is the PredictorInfo nested in FollowPlanOutput, so list items are decoded
     * by whatever adapter Moshi holds for FollowPlanOutput.PredictorInfo.
     */
    private val nullableMutableListOfPredictorInfoAdapter: JsonAdapter<List<FollowPlanOutput.PredictorInfo>?> =
            moshi.adapter<List<FollowPlanOutput.PredictorInfo>?>(Types.newParameterizedType(List::class.java,
                    FollowPlanOutput.PredictorInfo::class.java), emptySet(), "predictorInfoList")

    override fun fromJson(reader: JsonReader): PredictorHistoryAndListOutput.PredictorHistoryData {
        var roundAll: String? = null
        var roundNow: String? = null
        var predictorInfoList: List<FollowPlanOutput.PredictorInfo>? = null

        // These are presence flags. A key sent as JSON null still sets its flag, so
        // {"roundNow":null} clears roundNow, while an omitted key leaves the constructor default
        // alone.
        var rAll = 0
        var rNow = 0
        var predictorList = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 0 -> {
                    roundAll = nullableStringAdapter.fromJson(reader)
                    rAll = 1
                }
                 1 -> {
                    roundNow = nullableStringAdapter.fromJson(reader)
                    rNow = 1
                }
                 2 -> {
                    predictorInfoList = nullableMutableListOfPredictorInfoAdapter.fromJson(reader)
                    predictorList = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PredictorHistoryAndListOutput.PredictorHistoryData().apply {
            if (rAll == 1) {
                this.roundAll = roundAll
            }
            if (rNow == 1) {
                this.roundNow = roundNow
            }
            if (predictorList == 1) {
                this.predictorInfoList = predictorInfoList
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: PredictorHistoryAndListOutput.PredictorHistoryData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roundAll")
        nullableStringAdapter.toJson(writer, value.roundAll)
        writer.name("roundNow")
        nullableStringAdapter.toJson(writer, value.roundNow)
        writer.name("predictorInfoList")
        nullableMutableListOfPredictorInfoAdapter.toJson(writer, value.predictorInfoList)
        writer.endObject()
    }

    /**
     * The 72 passed to buildString is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(72) {
            append("GeneratedJsonAdapter(")
            append("PredictorHistoryAndListOutput.PredictorHistoryData")
            append(')')
    }
}
