/*
 * Converts UserCommissionListOutput.CheckList objects to and from JSON objects through Moshi,
 * using delegate adapters taken from the Moshi instance at construction. fromJson reads each known
 * name into a local and clears one bit of mask0 for each property it sees, skipping names it does
 * not know. If all ten properties appeared, it calls the constructor directly. Otherwise it looks
 * up a constructor that also takes the mask and a marker, caches it in constructorRef, and lets
 * the set bits pick the class defaults. toJson writes the ten names in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserCommissionListOutput_CheckListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserCommissionListOutput.CheckList>() {
  /**
   * selectName returns a name's index in this list, and that index picks the branch and the mask
   * bit (1 shl index) in fromJson, so reordering the names means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addTime", "rechOrderNo",
      "rechType", "validCheckAmount", "finishValidAmount", "unFinishValidAmount",
      "deductMoney", "isPass", "type", "validGameCodeMap")

  /**
   * All seven String properties share this one adapter; addTime is only the name it was requested
   * under.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addTime")

  /**
   * Uses the boxed Integer type, so isPass and type can hold null instead of needing a number.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isPass")

  /**
   * Builds the Map<String, String> type at runtime so Moshi can supply a map adapter with String
   * keys and String values.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "validGameCodeMap")

  /**
   * Starts null and is filled on the first fromJson call that lacks a property. Because it is
   * volatile, other threads see the cached constructor, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserCommissionListOutput.CheckList>? = null

  override fun fromJson(reader: JsonReader): UserCommissionListOutput.CheckList {
    var addTime: String? = null
    var rechOrderNo: String? = null
    var rechType: String? = null
    var validCheckAmount: String? = null
    var finishValidAmount: String? = null
    var unFinishValidAmount: String? = null
    var deductMoney: String? = null
    var isPass: Int? = null
    var type: Int? = null
    var validGameCodeMap: Map<String, String>? = null
    // Each cleared bit marks a property that was read; set bits fall back to constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for a name not in options, which sends control to the skip branch.
      when (reader.selectName(options)) {
        0 -> {
          addTime = nullableStringAdapter.fromJson(reader)
          // Clears bit 0. A repeated name clears the same bit again, and its last value wins.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          rechOrderNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          rechType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          validCheckAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          finishValidAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          unFinishValidAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          deductMoney = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          isPass = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          validGameCodeMap = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, including nested objects or arrays, so the reader is at the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1024 is -1 with the ten low bits 0x3FF cleared, which means every property was present. For
    // example, if deductMoney is missing, bit 0x40 stays set, mask0 is -960, and the constructor
    // lookup below runs.
    if (mask0 == -1024) {
      return UserCommissionListOutput.CheckList(
          addTime = addTime,
          rechOrderNo = rechOrderNo,
          rechType = rechType,
          validCheckAmount = validCheckAmount,
          finishValidAmount = finishValidAmount,
          unFinishValidAmount = unFinishValidAmount,
          deductMoney = deductMoney,
          isPass = isPass,
          type = type,
          validGameCodeMap = validGameCodeMap?.toMutableMap()
      )
    }
    // Some properties were missing: use the synthetic defaults constructor.
    val localConstructor: Constructor<UserCommissionListOutput.CheckList> = this.constructorRef
        ?: UserCommissionListOutput.CheckList::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Map::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Passes the ten values in declared order, then mask0, whose set bits tell the constructor
    // which parameters take their defaults, then null for the marker parameter.
    return localConstructor.newInstance(
        addTime,
        rechOrderNo,
        rechType,
        validCheckAmount,
        finishValidAmount,
        unFinishValidAmount,
        deductMoney,
        isPass,
        type,
        validGameCodeMap,
        mask0,
        null
    )
  }

  /**
   * Rejects a null value instead of writing JSON null; callers that need null support wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UserCommissionListOutput.CheckList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addTime")
    nullableStringAdapter.toJson(writer, value_.addTime)
    writer.name("rechOrderNo")
    nullableStringAdapter.toJson(writer, value_.rechOrderNo)
    writer.name("rechType")
    nullableStringAdapter.toJson(writer, value_.rechType)
    writer.name("validCheckAmount")
    nullableStringAdapter.toJson(writer, value_.validCheckAmount)
    writer.name("finishValidAmount")
    nullableStringAdapter.toJson(writer, value_.finishValidAmount)
    writer.name("unFinishValidAmount")
    nullableStringAdapter.toJson(writer, value_.unFinishValidAmount)
    writer.name("deductMoney")
    nullableStringAdapter.toJson(writer, value_.deductMoney)
    writer.name("isPass")
    nullableIntAdapter.toJson(writer, value_.isPass)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("validGameCodeMap")
    nullableMapOfStringStringAdapter.toJson(writer, value_.validGameCodeMap)
    writer.endObject()
  }

  /**
   * Sets the builder's starting capacity to 56 for the label.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("UserCommissionListOutput.CheckList")
          .append(')') }
}
