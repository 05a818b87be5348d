/*
 * Reads and writes OddsAndQuotaData as a JSON object holding three lists (playComList,
 * playQuotaComList and playQuotaComUserList) plus an oddsVersion string. Each list goes through a
 * Moshi adapter for a list of its element type, built at construction. Element conversion is
 * therefore left to whatever adapter Moshi supplies for OddsAndQuotaDataPlayCom,
 * OddsAndQuotaDataPlayQuotaCom or OddsAndQuotaDataPlayQuotaComUser. fromJson tracks the keys it
 * sees in a mask and uses the defaults-aware constructor when any key is missing. toJson emits all
 * four keys in one fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * @see OddsAndQuotaData
 */
public class OddsAndQuotaDataJsonAdapter(moshi: Moshi) : JsonAdapter<OddsAndQuotaData>() {
  // Cached synthetic constructor that takes the default-value mask.
  @Volatile
  private var constructorRef: Constructor<OddsAndQuotaData>? = null

  /**
   * Indices 0 to 3 here line up with the when branches and with mask bits 0x1, 0x2, 0x4 and 0x8 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("playComList", "playQuotaComList",
      "playQuotaComUserList", "oddsVersion")

  /**
   * The adapter is requested for MutableList of the element type, which is the same raw
   * java.util.List class that the constructor lookup in fromJson names for each list parameter.
   */
  private val nullableMutableListOfOddsAndQuotaDataPlayComAdapter:
      JsonAdapter<List<OddsAndQuotaDataPlayCom>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      OddsAndQuotaDataPlayCom::class.java), emptySet(), "playComList")

  private val nullableMutableListOfOddsAndQuotaDataPlayQuotaComAdapter:
      JsonAdapter<List<OddsAndQuotaDataPlayQuotaCom>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      OddsAndQuotaDataPlayQuotaCom::class.java), emptySet(), "playQuotaComList")

  private val nullableMutableListOfOddsAndQuotaDataPlayQuotaComUserAdapter:
      JsonAdapter<List<OddsAndQuotaDataPlayQuotaComUser>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      OddsAndQuotaDataPlayQuotaComUser::class.java), emptySet(), "playQuotaComUserList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "oddsVersion")

  public override fun fromJson(reader: JsonReader): OddsAndQuotaData {
    reader.beginObject()

    var playComList: List<OddsAndQuotaDataPlayCom>? = null
    var playQuotaComList: List<OddsAndQuotaDataPlayQuotaCom>? = null
    var playQuotaComUserList: List<OddsAndQuotaDataPlayQuotaComUser>? = null
    var oddsVersion: String? = null
    // All bits start set. A key present in the input clears its bit even when its value is null or
    // an empty list, so only keys that are truly absent fall back to defaults.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognized keys are discarded together with their whole values, including nested
          // objects or arrays.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          playComList = nullableMutableListOfOddsAndQuotaDataPlayComAdapter.fromJson(reader)
          mask = mask and 0x0000_0001.inv()
        }
        1 -> {
          playQuotaComList = nullableMutableListOfOddsAndQuotaDataPlayQuotaComAdapter.fromJson(
              reader)
          mask = mask and 0x0000_0002.inv()
        }
        2 -> {
          playQuotaComUserList =
              nullableMutableListOfOddsAndQuotaDataPlayQuotaComUserAdapter.fromJson(reader)
          mask = mask and 0x0000_0004.inv()
        }
        3 -> {
          oddsVersion = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000_0008.inv()
        }
        else -> {

        }
      }
    }
    reader.endObject()
    // All four fields were present: use the regular constructor.
    return if (mask == 0xfffffff0.toInt()) {
      OddsAndQuotaData(
          playComList,
          playQuotaComList,
          playQuotaComUserList,
          oddsVersion
      )
    } else {
      // For example, input with only playComList and oddsVersion leaves mask at 0xfffffff6. Bits 1
      // and 2 then tell the constructor to use the defaults for playQuotaComList and
      // playQuotaComUserList.
      val defaultConstructorMask: Int = mask
      // The parameter types must match the declared constructor exactly, or getDeclaredConstructor
      // throws NoSuchMethodException. Once one call stores the result in constructorRef, later
      // calls reuse it and skip the lookup.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<OddsAndQuotaData> =
          this.constructorRef ?: OddsAndQuotaData::class.java.getDeclaredConstructor(MutableList::class.java, MutableList::class.java, MutableList::class.java, String::class.java, Integer.TYPE,Util.DEFAULT_CONSTRUCTOR_MARKER).also {this.constructorRef = it }
      val localConstructorMask = Integer.valueOf(defaultConstructorMask)
      val instance: OddsAndQuotaData = localConstructor.newInstance(
          playComList,
          playQuotaComList,
          playQuotaComUserList,
          oddsVersion,
          localConstructorMask,
          null
      )

      instance
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OddsAndQuotaData?) {
    // Only the top-level value must be non-null; null lists or a null oddsVersion are passed on to
    // their nullable adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in this fixed order whatever order fromJson read them in, and each one is
    // written even when its value is null.
    writer.name("playComList")
    nullableMutableListOfOddsAndQuotaDataPlayComAdapter.toJson(writer, value_.playComList)

    writer.name("playQuotaComList")
    nullableMutableListOfOddsAndQuotaDataPlayQuotaComAdapter.toJson(writer,
        value_.playQuotaComList)

    writer.name("playQuotaComUserList")
    nullableMutableListOfOddsAndQuotaDataPlayQuotaComUserAdapter.toJson(writer,
        value_.playQuotaComUserList)

    writer.name("oddsVersion")
    nullableStringAdapter.toJson(writer, value_.oddsVersion)

    writer.endObject()
  }

  /**
   * The capacity of 38 only sizes the builder's initial buffer; the appended text alone decides
   * the returned label.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OddsAndQuotaData").append(')')
    }
}
