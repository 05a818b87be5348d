/*
 * Converts ChatSignData to and from a JSON object with the keys t, success, msg and code. fromJson
 * reads the keys in any order into locals and records which keys appeared. It then builds
 * ChatSignData() and assigns only those keys, so an absent key keeps the constructor's default
 * while an explicit null overwrites it. toJson always writes all four keys in one fixed order. The
 * nested t object goes through whatever adapter moshi supplies for ChatSignData.TClass.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatSignDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatSignData>() {
  /**
   * selectName returns the position of the matched key in this list, so this order must match the
   * when branches: 0 is t, 3 is code, and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  private val nullableTClassAdapter: JsonAdapter<ChatSignData.TClass?> =
      moshi.adapter(ChatSignData.TClass::class.java, emptySet(), "t")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  override fun fromJson(reader: JsonReader): ChatSignData {
    var user: ChatSignData.TClass? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // These flags separate a missing key from a key sent as null. With {"msg":null}, msgSet
    // becomes true and result.msg becomes null; with {}, result.msg is left untouched.
    var userSet = false
    var successSet = false
    var msgSet = false
    var codeSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user = nullableTClassAdapter.fromJson(reader)
          userSet = true
        }

        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          successSet = true
        }

        2 -> {
          msg = nullableStringAdapter.fromJson(reader)
          msgSet = true
        }

        3 -> {
          code = nullableIntAdapter.fromJson(reader)
          codeSet = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ChatSignData(
    )
    if (userSet) {
      result.t = user
    }
    if (successSet) {
      result.success = success
    }
    if (msgSet) {
      result.msg = msg
    }
    if (codeSet) {
      result.code = code
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: ChatSignData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableTClassAdapter.toJson(writer, value.t)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 12
   * for ChatSignData, and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ChatSignData").append(')')
    }
}
