/*
 * Converts the data block of the recharge configuration between JSON and
 * RechargeConfigOutput.Data, whose four keys each hold an array: banks, rechCfgs, rechTypes and
 * rechActList. Each array goes through a list adapter that Moshi builds from a parameterized type,
 * and that adapter uses the one Moshi resolves for the element class. Parsing one Data object
 * therefore parses every nested Bank, RechConfig, RechType and RechAct entry.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RechargeConfigOutput_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RechargeConfigOutput.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("banks", "rechCfgs",
      "rechTypes", "rechActList")

  /**
   * MutableList::class.java is java.util.List, so the parameterized type is List<Bank> and Moshi
   * supplies its collection adapter. The lookup happens once, here, so an element type Moshi
   * cannot handle fails when this adapter is constructed.
   */
  private val nullableMutableListOfBankAdapter: JsonAdapter<List<RechargeConfigOutput.Bank>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      RechargeConfigOutput.Bank::class.java), emptySet(), "banks")

  private val nullableMutableListOfRechConfigAdapter: JsonAdapter<List<RechargeConfigOutput.RechConfig>?>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      RechargeConfigOutput.RechConfig::class.java), emptySet(), "rechCfgs")

  private val nullableMutableListOfRechTypeAdapter: JsonAdapter<List<RechargeConfigOutput.RechType>?>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      RechargeConfigOutput.RechType::class.java), emptySet(), "rechTypes")

  private val nullableMutableListOfRechActAdapter: JsonAdapter<List<RechargeConfigOutput.RechAct>?>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      RechargeConfigOutput.RechAct::class.java), emptySet(), "rechActList")

  public override fun fromJson(reader: JsonReader): RechargeConfigOutput.Data {
    var banks: List<RechargeConfigOutput.Bank>? = null
    var rechCfgs: List<RechargeConfigOutput.RechConfig>? = null
    var rechTypes: List<RechargeConfigOutput.RechType>? = null
    var rechActList: List<RechargeConfigOutput.RechAct>? = null
    var banks_set: Boolean = false
    var rechCfgs_set: Boolean = false
    var rechTypes_set: Boolean = false
    var rechActList_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty array yields an empty list, distinct from the null stored for "banks": null.
          // An element that fails to parse throws out of the whole fromJson call, and no partial
          // list is kept.
          banks = nullableMutableListOfBankAdapter.fromJson(reader)
          banks_set = true
        }
        1 -> {
          rechCfgs = nullableMutableListOfRechConfigAdapter.fromJson(reader)
          rechCfgs_set = true
        }
        2 -> {
          rechTypes = nullableMutableListOfRechTypeAdapter.fromJson(reader)
          rechTypes_set = true
        }
        3 -> {
          rechActList = nullableMutableListOfRechActAdapter.fromJson(reader)
          rechActList_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = RechargeConfigOutput.Data(
    )
    // A missing array key leaves the constructor default in place, which may differ from the null
    // that an explicit JSON null stores.
    if (banks_set) {
      result.banks = banks
    }
    if (rechCfgs_set) {
      result.rechCfgs = rechCfgs
    }
    if (rechTypes_set) {
      result.rechTypes = rechTypes
    }
    if (rechActList_set) {
      result.rechActList = rechActList
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: RechargeConfigOutput.Data?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null lists are written as JSON null under their key, subject to the writer's serializeNulls
    // setting, while an empty list is written as [].
    writer.beginObject()
    writer.name("banks")
    nullableMutableListOfBankAdapter.toJson(writer, value_.banks)
    writer.name("rechCfgs")
    nullableMutableListOfRechConfigAdapter.toJson(writer, value_.rechCfgs)
    writer.name("rechTypes")
    nullableMutableListOfRechTypeAdapter.toJson(writer, value_.rechTypes)
    writer.name("rechActList")
    nullableMutableListOfRechActAdapter.toJson(writer, value_.rechActList)
    writer.endObject()
  }

  /**
   * 47 again matches the text exactly: 21 for the prefix, 25 for "RechargeConfigOutput.Data" and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RechargeConfigOutput.Data").append(')') }
}
