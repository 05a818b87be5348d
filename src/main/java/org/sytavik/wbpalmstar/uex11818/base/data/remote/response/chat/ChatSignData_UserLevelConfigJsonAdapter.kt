/*
 * Reads and writes ChatSignData.UserLevelConfig as a JSON object of eight keys, using just two
 * adapters: one for the four Long fields and one for the four String fields. fromJson gathers
 * values and presence flags in a single pass. It then assigns only the keys that were present onto
 * ChatSignData.UserLevelConfig(), so omitted keys keep the constructor defaults and explicit nulls
 * replace them. toJson emits all eight keys in the same order as the options list.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatSignData_UserLevelConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatSignData.UserLevelConfig>() {
  /**
   * A name's position in this list is its when branch index: id is 0, updateDate is 7, and an
   * unmatched name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name",
      "growthThreshold", "remark", "platformId", "platformCode", "updateDate")

  /**
   * Reused for id, growthThreshold, platformId and updateDate. Because of this, updateDate is read
   * as a number, and a non-numeric text date makes fromJson throw.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  /**
   * Reused for code, name, remark and platformCode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): ChatSignData.UserLevelConfig {
    var id: Long? = null
    var code: String? = null
    var name: String? = null
    var growthThreshold: Long? = null
    var remark: String? = null
    var platformId: Long? = null
    var platformCode: String? = null
    var updateDate: Long? = null
    // With {"id":null,"name":"A"}, only idSet and nameSet become true. result.id is then set to
    // null and result.name to A, while the other six fields keep their defaults.
    var idSet = false
    var codeSet = false
    var nameSet = false
    var growthThresholdSet = false
    var remarkSet = false
    var platformIdSet = false
    var platformCodeSet = false
    var updateDateSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          idSet = true
        }

        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          codeSet = true
        }

        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }

        3 -> {
          growthThreshold = nullableLongAdapter.fromJson(reader)
          growthThresholdSet = true
        }

        4 -> {
          remark = nullableStringAdapter.fromJson(reader)
          remarkSet = true
        }

        5 -> {
          platformId = nullableLongAdapter.fromJson(reader)
          platformIdSet = true
        }

        6 -> {
          platformCode = nullableStringAdapter.fromJson(reader)
          platformCodeSet = true
        }

        7 -> {
          updateDate = nullableLongAdapter.fromJson(reader)
          updateDateSet = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped rather than rejected, so extra fields in the input do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ChatSignData.UserLevelConfig(
    )
    if (idSet) {
      result.id = id
    }
    if (codeSet) {
      result.code = code
    }
    if (nameSet) {
      result.name = name
    }
    if (growthThresholdSet) {
      result.growthThreshold = growthThreshold
    }
    if (remarkSet) {
      result.remark = remark
    }
    if (platformIdSet) {
      result.platformId = platformId
    }
    if (platformCodeSet) {
      result.platformCode = platformCode
    }
    if (updateDateSet) {
      result.updateDate = updateDate
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: ChatSignData.UserLevelConfig?) {
    // Throws for a null config instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("growthThreshold")
    nullableLongAdapter.toJson(writer, value.growthThreshold)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value.remark)
    writer.name("platformId")
    nullableLongAdapter.toJson(writer, value.platformId)
    writer.name("platformCode")
    nullableStringAdapter.toJson(writer, value.platformCode)
    writer.name("updateDate")
    nullableLongAdapter.toJson(writer, value.updateDate)
    writer.endObject()
  }

  /**
   * The capacity 50 is the exact output length: 21 characters, plus 28 for
   * ChatSignData.UserLevelConfig, plus 1.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ChatSignData.UserLevelConfig").append(')')
    }
}
