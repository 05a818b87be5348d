/*
 * Reads and writes ThirdDict JSON objects through four shared nullable adapters, keyed by a
 * 22-name options table. fromJson reads each key into a local and sets one bit in mask1 per key
 * seen. It then creates the object and copies only the flagged locals, so absent keys keep
 * whatever ThirdDict's own initializers set. Names outside the table are skipped, and toJson
 * writes all 22 keys in table order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput.ThirdDict

/**
 * Moshi adapter for ZenvoDexOutput.ThirdDict. It builds through the no-argument constructor and
 * assigns every property afterwards, so it needs no reflection or constructor mask.
 */
class ZenvoDexOutput_ThirdDictJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZenvoDexOutput.ThirdDict>() {
  /**
   * A name's index is both its branch number in fromJson and its mask bit: name n sets bit n, so
   * gameCategory is 0x1 and sort, the 22nd, is 0x200000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameCategory", "firmType", "firmCode", "gameCode", "gameType",
      "chineseName", "englishName", "imageName", "isH5", "isFlash", "h5ImageName", "open", "debate",
      "dictCode", "platformUpload", "firmShowName", "type", "id", "gameId", "likeCount",
      "favoriteTime", "sort")

  /**
   * One instance serves every String field; the name argument only labels it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gameCategory")

  /**
   * The boxed Integer lookup lets Int fields such as isH5, open and likeCount read a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isH5")

  /**
   * Serves id and gameId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Serves sort only.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "sort")

  /**
   * Unlike the GameFirm adapter there is no constructor choice. mask1 starts at 0 and only gains
   * bits, and it decides which properties are copied, not how the object is made.
   */
  override fun fromJson(reader: JsonReader): ThirdDict {
    // Locals start null, so they cannot tell a missing key from a JSON null; mask1 can.
    var gameCategory: String? = null
    var firmType: String? = null
    var firmCode: String? = null
    var gameCode: String? = null
    var gameType: String? = null
    var chineseName: String? = null
    var englishName: String? = null
    var imageName: String? = null
    var isH5: Int? = null
    var isFlash: Int? = null
    var h5ImageName: String? = null
    var open: Int? = null
    var debate: String? = null
    var dictCode: String? = null
    var platformUpload: Int? = null
    var firmShowName: String? = null
    var type: Int? = null
    var id: Long? = null
    var gameId: Long? = null
    var likeCount: Int? = null
    var favoriteTime: String? = null
    var sort: Double? = null
    // A set bit marks a property that was present in the JSON.
    var mask1 = 0
    // Fails before any local is set if the value here is not a JSON object.
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key runs its branch twice: the later value wins, and the already-set bit stays
      // set.
      when (reader.selectName(options)) {
        0 -> {
          // ZenvoDexOutput.ThirdDict#gameCategory.
           gameCategory = nullableStringAdapter.fromJson(reader)

           // Example: {"isH5":1,"debate":null} ends with mask1 = 0x1100, which is bit 8 for isH5
           // plus bit 12 for debate.
           mask1 = mask1 or 0x00000001
        }
        1 -> {
          // ZenvoDexOutput.ThirdDict#firmType.
           firmType = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 or 0x00000002
        }
        2 -> {
          // ZenvoDexOutput.ThirdDict#firmCode.
           firmCode = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 or 0x00000004
        }
        3 -> {
          // ZenvoDexOutput.ThirdDict#gameCode.
           gameCode = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 or 0x00000008
        }
        4 -> {
          // ZenvoDexOutput.ThirdDict#gameType.
           gameType = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 or 0x00000010
        }
        5 -> {
          // ZenvoDexOutput.ThirdDict#chineseName.
           chineseName = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 or 0x00000020
        }
        6 -> {
          // ZenvoDexOutput.ThirdDict#englishName.
           englishName = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 or 0x00000040
        }
        7 -> {
          // ZenvoDexOutput.ThirdDict#imageName.
           imageName = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 or 0x00000080
        }
        8 -> {
          // ZenvoDexOutput.ThirdDict#isH5.
           isH5 = nullableIntAdapter.fromJson(reader)

           mask1 = mask1 or 0x00000100
        }
        9 -> {
          // ZenvoDexOutput.ThirdDict#isFlash.
           isFlash = nullableIntAdapter.fromJson(reader)

           mask1 = mask1 or 0x00000200
        }
        10 -> {
          // ZenvoDexOutput.ThirdDict#h5ImageName.
           h5ImageName = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 or 0x00000400
        }
        11 -> {
          // ZenvoDexOutput.ThirdDict#open.
           open = nullableIntAdapter.fromJson(reader)

           mask1 = mask1 or 0x00000800
        }
        12 -> {
          // ZenvoDexOutput.ThirdDict#debate.
           debate = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 or 0x00001000
        }
        13 -> {
          // ZenvoDexOutput.ThirdDict#dictCode.
           dictCode = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 or 0x00002000
        }
        14 -> {
          // ZenvoDexOutput.ThirdDict#platformUpload.
           platformUpload = nullableIntAdapter.fromJson(reader)

           mask1 = mask1 or 0x00004000
        }
        15 -> {
          // ZenvoDexOutput.ThirdDict#firmShowName.
           firmShowName = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 or 0x00008000
        }
        16 -> {
          // ZenvoDexOutput.ThirdDict#type.
           type = nullableIntAdapter.fromJson(reader)

           mask1 = mask1 or 0x00010000
        }
        17 -> {
          // ZenvoDexOutput.ThirdDict#id.
           id = nullableLongAdapter.fromJson(reader)

           mask1 = mask1 or 0x00020000
        }
        18 -> {
          // ZenvoDexOutput.ThirdDict#gameId.
           gameId = nullableLongAdapter.fromJson(reader)

           mask1 = mask1 or 0x00040000
        }
        19 -> {
          // ZenvoDexOutput.ThirdDict#likeCount.
           likeCount = nullableIntAdapter.fromJson(reader)

           mask1 = mask1 or 0x00080000
        }
        20 -> {
          // ZenvoDexOutput.ThirdDict#favoriteTime.
           favoriteTime = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 or 0x00100000
        }
        21 -> {
          // ZenvoDexOutput.ThirdDict#sort.
           sort = nullableDoubleAdapter.fromJson(reader)

           mask1 = mask1 or 0x00200000
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Drops the whole value of an unlisted key, nested objects and arrays included, so keys
          // outside the table do not stop parsing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader on whatever follows this object.
    reader.endObject()
    // With mask1 = 0x1100 from the example above, only isH5 and debate are assigned. debate
    // becomes null even if ThirdDict starts it at something else, and the other twenty properties
    // keep their initial values.
    val localResult = ThirdDict().apply {
        if ((mask1 and 0x00000001) != 0) this.gameCategory = gameCategory
        if ((mask1 and 0x00000002) != 0) this.firmType = firmType
        if ((mask1 and 0x00000004) != 0) this.firmCode = firmCode
        if ((mask1 and 0x00000008) != 0) this.gameCode = gameCode
        if ((mask1 and 0x00000010) != 0) this.gameType = gameType
        if ((mask1 and 0x00000020) != 0) this.chineseName = chineseName
        if ((mask1 and 0x00000040) != 0) this.englishName = englishName
        if ((mask1 and 0x00000080) != 0) this.imageName = imageName
        if ((mask1 and 0x00000100) != 0) this.isH5 = isH5
        if ((mask1 and 0x00000200) != 0) this.isFlash = isFlash
        if ((mask1 and 0x00000400) != 0) this.h5ImageName = h5ImageName
        if ((mask1 and 0x00000800) != 0) this.open = open
        if ((mask1 and 0x00001000) != 0) this.debate = debate
        if ((mask1 and 0x00002000) != 0) this.dictCode = dictCode
        if ((mask1 and 0x00004000) != 0) this.platformUpload = platformUpload
        if ((mask1 and 0x00008000) != 0) this.firmShowName = firmShowName
        if ((mask1 and 0x00010000) != 0) this.type = type
        if ((mask1 and 0x00020000) != 0) this.id = id
        if ((mask1 and 0x00040000) != 0) this.gameId = gameId
        if ((mask1 and 0x00080000) != 0) this.likeCount = likeCount
        if ((mask1 and 0x00100000) != 0) this.favoriteTime = favoriteTime
        if ((mask1 and 0x00200000) != 0) this.sort = sort
    }
    return localResult
  }

  /**
   * Writes all 22 keys in table order, using the adapters fromJson uses. Whether a null field is
   * written as null or left out depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ThirdDict?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameCategory")
    nullableStringAdapter.toJson(writer, value_.gameCategory)
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, value_.firmType)
    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value_.firmCode)
    writer.name("gameCode")
    nullableStringAdapter.toJson(writer, value_.gameCode)
    writer.name("gameType")
    nullableStringAdapter.toJson(writer, value_.gameType)
    writer.name("chineseName")
    nullableStringAdapter.toJson(writer, value_.chineseName)
    writer.name("englishName")
    nullableStringAdapter.toJson(writer, value_.englishName)
    writer.name("imageName")
    nullableStringAdapter.toJson(writer, value_.imageName)
    writer.name("isH5")
    nullableIntAdapter.toJson(writer, value_.isH5)
    writer.name("isFlash")
    nullableIntAdapter.toJson(writer, value_.isFlash)
    writer.name("h5ImageName")
    nullableStringAdapter.toJson(writer, value_.h5ImageName)
    writer.name("open")
    nullableIntAdapter.toJson(writer, value_.open)
    writer.name("debate")
    nullableStringAdapter.toJson(writer, value_.debate)
    writer.name("dictCode")
    nullableStringAdapter.toJson(writer, value_.dictCode)
    writer.name("platformUpload")
    nullableIntAdapter.toJson(writer, value_.platformUpload)
    writer.name("firmShowName")
    nullableStringAdapter.toJson(writer, value_.firmShowName)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("gameId")
    nullableLongAdapter.toJson(writer, value_.gameId)
    writer.name("likeCount")
    nullableIntAdapter.toJson(writer, value_.likeCount)
    writer.name("favoriteTime")
    nullableStringAdapter.toJson(writer, value_.favoriteTime)
    writer.name("sort")
    nullableDoubleAdapter.toJson(writer, value_.sort)
    writer.endObject()
  }

  /**
   * A label for debugging only; it does not affect conversion.
   */
  override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("ZenvoDexOutput.ThirdDict").append(')') }
}
