/*
 * Converts VipPrivilege objects to and from JSON objects with Moshi, field by field. fromJson
 * reads each name, matches it by position against options, and reads the value with one of two
 * String adapters that are looked up once at construction. Only after the whole object has been
 * read does it check that every required field arrived, and then it calls the constructor. toJson
 * writes all fourteen names in a fixed order. isSelect is neither read nor written, so every
 * decoded object starts with it false.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi is used here only to look up the two String adapters, and the adapter keeps no per-call
 * state, so one instance can serve many reads and writes.
 */
class VipPrivilegeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VipPrivilege>() {
  /**
   * The order of these names fixes the indexes that selectName returns: 0 is
   * downgradeReserveValue, 2 is levelUpgradeRequireValue and 13 is weekSalaryRequireGrowthValue.
   * The when branches in fromJson must therefore follow this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("downgradeReserveValue",
      "levelUpPrize", "levelUpgradeRequireValue", "monthSalary", "monthSalaryRequireGrowthValue",
      "privateCustomerService", "relegationRequireValue", "speedWithdraw", "status", "vipId",
      "vipLevel", "vipName", "weekSalary", "weekSalaryRequireGrowthValue")

  /**
   * Serves the thirteen non-null fields; a JSON null read through it comes back as null, and
   * fromJson then turns that into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "downgradeReserveValue")

  /**
   * Only levelUpgradeRequireValue uses this adapter, which matches its nullable type in
   * VipPrivilege, so a JSON null there is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "levelUpgradeRequireValue")

  @Volatile
  private var constructorRef: Constructor<VipPrivilege>? = null

  /**
   * Each field is held in a nullable local, so a field not yet seen can be told apart from one
   * already read; a name that appears twice keeps its last value. For input {"vipId":"3"} alone,
   * vipId is set, the loop ends, and the first missing-property check throws for
   * downgradeReserveValue.
   */
  override fun fromJson(reader: JsonReader): VipPrivilege {
    var downgradeReserveValue: String? = null
    var levelUpPrize: String? = null
    var levelUpgradeRequireValue: String? = null
    var monthSalary: String? = null
    var monthSalaryRequireGrowthValue: String? = null
    var privateCustomerService: String? = null
    var relegationRequireValue: String? = null
    var speedWithdraw: String? = null
    var status: String? = null
    var vipId: String? = null
    var vipLevel: String? = null
    var vipName: String? = null
    var weekSalary: String? = null
    var weekSalaryRequireGrowthValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          downgradeReserveValue = stringAdapter.fromJson(reader)
          // An explicit null is rejected at once, while the reader still points at the offending
          // value, instead of waiting for the missing-property checks after the loop.
          if (downgradeReserveValue === null) {
            throw Util.unexpectedNull("downgradeReserveValue", "downgradeReserveValue", reader)
          }
        }
        1 -> {
          levelUpPrize = stringAdapter.fromJson(reader)
          if (levelUpPrize === null) {
            throw Util.unexpectedNull("levelUpPrize", "levelUpPrize", reader)
          }
        }
        2 -> {
          // There is no null check, so a value that is absent and a value that is null both leave
          // this null; it is the one field allowed to be missing.
          levelUpgradeRequireValue = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          monthSalary = stringAdapter.fromJson(reader)
          if (monthSalary === null) {
            throw Util.unexpectedNull("monthSalary", "monthSalary", reader)
          }
        }
        4 -> {
          monthSalaryRequireGrowthValue = stringAdapter.fromJson(reader)
          if (monthSalaryRequireGrowthValue === null) {
            throw Util.unexpectedNull("monthSalaryRequireGrowthValue",
                "monthSalaryRequireGrowthValue", reader)
          }
        }
        5 -> {
          privateCustomerService = stringAdapter.fromJson(reader)
          if (privateCustomerService === null) {
            throw Util.unexpectedNull("privateCustomerService", "privateCustomerService", reader)
          }
        }
        6 -> {
          relegationRequireValue = stringAdapter.fromJson(reader)
          if (relegationRequireValue === null) {
            throw Util.unexpectedNull("relegationRequireValue", "relegationRequireValue", reader)
          }
        }
        7 -> {
          speedWithdraw = stringAdapter.fromJson(reader)
          if (speedWithdraw === null) {
            throw Util.unexpectedNull("speedWithdraw", "speedWithdraw", reader)
          }
        }
        8 -> {
          status = stringAdapter.fromJson(reader)
          if (status === null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        9 -> {
          vipId = stringAdapter.fromJson(reader)
          if (vipId === null) {
            throw Util.unexpectedNull("vipId", "vipId", reader)
          }
        }
        10 -> {
          vipLevel = stringAdapter.fromJson(reader)
          if (vipLevel === null) {
            throw Util.unexpectedNull("vipLevel", "vipLevel", reader)
          }
        }
        11 -> {
          vipName = stringAdapter.fromJson(reader)
          if (vipName === null) {
            throw Util.unexpectedNull("vipName", "vipName", reader)
          }
        }
        12 -> {
          weekSalary = stringAdapter.fromJson(reader)
          if (weekSalary === null) {
            throw Util.unexpectedNull("weekSalary", "weekSalary", reader)
          }
        }
        13 -> {
          weekSalaryRequireGrowthValue = stringAdapter.fromJson(reader)
          if (weekSalaryRequireGrowthValue === null) {
            throw Util.unexpectedNull("weekSalaryRequireGrowthValue",
                "weekSalaryRequireGrowthValue", reader)
          }
        }
        -1 -> {
          // Unknown names and their values, nested objects and arrays included, are consumed and
          // dropped, so extra fields in the response don't stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required-field checks run only after the object is closed, because fields may arrive in
    // any order; the first missing field in the order below is the one reported.
    reader.endObject()
    if (downgradeReserveValue === null) {
      throw Util.missingProperty("downgradeReserveValue", "downgradeReserveValue", reader)
    }
    if (levelUpPrize === null) {
      throw Util.missingProperty("levelUpPrize", "levelUpPrize", reader)
    }
    if (monthSalary === null) {
      throw Util.missingProperty("monthSalary", "monthSalary", reader)
    }
    if (monthSalaryRequireGrowthValue === null) {
      throw Util.missingProperty("monthSalaryRequireGrowthValue",
          "monthSalaryRequireGrowthValue", reader)
    }
    if (privateCustomerService === null) {
      throw Util.missingProperty("privateCustomerService", "privateCustomerService", reader)
    }
    if (relegationRequireValue === null) {
      throw Util.missingProperty("relegationRequireValue", "relegationRequireValue", reader)
    }
    if (speedWithdraw === null) {
      throw Util.missingProperty("speedWithdraw", "speedWithdraw", reader)
    }
    if (status === null) {
      throw Util.missingProperty("status", "status", reader)
    }
    if (vipId === null) {
      throw Util.missingProperty("vipId", "vipId", reader)
    }
    if (vipLevel === null) {
      throw Util.missingProperty("vipLevel", "vipLevel", reader)
    }
    if (vipName === null) {
      throw Util.missingProperty("vipName", "vipName", reader)
    }
    if (weekSalary === null) {
      throw Util.missingProperty("weekSalary", "weekSalary", reader)
    }
    if (weekSalaryRequireGrowthValue === null) {
      throw Util.missingProperty("weekSalaryRequireGrowthValue",
          "weekSalaryRequireGrowthValue", reader)
    }
    // After the checks above, every required local is non-null, so smart casts let each one pass
    // as String. isSelect is not passed and keeps its default of false.
    return VipPrivilege(
        downgradeReserveValue = downgradeReserveValue,
        levelUpPrize = levelUpPrize,
        levelUpgradeRequireValue = levelUpgradeRequireValue,
        monthSalary = monthSalary,
        monthSalaryRequireGrowthValue = monthSalaryRequireGrowthValue,
        privateCustomerService = privateCustomerService,
        relegationRequireValue = relegationRequireValue,
        speedWithdraw = speedWithdraw,
        status = status,
        vipId = vipId,
        vipLevel = vipLevel,
        vipName = vipName,
        weekSalary = weekSalary,
        weekSalaryRequireGrowthValue = weekSalaryRequireGrowthValue
    )
  }

  override fun toJson(writer: JsonWriter, value: VipPrivilege?) {
    // This adapter cannot write a null VipPrivilege; the message points callers to nullSafe() for
    // values that may be null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in the same order as options, but reading does not depend on that order,
    // since fromJson matches each field by name.
    writer.name("downgradeReserveValue")
    stringAdapter.toJson(writer, value.downgradeReserveValue)
    writer.name("levelUpPrize")
    stringAdapter.toJson(writer, value.levelUpPrize)
    writer.name("levelUpgradeRequireValue")
    // A null here goes to the nullable adapter and is handed to the writer as a JSON null instead
    // of causing an error.
    nullableStringAdapter.toJson(writer, value.levelUpgradeRequireValue)
    writer.name("monthSalary")
    stringAdapter.toJson(writer, value.monthSalary)
    writer.name("monthSalaryRequireGrowthValue")
    stringAdapter.toJson(writer, value.monthSalaryRequireGrowthValue)
    writer.name("privateCustomerService")
    stringAdapter.toJson(writer, value.privateCustomerService)
    writer.name("relegationRequireValue")
    stringAdapter.toJson(writer, value.relegationRequireValue)
    writer.name("speedWithdraw")
    stringAdapter.toJson(writer, value.speedWithdraw)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("vipId")
    stringAdapter.toJson(writer, value.vipId)
    writer.name("vipLevel")
    stringAdapter.toJson(writer, value.vipLevel)
    writer.name("vipName")
    stringAdapter.toJson(writer, value.vipName)
    writer.name("weekSalary")
    stringAdapter.toJson(writer, value.weekSalary)
    writer.name("weekSalaryRequireGrowthValue")
    stringAdapter.toJson(writer, value.weekSalaryRequireGrowthValue)
    writer.endObject()
  }

  /**
   * A capacity of 34 fits the result exactly: "GeneratedJsonAdapter(" is 21 characters,
   * "VipPrivilege" is 12 and ")" is 1.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("VipPrivilege").append(')')
  }
}
