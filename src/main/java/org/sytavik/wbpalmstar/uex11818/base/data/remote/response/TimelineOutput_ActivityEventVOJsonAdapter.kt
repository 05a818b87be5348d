/*
 * Converts TimelineOutput.ActivityEventVO to and from a JSON object whose four keys all hold
 * strings. One shared nullable string adapter reads and writes every field, including isCollected,
 * which is kept as text rather than as a Boolean. fromJson assigns only the keys it saw onto a
 * default-constructed object. toJson writes all four keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput.ActivityEventVO

class TimelineOutput_ActivityEventVOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivityEventVO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activityType", "reward",
      "isCollected", "name")

  /**
   * Shared by all four fields, so any change to how strings are read here affects every one of
   * them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "activityType")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TimelineOutput.ActivityEventVO").append(')') }

  override fun fromJson(reader: JsonReader): ActivityEventVO {
    var activityType: String? = null
    var reward: String? = null
    var isCollected: String? = null
    var name: String? = null
    var activityType_set: Boolean = false
    var reward_set: Boolean = false
    var isCollected_set: Boolean = false
    var name_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            activityType = nullableStringAdapter.fromJson(reader)
            activityType_set = true
        }
        1 -> {
            reward = nullableStringAdapter.fromJson(reader)
            reward_set = true
        }
        2 -> {
            // A JSON number here is kept as its text, but a JSON boolean such as true makes the
            // string read throw.
            isCollected = nullableStringAdapter.fromJson(reader)
            isCollected_set = true
        }
        3 -> {
            name = nullableStringAdapter.fromJson(reader)
            name_set = true
        }
        -1 -> {
            // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"name":"a"} only name is assigned, and activityType, reward and isCollected keep the
    // values the no-argument constructor gives them.
    return ActivityEventVO().apply {
      if (activityType_set) {
        this.activityType = activityType
      }
      if (reward_set) {
        this.reward = reward
      }
      if (isCollected_set) {
        this.isCollected = isCollected
      }
      if (name_set) {
        this.name = name
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActivityEventVO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written even when its value is null. Whether that key then appears depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("activityType")
    nullableStringAdapter.toJson(writer, value_.activityType)
    writer.name("reward")
    nullableStringAdapter.toJson(writer, value_.reward)
    writer.name("isCollected")
    nullableStringAdapter.toJson(writer, value_.isCollected)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
