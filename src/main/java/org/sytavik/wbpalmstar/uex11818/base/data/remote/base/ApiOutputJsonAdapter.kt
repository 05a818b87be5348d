/*
 * Reads and writes ApiOutput<T> with Moshi for one concrete T, passed as the single element of
 * types. Sub-adapters are built once in the constructor, and the T and List<T> adapters are
 * resolved from types[0]. fromJson records each value together with a flag showing whether its key
 * appeared, then copies only the seen fields onto a fresh ApiOutput. toJson writes all six names
 * in a fixed order; whether null values are emitted depends on the writer's null setting.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class ApiOutputJsonAdapter<T>(moshi: Moshi,
                              types: Array<Type>) : JsonAdapter<ApiOutput<T>>() {
  init {
    // A lookup with zero or two type arguments fails here with IllegalArgumentException before any
    // adapter is built.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * selectName returns the position of a name in this list, so the branches 0 to 5 in fromJson
   * must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success",
      "msg",
      "code",
      "t",
      "rows",
      "total")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0],
      emptySet(), "t")

  /**
   * rows is declared as List<T> but is read through a MutableList<T> parameterized type, which
   * Moshi's collection adapter handles.
   */
  private val nullableMutableListOfTNullableAnyAdapter: JsonAdapter<List<T>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, types[0]), emptySet(),
          "rows")

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("ApiOutput").append(')') }

  override fun fromJson(reader: JsonReader): ApiOutput<T> {
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    var t: T? = null
    var rows: List<T>? = null
    var total: Int? = null

    // These flags only decide whether a setter runs. An absent key and an explicit null both end
    // as null, because ApiOutput's defaults are null.
    var successSet: Boolean = false
    var msgSet: Boolean = false
    var codeSet: Boolean = false
    var tSet: Boolean = false
    var rowsSet: Boolean = false
    var totalSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          successSet = true
        }
        1 -> {
          msg = nullableStringAdapter.fromJson(reader)
          msgSet = true
        }
        2 -> {
          code = nullableIntAdapter.fromJson(reader)
          codeSet = true
        }
        3 -> {
          t = nullableTNullableAnyAdapter.fromJson(reader)
          tSet = true
        }
        4 -> {
          rows = nullableMutableListOfTNullableAnyAdapter.fromJson(reader)
          rowsSet = true
        }
        5 -> {
          // total reuses the same nullable Int adapter as code.
          total = nullableIntAdapter.fromJson(reader)
          totalSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value of an unknown key is discarded, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The result is always a plain ApiOutput, never a subclass, even if the caller expects one.
    val result = ApiOutput<T>()
    if (successSet) {
      result.success = success
    }
    if (msgSet) {
      result.msg = msg
    }
    if (codeSet) {
      result.code = code
    }
    if (tSet) {
      result.t = t
    }
    if (rowsSet) {
      result.rows = rows
    }
    if (totalSet) {
      result.total = total
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ApiOutput<T>?) {
    // A top-level null throws, but null field values inside a non-null object are written through
    // the nullable sub-adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("t")
    nullableTNullableAnyAdapter.toJson(writer, value_.t)
    writer.name("rows")
    nullableMutableListOfTNullableAnyAdapter.toJson(writer, value_.rows)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
