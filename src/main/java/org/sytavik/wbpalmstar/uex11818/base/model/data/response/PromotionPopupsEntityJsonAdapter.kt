/*
 * Reads and writes PromotionPopupsEntity as a JSON object with keys blocked, bettingQuests,
 * otherQuests and rechargeQuests. One nullable Long adapter handles blocked, and a single list
 * adapter serves all three quest lists. fromJson accepts any key being absent or null and skips
 * unknown keys. It then passes every collected value straight to the constructor. toJson writes
 * the four keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PromotionPopupsEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromotionPopupsEntity>() {
  /**
   * The index from selectName picks the branch in fromJson, so positions 1 to 3 map to
   * bettingQuests, otherQuests and rechargeQuests.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("blocked", "bettingQuests",
      "otherQuests", "rechargeQuests")

  /**
   * javaObjectType requests the boxed Long, so a JSON null reads as null instead of failing as a
   * primitive long.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(),
      "blocked")

  /**
   * One instance decodes all three lists; each element goes through the QuestInfoDetailData
   * adapter from the same Moshi instance.
   */
  private val nullableMutableListOfQuestInfoDetailDataAdapter:
      JsonAdapter<List<QuestInfoDetailData>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, QuestInfoDetailData::class.java), emptySet(),
      "bettingQuests")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PromotionPopupsEntity").append(')') }

  override fun fromJson(reader: JsonReader): PromotionPopupsEntity {
    // A key missing from the input leaves its variable null, and that null goes into the
    // constructor unchanged, with no fallback value.
    var blocked: Long? = null
    var bettingQuests: List<QuestInfoDetailData>? = null
    var otherQuests: List<QuestInfoDetailData>? = null
    var rechargeQuests: List<QuestInfoDetailData>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null blocked is kept as null, so isBlocked later evaluates to false.
          blocked = nullableLongAdapter.fromJson(reader)
        }

        1 -> {
          bettingQuests =
              nullableMutableListOfQuestInfoDetailDataAdapter.fromJson(reader)
        }

        2 -> {
          otherQuests = nullableMutableListOfQuestInfoDetailDataAdapter.fromJson(reader)
        }

        3 -> {
          rechargeQuests = nullableMutableListOfQuestInfoDetailDataAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotionPopupsEntity(
        blocked = blocked,
        bettingQuests = bettingQuests,
        otherQuests = otherQuests,
        rechargeQuests = rechargeQuests
    )
  }

  override fun toJson(writer: JsonWriter, value_: PromotionPopupsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All four names are written in options order; a null list is handed to the list adapter as it
    // is.
    writer.beginObject()
    writer.name("blocked")
    nullableLongAdapter.toJson(writer, value_.blocked)

    writer.name("bettingQuests")
    nullableMutableListOfQuestInfoDetailDataAdapter.toJson(writer, value_.bettingQuests)

    writer.name("otherQuests")
    nullableMutableListOfQuestInfoDetailDataAdapter.toJson(writer, value_.otherQuests)

    writer.name("rechargeQuests")
    nullableMutableListOfQuestInfoDetailDataAdapter.toJson(writer, value_.rechargeQuests)

    writer.endObject()
  }
}
