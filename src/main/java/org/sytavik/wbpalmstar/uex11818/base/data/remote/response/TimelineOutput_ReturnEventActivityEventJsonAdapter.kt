/*
 * Converts a JSON object into a TimelineOutput.ReturnEventActivityEvent and back with Moshi's
 * reader and writer. fromJson walks the object's keys once, matches each against the options
 * table, decodes its value with one of three shared nullable adapters (Int?, Long?, String?), and
 * then passes all nine values to the constructor. toJson writes the same nine keys, in the same
 * order, through those same adapters. The three adapters are resolved once from the Moshi instance
 * when this adapter is built and are reused for every read and write.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput.ReturnEventActivityEvent

public class TimelineOutput_ReturnEventActivityEventJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnEventActivityEvent>() {
  /**
   * Key order here fixes the index that selectName returns in fromJson: 0 is activityType and 8 is
   * originalRanking, so any reordering or inserted name must be matched in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityType", "returnEventType",
      "reward", "name", "startDate", "endDate", "endTime", "ranking", "originalRanking")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter so that a JSON null decodes to
   * null; this one instance serves both activityType and returnEventType, despite the single name
   * passed.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "activityType")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "reward")

  /**
   * Shared by all six String? properties, from name through originalRanking.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * beginObject rejects any token other than an object start, including a top-level JSON null, so
   * nullable use must go through nullSafe().
   */
  public override fun fromJson(reader: JsonReader): ReturnEventActivityEvent {
    reader.beginObject()
    return with(reader) {
      // Every local starts as null, so a key that is absent from the JSON reaches the constructor
      // as null rather than as any default the class declares.
      var activityType: Int? = null
      var returnEventType: Int? = null
      var reward: Long? = null
      var name: String? = null
      var startDate: String? = null
      var endDate: String? = null
      var endTime: String? = null
      var ranking: String? = null
      var originalRanking: String? = null
      while (hasNext()) {
        // A repeated key is decoded again and its later value wins; an explicit JSON null and a
        // missing key both end up as null.
        when (selectName(options)) {
          0 -> activityType = nullableIntAdapter.fromJson(this)
          1 -> returnEventType = nullableIntAdapter.fromJson(this)
          2 -> reward = nullableLongAdapter.fromJson(this)
          3 -> name = nullableStringAdapter.fromJson(this)
          4 -> startDate = nullableStringAdapter.fromJson(this)
          5 -> endDate = nullableStringAdapter.fromJson(this)
          6 -> endTime = nullableStringAdapter.fromJson(this)
          7 -> ranking = nullableStringAdapter.fromJson(this)
          8 -> originalRanking = nullableStringAdapter.fromJson(this)
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      // Consumes the closing brace, so the reader is left just past this object for whatever the
      // caller reads next.
      endObject()
      ReturnEventActivityEvent(
        activityType = activityType,
        returnEventType = returnEventType,
        reward = reward,
        name = name,
        startDate = startDate,
        endDate = endDate,
        endTime = endTime,
        ranking = ranking,
        originalRanking = originalRanking
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ReturnEventActivityEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    with(writer) {
      beginObject()
      // Every key is written even when its value is null; whether such a null pair actually
      // appears in the output depends on the writer's serializeNulls setting.
      name("activityType")
      nullableIntAdapter.toJson(this, value_.activityType)
      name("returnEventType")
      nullableIntAdapter.toJson(this, value_.returnEventType)
      name("reward")
      nullableLongAdapter.toJson(this, value_.reward)
      name("name")
      nullableStringAdapter.toJson(this, value_.name)
      name("startDate")
      nullableStringAdapter.toJson(this, value_.startDate)
      name("endDate")
      nullableStringAdapter.toJson(this, value_.endDate)
      name("endTime")
      nullableStringAdapter.toJson(this, value_.endTime)
      name("ranking")
      nullableStringAdapter.toJson(this, value_.ranking)
      name("originalRanking")
      nullableStringAdapter.toJson(this, value_.originalRanking)
      endObject()
    }
  }

  /**
   * Capacity 61 is the exact length of the result: 21 characters for the prefix, 39 for the type
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("TimelineOutput.ReturnEventActivityEvent")
      .append(')')
  }
}
