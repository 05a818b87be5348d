/*
 * Reads and writes ChatRobotBetOutput JSON objects with the keys betEndTime, ballNums5, ballNums6
 * and ballNums7. One nullable String adapter handles betEndTime. One list adapter, obtained from
 * Moshi for MutableList of BallNumsList, serves all three lists. fromJson collects keys in any
 * order, then fills a new ChatRobotBetOutput and keeps its empty default lists for keys that are
 * not present. toJson writes all four keys and refuses a null value.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class ChatRobotBetOutputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatRobotBetOutput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("betEndTime", "ballNums5",
      "ballNums6", "ballNums7")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "betEndTime")

  /**
   * Types.newParameterizedType passes the element type to Moshi, so each list element is decoded
   * by the adapter Moshi supplies for BallNumsList.
   */
  private val mutableListOfBallNumsListAdapter: JsonAdapter<MutableList<ChatRobotBetOutput.BallNumsList>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ChatRobotBetOutput.BallNumsList::class.java), emptySet(), "ballNums5")

  public override fun fromJson(reader: JsonReader): ChatRobotBetOutput {
    reader.beginObject()
    var betEndTime: String? = null
    var betEndTime_set = false
    // The list locals need no _set flag: null here can only mean the key was absent, because an
    // explicit JSON null is rejected while reading.
    var ballNums5: MutableList<ChatRobotBetOutput.BallNumsList>? = null
    var ballNums6: MutableList<ChatRobotBetOutput.BallNumsList>? = null
    var ballNums7: MutableList<ChatRobotBetOutput.BallNumsList>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          betEndTime = nullableStringAdapter.fromJson(reader)
          betEndTime_set = true
        }
        // A JSON null for a list throws the exception from Util.unexpectedNull, which names the
        // field and uses the reader's path, so {"ballNums5":null} fails instead of yielding null.
        1 -> ballNums5 = mutableListOfBallNumsListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ballNums5", "ballNums5", reader)
        2 -> ballNums6 = mutableListOfBallNumsListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ballNums6", "ballNums6", reader)
        3 -> ballNums7 = mutableListOfBallNumsListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ballNums7", "ballNums7", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ChatRobotBetOutput().apply {
      if (betEndTime_set) {
        this.betEndTime = betEndTime as String?
      }
      // The Elvis operator falls back to the list the constructor created, so {"betEndTime":"x"}
      // yields three empty lists.
      this.ballNums5 = ballNums5 ?: this.ballNums5
      this.ballNums6 = ballNums6 ?: this.ballNums6
      this.ballNums7 = ballNums7 ?: this.ballNums7
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: ChatRobotBetOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("betEndTime")
    nullableStringAdapter.toJson(writer, value_.betEndTime)
    writer.name("ballNums5")
    mutableListOfBallNumsListAdapter.toJson(writer, value_.ballNums5)
    writer.name("ballNums6")
    mutableListOfBallNumsListAdapter.toJson(writer, value_.ballNums6)
    writer.name("ballNums7")
    mutableListOfBallNumsListAdapter.toJson(writer, value_.ballNums7)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ChatRobotBetOutput").append(')') }
}
