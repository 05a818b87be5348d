/*
 * Converts ZenroLixOutput.ChaseData to and from a JSON object with nine keys, using one Int, one
 * String and one Long delegate adapter that several fields share. fromJson walks the object once,
 * storing each known key's value in a local and marking it seen, then assigns the seen values onto
 * a new ChaseData. toJson visits the nine fields in the same order as the options list, naming
 * each one before handing its value to the matching delegate.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZenroLixOutput_ChaseDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<ZenroLixOutput.ChaseData>() {
  /**
   * Position in this list is what selectName returns, so branch 0 is id and branch 8 is
   * serverTime; reordering the list means renumbering fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "gameId", "turnNum",
      "betStartTime", "betEndTime", "openTime", "turnDate", "remark", "serverTime")

  /**
   * Shared by id and gameId, even though it is created with the id name.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "turnNum")

  /**
   * One Long adapter reads and writes betStartTime, betEndTime, openTime, turnDate and serverTime.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "betStartTime")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ZenroLixOutput.ChaseData").append(')') }

  override fun fromJson(reader: JsonReader): ZenroLixOutput.ChaseData {
      var id: Int? = null
      var gameId: Int? = null
      var turnNum: String? = null
      var betStartTime: Long? = null
      var betEndTime: Long? = null
      var openTime: Long? = null
      var turnDate: Long? = null
      var remark: String? = null
      var serverTime: Long? = null
      // Every ChaseData field already starts as null, so these flags give the same result whether
      // a key is missing or sent as null.
      var id_set = false
      var gameId_set = false
      var turnNum_set = false
      var betStartTime_set = false
      var betEndTime_set = false
      var openTime_set = false
      var turnDate_set = false
      var remark_set = false
      var serverTime_set = false
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // Example: {"id":7,"x":1} lands here with 7 and sets id, while the unknown key x goes to
          // the -1 branch.
          0 -> { id = nullableIntAdapter.fromJson(reader)
            id_set = true
          }
          1 -> { gameId = nullableIntAdapter.fromJson(reader)
            gameId_set = true
          }
          2 -> { turnNum = nullableStringAdapter.fromJson(reader)
            turnNum_set = true
          }
          3 -> { betStartTime = nullableLongAdapter.fromJson(reader)
            betStartTime_set = true
          }
          4 -> { betEndTime = nullableLongAdapter.fromJson(reader)
            betEndTime_set = true
          }
          5 -> { openTime = nullableLongAdapter.fromJson(reader)
            openTime_set = true
          }
          6 -> { turnDate = nullableLongAdapter.fromJson(reader)
            turnDate_set = true
          }
          7 -> { remark = nullableStringAdapter.fromJson(reader)
            remark_set = true
          }
          8 -> { serverTime = nullableLongAdapter.fromJson(reader)
            serverTime_set = true
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Moves past the unknown value, however deeply nested, so the loop resumes at the next
            // name.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Assignment happens only after endObject, so a reader error partway through the object
      // leaves no partly filled ChaseData.
      return ZenroLixOutput.ChaseData().apply {
          if (id_set) this.id = id
          if (gameId_set) this.gameId = gameId
          if (turnNum_set) this.turnNum = turnNum
          if (betStartTime_set) this.betStartTime = betStartTime
          if (betEndTime_set) this.betEndTime = betEndTime
          if (openTime_set) this.openTime = openTime
          if (turnDate_set) this.turnDate = turnDate
          if (remark_set) this.remark = remark
          if (serverTime_set) this.serverTime = serverTime
      }
  }

  override fun toJson(writer: JsonWriter, value: ZenroLixOutput.ChaseData?) {
      if (value == null) {
        // Null input throws; wrapping this adapter with nullSafe is the way to write a null.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableIntAdapter.toJson(writer, value.id)
      writer.name("gameId")
      nullableIntAdapter.toJson(writer, value.gameId)
      writer.name("turnNum")
      nullableStringAdapter.toJson(writer, value.turnNum)
      writer.name("betStartTime")
      nullableLongAdapter.toJson(writer, value.betStartTime)
      writer.name("betEndTime")
      nullableLongAdapter.toJson(writer, value.betEndTime)
      writer.name("openTime")
      nullableLongAdapter.toJson(writer, value.openTime)
      writer.name("turnDate")
      nullableLongAdapter.toJson(writer, value.turnDate)
      writer.name("remark")
      nullableStringAdapter.toJson(writer, value.remark)
      writer.name("serverTime")
      nullableLongAdapter.toJson(writer, value.serverTime)
      writer.endObject()
  }
}
