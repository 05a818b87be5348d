/*
 * Converts DalvoVexInfoEntity to and from a JSON object with keys activityDesc and
 * dalvoVexCodeMap. The string goes through a nullable string adapter. The nested object is handed
 * to a separately resolved adapter, so its parsing rules live there. Unknown keys are skipped, and
 * a missing key leaves its constructor argument null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [DalvoVexInfoEntity].
 */
class DalvoVexInfoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DalvoVexInfoEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activityDesc", "dalvoVexCodeMap")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activityDesc")

  /**
   * The nested object is parsed by whatever adapter Moshi resolves for DalvoVexCodeMap.
   */
  private val nullableDalvoVexCodeMapAdapter: JsonAdapter<DalvoVexCodeMap?> =
      moshi.adapter(DalvoVexCodeMap::class.java, emptySet(), "dalvoVexCodeMap")

  override fun fromJson(reader: JsonReader): DalvoVexInfoEntity {
    var activityDesc: String? = null
    var dalvoVexCodeMap: DalvoVexCodeMap? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activityDesc = nullableStringAdapter.fromJson(reader)
        // The delegate consumes the whole nested value, so on return the reader sits at the next
        // name of this object.
        1 -> dalvoVexCodeMap = nullableDalvoVexCodeMapAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DalvoVexInfoEntity(
        activityDesc = activityDesc,
        dalvoVexCodeMap = dalvoVexCodeMap
    )
  }

  override fun toJson(writer: JsonWriter, value_: DalvoVexInfoEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activityDesc")
    nullableStringAdapter.toJson(writer, value_.activityDesc)
    writer.name("dalvoVexCodeMap")
    // A null dalvoVexCodeMap is handed to the nested adapter as is; only a null entity itself is
    // rejected above.
    nullableDalvoVexCodeMapAdapter.toJson(writer, value_.dalvoVexCodeMap)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DalvoVexInfoEntity").append(')')
    }
}
