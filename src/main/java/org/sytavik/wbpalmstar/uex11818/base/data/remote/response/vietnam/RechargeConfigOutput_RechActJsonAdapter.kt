/*
 * Maps a recharge activity record between JSON and RechargeConfigOutput.RechAct using Moshi.
 * fromJson reads sixteen known keys by their index in a name table. Most keys are decoded as
 * nullable strings through one shared adapter, betMoneySettings goes through a list adapter, and
 * id and checked go through adapters whose null result is rejected. What was read is then copied
 * onto a freshly constructed object. Unknown keys are skipped, so extra fields do not break
 * parsing. toJson writes the sixteen fields in the table's order with the same adapters.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RechargeConfigOutput_RechActJsonAdapter(moshi: Moshi) :
    JsonAdapter<RechargeConfigOutput.RechAct>() {
    /**
     * Each name's position is the number the when in fromJson matches, from 0 for id to 15 for
     * checked. Adding a key means appending it here and adding a branch with the same number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "activityName", "validCheckPercentage", "feePercentage", "betMoneySettings",
            "awardPercentage", "maxAward", "h5Image", "pcImage", "sort", "cycle",
            "channels", "minRechMoney", "turnoverType", "rechDailyClaimLimit", "checked")

    /**
     * stringAdapter and booleanAdapter serve only id and checked. For these two keys, a null
     * result makes fromJson throw rather than store it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "activityName")

    /**
     * Decodes a JSON array into a list of BetMoneySettings, taking each element's adapter from the
     * Moshi instance.
     */
    private val nullableMutableListOfBetMoneySettingsAdapter: JsonAdapter<List<RechargeConfigOutput.BetMoneySettings>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            RechargeConfigOutput.BetMoneySettings::class.java),
            emptySet(), "betMoneySettings")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "checked")

    override fun fromJson(reader: JsonReader): RechargeConfigOutput.RechAct {
        reader.beginObject()
        // id and checked have no Set flags. A present null throws below, so these locals stay null
        // only when their key was absent.
        var id: String? = null
        var activityName: String? = null
        var validCheckPercentage: String? = null
        var feePercentage: String? = null
        var betMoneySettings: List<RechargeConfigOutput.BetMoneySettings>? = null
        var awardPercentage: String? = null
        var maxAward: String? = null
        var h5Image: String? = null
        var pcImage: String? = null
        var sort: String? = null
        var cycle: String? = null
        var channels: String? = null
        var minRechMoney: String? = null
        var turnoverType: String? = null
        var rechDailyClaimLimit: String? = null
        var checked: Boolean? = null
        // There is one flag per nullable field, recording that its key appeared. A key sent as
        // null therefore clears the field, while a missing key leaves the constructor's value. For
        // example, {"sort": null} sets sort to null, whereas {} leaves sort untouched.
        var activityNameSet = false
        var validCheckPercentageSet = false
        var feePercentageSet = false
        var betMoneySettingsSet = false
        var awardPercentageSet = false
        var maxAwardSet = false
        var h5ImageSet = false
        var pcImageSet = false
        var sortSet = false
        var cycleSet = false
        var channelsSet = false
        var minRechMoneySet = false
        var turnoverTypeSet = false
        var rechDailyClaimLimitSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
              0 -> {
                  // A null for id aborts the whole parse with the exception built by
                  // Util.unexpectedNull, which is given the property name, the JSON name and the
                  // reader.
                  id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
              }
              1 -> {
                  activityName = nullableStringAdapter.fromJson(reader)
                  activityNameSet = true
              }
              2 -> {
                  validCheckPercentage = nullableStringAdapter.fromJson(reader)
                  validCheckPercentageSet = true
              }
              3 -> {
                  feePercentage = nullableStringAdapter.fromJson(reader)
                  feePercentageSet = true
              }
              4 -> {
                  betMoneySettings = nullableMutableListOfBetMoneySettingsAdapter.fromJson(reader)
                  betMoneySettingsSet = true
              }
              5 -> {
                  awardPercentage = nullableStringAdapter.fromJson(reader)
                  awardPercentageSet = true
              }
              6 -> {
                  maxAward = nullableStringAdapter.fromJson(reader)
                  maxAwardSet = true
              }
              7 -> {
                  h5Image = nullableStringAdapter.fromJson(reader)
                  h5ImageSet = true
              }
              8 -> {
                  pcImage = nullableStringAdapter.fromJson(reader)
                  pcImageSet = true
              }
              9 -> {
                  sort = nullableStringAdapter.fromJson(reader)
                  sortSet = true
              }
              10 -> {
                  cycle = nullableStringAdapter.fromJson(reader)
                  cycleSet = true
              }
              11 -> {
                  channels = nullableStringAdapter.fromJson(reader)
                  channelsSet = true
              }
              12 -> {
                  minRechMoney = nullableStringAdapter.fromJson(reader)
                  minRechMoneySet = true
              }
              13 -> {
                  turnoverType = nullableStringAdapter.fromJson(reader)
                  turnoverTypeSet = true
              }
              14 -> {
                  rechDailyClaimLimit = nullableStringAdapter.fromJson(reader)
                  rechDailyClaimLimitSet = true
              }
              15 -> {
                  checked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checked",
                          "checked", reader)
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // The value must be skipped after the name, whatever its shape (object, array or
                  // scalar). Otherwise the next selectName would try to read that value as a key.
                  reader.skipValue()
              }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object so an
        // enclosing array or object can continue.
        reader.endObject()

        val result = RechargeConfigOutput.RechAct()
        // Keeps the constructor's id when the key was missing. A read id can only be non-null
        // here, because a null would already have thrown.
        result.id = id ?: result.id
        if (activityNameSet) {
            result.activityName = activityName
        }
        if (validCheckPercentageSet) {
            result.validCheckPercentage = validCheckPercentage
        }
        if (feePercentageSet) {
            result.feePercentage = feePercentage
        }
        if (betMoneySettingsSet) {
            // The list is assigned exactly as decoded, so an explicit null replaces any default
            // list with null.
            result.betMoneySettings = betMoneySettings
        }
        if (awardPercentageSet) {
            result.awardPercentage = awardPercentage
        }
        if (maxAwardSet) {
            result.maxAward = maxAward
        }
        if (h5ImageSet) {
            result.h5Image = h5Image
        }
        if (pcImageSet) {
            result.pcImage = pcImage
        }
        if (sortSet) {
            result.sort = sort
        }
        if (cycleSet) {
            result.cycle = cycle
        }
        if (channelsSet) {
            result.channels = channels
        }
        if (minRechMoneySet) {
            result.minRechMoney = minRechMoney
        }
        if (turnoverTypeSet) {
            result.turnoverType = turnoverType
        }
        if (rechDailyClaimLimitSet) {
            result.rechDailyClaimLimit = rechDailyClaimLimit
        }
        // As with id, a missing checked key leaves the constructor's value in place, while a
        // present key always overwrites it with a non-null Boolean.
        result.checked = checked ?: result.checked
        return result
    }

    override fun toJson(writer: JsonWriter, value: RechargeConfigOutput.RechAct?) {
        // A null object is rejected outright. Among the fields, id and checked go through
        // stringAdapter and booleanAdapter, and the other fourteen go through the nullable
        // adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("activityName")
        nullableStringAdapter.toJson(writer, value.activityName)

        writer.name("validCheckPercentage")
        nullableStringAdapter.toJson(writer, value.validCheckPercentage)

        writer.name("feePercentage")
        nullableStringAdapter.toJson(writer, value.feePercentage)

        writer.name("betMoneySettings")
        nullableMutableListOfBetMoneySettingsAdapter.toJson(writer, value.betMoneySettings)

        writer.name("awardPercentage")
        nullableStringAdapter.toJson(writer, value.awardPercentage)

        writer.name("maxAward")
        nullableStringAdapter.toJson(writer, value.maxAward)

        writer.name("h5Image")
        nullableStringAdapter.toJson(writer, value.h5Image)

        writer.name("pcImage")
        nullableStringAdapter.toJson(writer, value.pcImage)

        writer.name("sort")
        nullableStringAdapter.toJson(writer, value.sort)

        writer.name("cycle")
        nullableStringAdapter.toJson(writer, value.cycle)

        writer.name("channels")
        nullableStringAdapter.toJson(writer, value.channels)

        writer.name("minRechMoney")
        nullableStringAdapter.toJson(writer, value.minRechMoney)

        writer.name("turnoverType")
        nullableStringAdapter.toJson(writer, value.turnoverType)

        writer.name("rechDailyClaimLimit")
        nullableStringAdapter.toJson(writer, value.rechDailyClaimLimit)

        writer.name("checked")
        booleanAdapter.toJson(writer, value.checked)

        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "RechargeConfigOutput.RechAct" + ")")
    }
}
