/*
 * Converts between JSON objects and RechargeConfigOutput.RechConfig using Moshi. The constructor
 * gets one delegate adapter per value type from the given Moshi instance: strings, boxed numbers
 * and two nested lists. fromJson and toJson reuse these delegates for every property. fromJson
 * fills local variables while it walks the object, then copies only the keys that appeared onto a
 * new RechConfig, so missing keys keep the constructor's values. toJson writes all 31 properties
 * in a fixed order and leaves null handling to the writer.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class RechargeConfigOutput_RechConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RechargeConfigOutput.RechConfig>() {
  /**
   * Each name's position here is the index that selectName returns, and the when branches in
   * fromJson are keyed on those indices. Inserting or reordering a name therefore means
   * renumbering every later branch; for example "minMoney" is the eleventh name, so it arrives as
   * 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rechType", "rechName",
      "payeeName", "payee", "remark", "remark2", "qrCode", "prodName", "para1", "minMoney",
      "maxMoney", "pageDesc", "onlineTypeId", "onlineType", "pcMobile", "banks", "rebateFee",
      "payUrl", "usdExchangeRate", "hkdExchangeRate", "psExchangeRate", "exchangeList", "randomCode",
      "rechIcon", "frontendDisplayName", "commonMoney", "rechRebateLimit", "walletType", "hot",
      "embeddedFlag")

  /**
   * The boxed Long class makes Moshi supply its null-tolerant adapter, which turns a JSON null
   * into null instead of throwing. The trailing "id" labels the lookup, and this adapter serves
   * only id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "id")

  /**
   * One String adapter serves every string property, not just rechType, even though the label
   * names only that one.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "rechType")

  /**
   * Shared by minMoney, maxMoney, rebateFee, the three exchange rates and rechRebateLimit. These
   * values are read as Double, so a JSON value of 100 becomes 100.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(),
      "minMoney")

  /**
   * Shared by onlineTypeId, onlineType, pcMobile and randomCode. Moshi's Int reading rejects a
   * number such as 1.5 instead of truncating it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "onlineTypeId")

  /**
   * Moshi looks up the RechBank element adapter here, once, when this adapter is built, not on
   * each read.
   */
  private val nullableMutableListOfRechBankAdapter: JsonAdapter<List<RechargeConfigOutput.RechBank>?> =
      moshi.adapter<List<RechargeConfigOutput.RechBank>?>(Types.newParameterizedType(MutableList::class.java,
      RechargeConfigOutput.RechBank::class.java), emptySet(), "banks")

  /**
   * Same arrangement as the bank list, with ExchangeList as the element type.
   */
  private val nullableMutableListOfExchangeListAdapter: JsonAdapter<List<RechargeConfigOutput.ExchangeList>?> =
      moshi.adapter<List<RechargeConfigOutput.ExchangeList>?>(Types.newParameterizedType(MutableList::class.java,
      RechargeConfigOutput.ExchangeList::class.java), emptySet(), "exchangeList")

  /**
   * Expects the reader to be at the start of a JSON object; beginObject throws on anything else,
   * including a top-level null, so callers that need null must use nullSafe(). Example: for
   * {"id":7,"remark":null,"extra":true} the result gets id 7 and remark set explicitly to null,
   * "extra" is skipped, and every other property keeps its constructor value.
   */
  override fun fromJson(reader: JsonReader): RechargeConfigOutput.RechConfig {
    // These locals hold the parsed values. A null here cannot tell "absent" from "sent as null";
    // the matching Set flags record that difference.
    var id: Long? = null
    var rechType: String? = null
    var rechName: String? = null
    var payeeName: String? = null
    var payee: String? = null
    var remark: String? = null
    var remark2: String? = null
    var qrCode: String? = null
    var prodName: String? = null
    var para1: String? = null
    var minMoney: Double? = null
    var maxMoney: Double? = null
    var pageDesc: String? = null
    var onlineTypeId: Int? = null
    var onlineType: Int? = null
    var pcMobile: Int? = null
    var banks: List<RechargeConfigOutput.RechBank>? = null
    var rebateFee: Double? = null
    var payUrl: String? = null
    var usdExchangeRate: Double? = null
    var hkdExchangeRate: Double? = null
    var psExchangeRate: Double? = null
    var exchangeList: List<RechargeConfigOutput.ExchangeList>? = null
    var randomCode: Int? = null
    var rechIcon: String? = null
    var frontendDisplayName: String? = null
    var commonMoney: String? = null
    var rechRebateLimit: Double? = null
    var walletType: String? = null
    var hot: String? = null
    var embeddedFlag: String? = null
    // Track which properties were present in the JSON so absent ones keep their defaults
    var idSet = false
    var rechTypeSet = false
    var rechNameSet = false
    var payeeNameSet = false
    var payeeSet = false
    var remarkSet = false
    var remark2Set = false
    var qrCodeSet = false
    var prodNameSet = false
    var para1Set = false
    var minMoneySet = false
    var maxMoneySet = false
    var pageDescSet = false
    var onlineTypeIdSet = false
    var onlineTypeSet = false
    var pcMobileSet = false
    var banksSet = false
    var rebateFeeSet = false
    var payUrlSet = false
    var usdExchangeRateSet = false
    var hkdExchangeRateSet = false
    var psExchangeRateSet = false
    var exchangeListSet = false
    var randomCodeSet = false
    var rechIconSet = false
    var frontendDisplayNameSet = false
    var commonMoneySet = false
    var rechRebateLimitSet = false
    var walletTypeSet = false
    var hotSet = false
    var embeddedFlagSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not listed. If a key repeats, its branch runs again and the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          idSet = true
        }

        1 -> {
          rechType = nullableStringAdapter.fromJson(reader)
          rechTypeSet = true
        }

        2 -> {
          rechName = nullableStringAdapter.fromJson(reader)
          rechNameSet = true
        }

        3 -> {
          payeeName = nullableStringAdapter.fromJson(reader)
          payeeNameSet = true
        }

        4 -> {
          payee = nullableStringAdapter.fromJson(reader)
          payeeSet = true
        }

        5 -> {
          remark = nullableStringAdapter.fromJson(reader)
          remarkSet = true
        }

        6 -> {
          remark2 = nullableStringAdapter.fromJson(reader)
          remark2Set = true
        }

        7 -> {
          qrCode = nullableStringAdapter.fromJson(reader)
          qrCodeSet = true
        }

        8 -> {
          prodName = nullableStringAdapter.fromJson(reader)
          prodNameSet = true
        }

        9 -> {
          para1 = nullableStringAdapter.fromJson(reader)
          para1Set = true
        }

        10 -> {
          minMoney = nullableDoubleAdapter.fromJson(reader)
          minMoneySet = true
        }

        11 -> {
          maxMoney = nullableDoubleAdapter.fromJson(reader)
          maxMoneySet = true
        }

        12 -> {
          pageDesc = nullableStringAdapter.fromJson(reader)
          pageDescSet = true
        }

        13 -> {
          onlineTypeId = nullableIntAdapter.fromJson(reader)
          onlineTypeIdSet = true
        }

        14 -> {
          onlineType = nullableIntAdapter.fromJson(reader)
          onlineTypeSet = true
        }

        15 -> {
          pcMobile = nullableIntAdapter.fromJson(reader)
          pcMobileSet = true
        }

        // The whole array goes to the list adapter, which reads each element with the RechBank
        // adapter. A JSON null yields null, not an empty list.
        16 -> {
          banks = nullableMutableListOfRechBankAdapter.fromJson(reader)
          banksSet = true
        }

        17 -> {
          rebateFee = nullableDoubleAdapter.fromJson(reader)
          rebateFeeSet = true
        }

        18 -> {
          payUrl = nullableStringAdapter.fromJson(reader)
          payUrlSet = true
        }

        19 -> {
          usdExchangeRate = nullableDoubleAdapter.fromJson(reader)
          usdExchangeRateSet = true
        }

        20 -> {
          hkdExchangeRate = nullableDoubleAdapter.fromJson(reader)
          hkdExchangeRateSet = true
        }

        21 -> {
          psExchangeRate = nullableDoubleAdapter.fromJson(reader)
          psExchangeRateSet = true
        }

        22 -> {
          exchangeList = nullableMutableListOfExchangeListAdapter.fromJson(reader)
          exchangeListSet = true
        }

        23 -> {
          randomCode = nullableIntAdapter.fromJson(reader)
          randomCodeSet = true
        }

        24 -> {
          rechIcon = nullableStringAdapter.fromJson(reader)
          rechIconSet = true
        }

        25 -> {
          frontendDisplayName = nullableStringAdapter.fromJson(reader)
          frontendDisplayNameSet = true
        }

        26 -> {
          commonMoney = nullableStringAdapter.fromJson(reader)
          commonMoneySet = true
        }

        27 -> {
          rechRebateLimit = nullableDoubleAdapter.fromJson(reader)
          rechRebateLimitSet = true
        }

        28 -> {
          walletType = nullableStringAdapter.fromJson(reader)
          walletTypeSet = true
        }

        29 -> {
          hot = nullableStringAdapter.fromJson(reader)
          hotSet = true
        }

        30 -> {
          embeddedFlag = nullableStringAdapter.fromJson(reader)
          embeddedFlagSet = true
        }

        -1 -> {
          // selectName leaves an unmatched name unconsumed, so the name must be skipped before its
          // value; without skipName the loop would keep seeing the same key. skipValue then
          // discards a value of any shape, objects and arrays included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Throws if the object has not ended, so a malformed stream fails here before any result is
    // built.
    reader.endObject()
    // The object is created only after parsing, through its no-argument constructor, so that
    // constructor's initial values act as defaults for missing keys.
    val result = RechargeConfigOutput.RechConfig()
    // Each assignment is guarded by its flag: a key sent as null overwrites the default with null,
    // while a missing key leaves the default untouched.
    if (idSet) result.id = id
    if (rechTypeSet) result.rechType = rechType
    if (rechNameSet) result.rechName = rechName
    if (payeeNameSet) result.payeeName = payeeName
    if (payeeSet) result.payee = payee
    if (remarkSet) result.remark = remark
    if (remark2Set) result.remark2 = remark2
    if (qrCodeSet) result.qrCode = qrCode
    if (prodNameSet) result.prodName = prodName
    if (para1Set) result.para1 = para1
    if (minMoneySet) result.minMoney = minMoney
    if (maxMoneySet) result.maxMoney = maxMoney
    if (pageDescSet) result.pageDesc = pageDesc
    if (onlineTypeIdSet) result.onlineTypeId = onlineTypeId
    if (onlineTypeSet) result.onlineType = onlineType
    if (pcMobileSet) result.pcMobile = pcMobile
    if (banksSet) result.banks = banks
    if (rebateFeeSet) result.rebateFee = rebateFee
    if (payUrlSet) result.payUrl = payUrl
    if (usdExchangeRateSet) result.usdExchangeRate = usdExchangeRate
    if (hkdExchangeRateSet) result.hkdExchangeRate = hkdExchangeRate
    if (psExchangeRateSet) result.psExchangeRate = psExchangeRate
    if (exchangeListSet) result.exchangeList = exchangeList
    if (randomCodeSet) result.randomCode = randomCode
    if (rechIconSet) result.rechIcon = rechIcon
    if (frontendDisplayNameSet) result.frontendDisplayName = frontendDisplayName
    if (commonMoneySet) result.commonMoney = commonMoney
    if (rechRebateLimitSet) result.rechRebateLimit = rechRebateLimit
    if (walletTypeSet) result.walletType = walletType
    if (hotSet) result.hot = hot
    if (embeddedFlagSet) result.embeddedFlag = embeddedFlag
    return result
  }

  /**
   * Writes every property under its JSON name, in the same order as the options list, using the
   * same delegates that fromJson uses. Null properties are still passed to the writer; with
   * Moshi's default of serializeNulls off, the writer drops both the name and the null, so those
   * keys do not appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: RechargeConfigOutput.RechConfig?) {
    // A null value is refused here; wrapping this adapter with nullSafe() writes a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("rechType")
    nullableStringAdapter.toJson(writer, value_.rechType)
    writer.name("rechName")
    nullableStringAdapter.toJson(writer, value_.rechName)
    writer.name("payeeName")
    nullableStringAdapter.toJson(writer, value_.payeeName)
    writer.name("payee")
    nullableStringAdapter.toJson(writer, value_.payee)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("remark2")
    nullableStringAdapter.toJson(writer, value_.remark2)
    writer.name("qrCode")
    nullableStringAdapter.toJson(writer, value_.qrCode)
    writer.name("prodName")
    nullableStringAdapter.toJson(writer, value_.prodName)
    writer.name("para1")
    nullableStringAdapter.toJson(writer, value_.para1)
    writer.name("minMoney")
    nullableDoubleAdapter.toJson(writer, value_.minMoney)
    writer.name("maxMoney")
    nullableDoubleAdapter.toJson(writer, value_.maxMoney)
    writer.name("pageDesc")
    nullableStringAdapter.toJson(writer, value_.pageDesc)
    writer.name("onlineTypeId")
    nullableIntAdapter.toJson(writer, value_.onlineTypeId)
    writer.name("onlineType")
    nullableIntAdapter.toJson(writer, value_.onlineType)
    writer.name("pcMobile")
    nullableIntAdapter.toJson(writer, value_.pcMobile)
    writer.name("banks")
    nullableMutableListOfRechBankAdapter.toJson(writer, value_.banks)
    writer.name("rebateFee")
    nullableDoubleAdapter.toJson(writer, value_.rebateFee)
    writer.name("payUrl")
    nullableStringAdapter.toJson(writer, value_.payUrl)
    writer.name("usdExchangeRate")
    nullableDoubleAdapter.toJson(writer, value_.usdExchangeRate)
    writer.name("hkdExchangeRate")
    nullableDoubleAdapter.toJson(writer, value_.hkdExchangeRate)
    writer.name("psExchangeRate")
    nullableDoubleAdapter.toJson(writer, value_.psExchangeRate)
    writer.name("exchangeList")
    nullableMutableListOfExchangeListAdapter.toJson(writer, value_.exchangeList)
    writer.name("randomCode")
    nullableIntAdapter.toJson(writer, value_.randomCode)
    writer.name("rechIcon")
    nullableStringAdapter.toJson(writer, value_.rechIcon)
    writer.name("frontendDisplayName")
    nullableStringAdapter.toJson(writer, value_.frontendDisplayName)
    writer.name("commonMoney")
    nullableStringAdapter.toJson(writer, value_.commonMoney)
    writer.name("rechRebateLimit")
    nullableDoubleAdapter.toJson(writer, value_.rechRebateLimit)
    writer.name("walletType")
    nullableStringAdapter.toJson(writer, value_.walletType)
    writer.name("hot")
    nullableStringAdapter.toJson(writer, value_.hot)
    writer.name("embeddedFlag")
    nullableStringAdapter.toJson(writer, value_.embeddedFlag)
    writer.endObject()
  }

  /**
   * 53 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(", 31 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RechargeConfigOutput.RechConfig").append(')') }
}
