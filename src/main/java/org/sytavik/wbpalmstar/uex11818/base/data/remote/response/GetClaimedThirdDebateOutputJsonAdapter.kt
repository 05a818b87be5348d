/*
 * Converts GetClaimedThirdDebateOutput to and from JSON with Moshi, using the keys t, code,
 * success, msg and total. fromJson reads each value into a local, builds the object through a
 * constructor, then sets the inherited status fields on it. toJson always writes all five keys. A
 * bit mask records whether t was read, and that choice sends construction either to the plain
 * constructor or to a default-argument constructor that is found by reflection and cached in
 * constructorRef.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetClaimedThirdDebateOutputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetClaimedThirdDebateOutput>() {
  /**
   * The order of these keys fixes the indices that selectName returns: t=0, code=1, success=2,
   * msg=3, total=4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg" ,
      "total")

  private val nullableGetClaimedThirdDebateEntityAdapter: JsonAdapter<GetClaimedThirdDebateEntity?>
      = moshi.adapter(GetClaimedThirdDebateEntity::class.java, emptySet(), "t")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<GetClaimedThirdDebateOutput>? = null

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetClaimedThirdDebateOutput").append(')') }

  public override fun fromJson(reader: JsonReader): GetClaimedThirdDebateOutput {
    var t: GetClaimedThirdDebateEntity? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    // With every bit set, every constructor parameter takes its default value; reading t clears
    // bit 0.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            t = nullableGetClaimedThirdDebateEntityAdapter.fromJson(reader)
            mask = 0xfffffffe.toInt()
        }
        // code, success, msg and total throw on an explicit JSON null, while an absent key keeps
        // the default inherited from the base class.
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "msg", reader)
        4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
            "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"t":{}} gives mask 0xfffffffe and calls the ordinary constructor; {"code":0} keeps
    // mask -1, so the default-argument constructor fills t with null.
    return if (mask == 0xfffffffe.toInt()) {
      GetClaimedThirdDebateOutput(
        t = t
      )
    } else {
      // Kotlin's synthetic constructor takes the parameters, the mask and a marker, and is looked
      // up only once. Concurrent first calls may each look it up, and the last value stored stays.
      val localConstructor: Constructor<GetClaimedThirdDebateOutput> = this.constructorRef ?:
          GetClaimedThirdDebateOutput::class.java.getDeclaredConstructor(GetClaimedThirdDebateEntity::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          t,
          mask,
          null)
    }.apply {
      this.code = code ?: this.code
      this.isSuccess = isSuccess ?: this.isSuccess
      this.message = message ?: this.message
      this.total = total ?: this.total
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetClaimedThirdDebateOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableGetClaimedThirdDebateEntityAdapter.toJson(writer, value_.t)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.message)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
