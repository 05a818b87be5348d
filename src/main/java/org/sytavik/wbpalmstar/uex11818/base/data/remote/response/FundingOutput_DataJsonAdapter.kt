/*
 * Reads and writes one funding detail record as a JSON object with seventeen keys, covering order,
 * user, transaction, prize, time, reward and activity fields. fromJson gathers each value into a
 * local with a Set flag. It then creates a default FundingOutput.Data and assigns only the fields
 * whose keys appeared, so the class defaults survive for missing keys. The type field is handled
 * apart: it goes through an adapter for FundingDetailAdapter.Type and rejects an explicit null.
 * toJson writes the same keys in option order, and one shared adapter per value type serves every
 * field of that type.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.money.funding_detail.FundingDetailAdapter

@kotlin.OptIn(ExperimentalStdlibApi::class)
public class FundingOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<FundingOutput.Data>() {
  /**
   * Each key's position is the index tested in fromJson's when: orderNo is 0, type is 7 and reason
   * is 16. Inserting a key here shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderNo", "userId", "userName", "tranType",
      "tranTypeName", "money", "addTime", "type", "prizeType", "prizeSpec", "prizeDesc", "createdAt",
      "getedAt", "auditedAt", "rewardStatus", "activityName", "reason")

  /**
   * Shared by all eleven string fields, not only orderNo.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "orderNo")

  /**
   * Paired with a null check in fromJson, so a JSON null for type throws instead of being stored.
   */
  private val typeAdapter: JsonAdapter<FundingDetailAdapter.Type> =
      moshi.adapter(FundingDetailAdapter.Type::class.java, emptySet(), "type")

  /**
   * Serves both prizeType and rewardStatus.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "prizeType")

  /**
   * Serves createdAt, getedAt and auditedAt.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "createdAt")

  public override fun fromJson(reader: JsonReader): FundingOutput.Data {
    var orderNo: String? = null
    var userId: String? = null
    var userName: String? = null
    var tranType: String? = null
    var tranTypeName: String? = null
    var money: String? = null
    var addTime: String? = null
    var type: FundingDetailAdapter.Type? = null
    var prizeType: Int? = null
    var prizeSpec: String? = null
    var prizeDesc: String? = null
    var createdAt: Long? = null
    var getedAt: Long? = null
    var auditedAt: Long? = null
    var rewardStatus: Int? = null
    var activityName: String? = null
    var reason: String? = null
    // Each flag records that its key appeared, even with a null value. The type field has no flag:
    // a null value for it throws, and an absent key leaves its local null.
    var orderNoSet: Boolean = false
    var userIdSet: Boolean = false
    var userNameSet: Boolean = false
    var tranTypeSet: Boolean = false
    var tranTypeNameSet: Boolean = false
    var moneySet: Boolean = false
    var addTimeSet: Boolean = false
    var prizeTypeSet: Boolean = false
    var prizeSpecSet: Boolean = false
    var prizeDescSet: Boolean = false
    var createdAtSet: Boolean = false
    var getedAtSet: Boolean = false
    var auditedAtSet: Boolean = false
    var rewardStatusSet: Boolean = false
    var activityNameSet: Boolean = false
    var reasonSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the key against options and returns its index. A result of -1 means an
      // unknown key, so its name and value are skipped and unexpected fields do not break parsing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          orderNo = nullableStringAdapter.fromJson(reader)
          orderNoSet = true
        }
        1 -> {
          userId = nullableStringAdapter.fromJson(reader)
          userIdSet = true
        }
        2 -> {
          userName = nullableStringAdapter.fromJson(reader)
          userNameSet = true
        }
        3 -> {
          tranType = nullableStringAdapter.fromJson(reader)
          tranTypeSet = true
        }
        4 -> {
          tranTypeName = nullableStringAdapter.fromJson(reader)
          tranTypeNameSet = true
        }
        5 -> {
          money = nullableStringAdapter.fromJson(reader)
          moneySet = true
        }
        6 -> {
          addTime = nullableStringAdapter.fromJson(reader)
          addTimeSet = true
        }
        7 -> {
          // Util.unexpectedNull throws a JsonDataException that names the key and the reader's
          // path, so {"type": null} fails the whole record.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        8 -> {
          prizeType = nullableIntAdapter.fromJson(reader)
          prizeTypeSet = true
        }
        9 -> {
          prizeSpec = nullableStringAdapter.fromJson(reader)
          prizeSpecSet = true
        }
        10 -> {
          prizeDesc = nullableStringAdapter.fromJson(reader)
          prizeDescSet = true
        }
        11 -> {
          createdAt = nullableLongAdapter.fromJson(reader)
          createdAtSet = true
        }
        12 -> {
          getedAt = nullableLongAdapter.fromJson(reader)
          getedAtSet = true
        }
        13 -> {
          auditedAt = nullableLongAdapter.fromJson(reader)
          auditedAtSet = true
        }
        14 -> {
          rewardStatus = nullableIntAdapter.fromJson(reader)
          rewardStatusSet = true
        }
        15 -> {
          activityName = nullableStringAdapter.fromJson(reader)
          activityNameSet = true
        }
        16 -> {
          reason = nullableStringAdapter.fromJson(reader)
          reasonSet = true
        }
      }
    }
    reader.endObject()
    // The no-argument constructor runs first, so each field holds the class default unless it is
    // overwritten below.
    val result = FundingOutput.Data()
    // For example, {"orderNo": null} sets orderNoSet, so orderNo becomes null whatever the default
    // was. With no orderNo key at all, the default stays.
    if (orderNoSet) {
      result.orderNo = orderNo
    }
    if (userIdSet) {
      result.userId = userId
    }
    if (userNameSet) {
      result.userName = userName
    }
    if (tranTypeSet) {
      result.tranType = tranType
    }
    if (tranTypeNameSet) {
      result.tranTypeName = tranTypeName
    }
    if (moneySet) {
      result.money = money
    }
    if (addTimeSet) {
      result.addTime = addTime
    }
    // type is replaced only when a non-null value was read. That happens exactly when the key
    // appeared, since a null value would already have thrown.
    result.type = type ?: result.type
    if (prizeTypeSet) {
      result.prizeType = prizeType
    }
    if (prizeSpecSet) {
      result.prizeSpec = prizeSpec
    }
    if (prizeDescSet) {
      result.prizeDesc = prizeDesc
    }
    if (createdAtSet) {
      result.createdAt = createdAt
    }
    if (getedAtSet) {
      result.getedAt = getedAt
    }
    if (auditedAtSet) {
      result.auditedAt = auditedAt
    }
    if (rewardStatusSet) {
      result.rewardStatus = rewardStatus
    }
    if (activityNameSet) {
      result.activityName = activityName
    }
    if (reasonSet) {
      result.reason = reason
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: FundingOutput.Data?) {
    // Writing null directly fails here. Wrapping the adapter with nullSafe() makes it emit a JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seventeen keys are written in the same order as options. Null values are emitted or
    // dropped according to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("orderNo")
    nullableStringAdapter.toJson(writer, value_.orderNo)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("tranType")
    nullableStringAdapter.toJson(writer, value_.tranType)
    writer.name("tranTypeName")
    nullableStringAdapter.toJson(writer, value_.tranTypeName)
    writer.name("money")
    nullableStringAdapter.toJson(writer, value_.money)
    writer.name("addTime")
    nullableStringAdapter.toJson(writer, value_.addTime)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("prizeType")
    nullableIntAdapter.toJson(writer, value_.prizeType)
    writer.name("prizeSpec")
    nullableStringAdapter.toJson(writer, value_.prizeSpec)
    writer.name("prizeDesc")
    nullableStringAdapter.toJson(writer, value_.prizeDesc)
    writer.name("createdAt")
    nullableLongAdapter.toJson(writer, value_.createdAt)
    writer.name("getedAt")
    nullableLongAdapter.toJson(writer, value_.getedAt)
    writer.name("auditedAt")
    nullableLongAdapter.toJson(writer, value_.auditedAt)
    writer.name("rewardStatus")
    nullableIntAdapter.toJson(writer, value_.rewardStatus)
    writer.name("activityName")
    nullableStringAdapter.toJson(writer, value_.activityName)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FundingOutput.Data").append(')')
  }
}
