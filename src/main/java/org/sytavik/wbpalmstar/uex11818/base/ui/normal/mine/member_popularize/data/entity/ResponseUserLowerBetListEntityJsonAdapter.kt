/*
 * Converts ResponseUserLowerBetListEntity to and from JSON with the keys "rows" and "total".
 * fromJson skips unknown keys and records which known keys appeared. It assigns only those keys
 * onto a new entity, so a present null stores null and an absent key leaves the default null.
 * toJson always writes both keys, writing null values as JSON null.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.ArrayList

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserLowerBetEntity

class ResponseUserLowerBetListEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseUserLowerBetListEntity>() {
  /**
   * Index 0 is rows and index 1 is total, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "total")

  private val nullableArrayListOfUserLowerBetEntityAdapter:
      JsonAdapter<ArrayList<UserLowerBetEntity>?> = moshi.adapter(Types.newParameterizedType(
      ArrayList::class.java, UserLowerBetEntity::class.java), emptySet(), "rows")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ResponseUserLowerBetListEntity").append(')') }

  override fun fromJson(reader: JsonReader): ResponseUserLowerBetListEntity {
    reader.beginObject()
    var rows1: ArrayList<UserLowerBetEntity>? = null
    var total1: Int? = null
    var rows1Set = 0
    var total1Set = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          rows1 = nullableArrayListOfUserLowerBetEntityAdapter.fromJson(reader)
          rows1Set = 1
        }
        1 -> {
          total1 = nullableIntAdapter.fromJson(reader)
          total1Set = 1
        }
        else -> {
        }
      }
    }
    reader.endObject()
    val result = ResponseUserLowerBetListEntity(
    )
    if (rows1Set != 0) {
      // A JSON null is assigned directly; since rows defaults to null, this gives the same result
      // as leaving it unset.
      result.rows = rows1
    }
    if (total1Set != 0) {
      result.total = total1
    }
    return result
  }

  /**
   * A null value throws; wrap this adapter with nullSafe() to emit JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseUserLowerBetListEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    nullableArrayListOfUserLowerBetEntityAdapter.toJson(writer, value_.rows)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
