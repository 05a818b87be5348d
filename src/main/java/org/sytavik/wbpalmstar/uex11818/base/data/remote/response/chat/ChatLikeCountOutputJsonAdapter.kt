/*
 * Reads and writes ChatLikeCountOutput as a JSON object with a single likeCount key. Other keys
 * are skipped, and the result is built with the no-argument constructor before the value is copied
 * in. A null object passed to toJson throws.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatLikeCountOutputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatLikeCountOutput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("likeCount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "likeCount")

  override fun fromJson(reader: JsonReader): ChatLikeCountOutput {
    var likeCount: Int? = null
    var likeCount_set = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          likeCount = nullableIntAdapter.fromJson(reader)
          likeCount_set = likeCount_set or 0x1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ChatLikeCountOutput()
    // likeCount defaults to null, so an absent key and "likeCount":null produce the same object.
    if (likeCount_set != 0) {
      result.likeCount = likeCount
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: ChatLikeCountOutput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("likeCount")
    nullableIntAdapter.toJson(writer, value.likeCount)
    writer.endObject()
  }

  /**
   * 41 = 21 for "GeneratedJsonAdapter(" + 19 for "ChatLikeCountOutput" + 1 for ")".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ChatLikeCountOutput").append(')')
  }
}
