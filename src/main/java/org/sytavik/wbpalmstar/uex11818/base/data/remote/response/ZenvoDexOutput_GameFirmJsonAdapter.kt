/*
 * Reads and writes GameFirm JSON objects through four shared nullable adapters, one each for
 * strings, ints, longs and doubles, keyed by the 27-name options table. fromJson first reads every
 * key into a local and records which keys appeared in two masks: mask1 for the 20 constructor
 * parameters, mask2 for the seven later properties. mask1 then picks the construction path, either
 * a direct constructor call or a reflective one whose constructor is looked up once and kept in
 * constructorRef. The mask2 properties are copied last. toJson writes all 27 keys back in table
 * order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput.GameFirm

/**
 * Moshi adapter for ZenvoDexOutput.GameFirm. The first 20 properties go through its constructor,
 * and the last 7 (tableNo to sort) are assigned afterwards. Every field accepts null when reading
 * and writing.
 */
class ZenvoDexOutput_GameFirmJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZenvoDexOutput.GameFirm>() {
  /**
   * The position of each name is the index selectName returns and the when branch in fromJson that
   * handles it, so inserting or reordering names shifts every later branch. Any name not listed
   * yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firmName", "firmCode", "firmType", "firmShowName", "sysOpen",
      "iconUrl", "pageUrl", "enableDemo", "open", "platformId", "hot", "debate", "certificate",
      "enterType", "androidOutward", "embeddedNavigate", "gameCateCode", "guestOpen", "updateTime",
      "officialRecommend", "tableNo", "type", "id", "gameId", "likeCount", "favoriteTime", "sort")

  /**
   * One instance serves every String field, not only firmName; the name argument only labels it
   * for Moshi.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firmName")

  /**
   * javaObjectType requests the boxed Integer adapter rather than the primitive one, which lets
   * Int fields read a JSON null. It is shared by every Int field.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sysOpen")

  /**
   * The same boxed lookup for Long, used by platformId, id and gameId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "platformId")

  /**
   * Used only by sort.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "sort")

  /**
   * Volatile so a constructor stored by one thread is seen by others. Two threads that both find
   * it null may each look it up, and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<GameFirm>? = null

  override fun fromJson(reader: JsonReader): GameFirm {
    // Every local starts null, so a missing key and a key sent as JSON null look alike here. Only
    // the masks tell them apart.
    var firmName: String? = null
    var firmCode: String? = null
    var firmType: String? = null
    var firmShowName: String? = null
    var sysOpen: Int? = null
    var iconUrl: String? = null
    var pageUrl: String? = null
    var enableDemo: Int? = null
    var open: Int? = null
    var platformId: Long? = null
    var hot: Int? = null
    var debate: String? = null
    var certificate: Int? = null
    var enterType: String? = null
    var androidOutward: Int? = null
    var embeddedNavigate: Int? = null
    var gameCateCode: String? = null
    var guestOpen: Int? = null
    var updateTime: String? = null
    var officialRecommend: Int? = null
    var tableNo: String? = null
    var type: Int? = null
    var id: Long? = null
    var gameId: Long? = null
    var likeCount: Int? = null
    var favoriteTime: String? = null
    var sort: Double? = null
    // A cleared bit marks a constructor parameter that was present in the JSON.
    var mask1 = -1
    // A set bit marks a non-constructor property that was present in the JSON.
    var mask2 = 0

    // Throws if the next token does not start an object, so an array or primitive fails before any
    // field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the JSON runs its branch again: the later value replaces the earlier
      // one, and the mask is unchanged.
      when (reader.selectName(options)) {
        0 -> {
          // ZenvoDexOutput.GameFirm#firmName.
           firmName = nullableStringAdapter.fromJson(reader)

           // Clears bit 0 for firmName. Each later constructor branch clears the next bit, so
           // officialRecommend, the 20th, clears bit 19 with 0xfff7ffff. A key sent as null still
           // clears its bit, so the constructor receives null instead of its default.
           mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          // ZenvoDexOutput.GameFirm#firmCode.
           firmCode = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 and 0xfffffffd.toInt()
        }
        2 -> {
          // ZenvoDexOutput.GameFirm#firmType.
           firmType = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 and 0xfffffffb.toInt()
        }
        3 -> {
          // ZenvoDexOutput.GameFirm#firmShowName.
           firmShowName = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 and 0xfffffff7.toInt()
        }
        4 -> {
          // ZenvoDexOutput.GameFirm#sysOpen.
           sysOpen = nullableIntAdapter.fromJson(reader)

           mask1 = mask1 and 0xffffffef.toInt()
        }
        5 -> {
          // ZenvoDexOutput.GameFirm#iconUrl.
           iconUrl = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 and 0xffffffdf.toInt()
        }
        6 -> {
          // ZenvoDexOutput.GameFirm#pageUrl.
           pageUrl = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 and 0xffffffbf.toInt()
        }
        7 -> {
          // ZenvoDexOutput.GameFirm#enableDemo.
           enableDemo = nullableIntAdapter.fromJson(reader)

           mask1 = mask1 and 0xffffff7f.toInt()
        }
        8 -> {
          // ZenvoDexOutput.GameFirm#open.
           open = nullableIntAdapter.fromJson(reader)

           mask1 = mask1 and 0xfffffeff.toInt()
        }
        9 -> {
          // ZenvoDexOutput.GameFirm#platformId.
           platformId = nullableLongAdapter.fromJson(reader)

           mask1 = mask1 and 0xfffffdff.toInt()
        }
        10 -> {
          // ZenvoDexOutput.GameFirm#hot.
           hot = nullableIntAdapter.fromJson(reader)

           mask1 = mask1 and 0xfffffbff.toInt()
        }
        11 -> {
          // ZenvoDexOutput.GameFirm#debate.
           debate = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 and 0xfffff7ff.toInt()
        }
        12 -> {
          // ZenvoDexOutput.GameFirm#certificate.
           certificate = nullableIntAdapter.fromJson(reader)

           mask1 = mask1 and 0xffffefff.toInt()
        }
        13 -> {
          // ZenvoDexOutput.GameFirm#enterType.
           enterType = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 and 0xffffdfff.toInt()
        }
        14 -> {
          // ZenvoDexOutput.GameFirm#androidOutward.
           androidOutward = nullableIntAdapter.fromJson(reader)

           mask1 = mask1 and 0xffffbfff.toInt()
        }
        15 -> {
          // ZenvoDexOutput.GameFirm#embeddedNavigate.
           embeddedNavigate = nullableIntAdapter.fromJson(reader)

           mask1 = mask1 and 0xffff7fff.toInt()
        }
        16 -> {
          // ZenvoDexOutput.GameFirm#gameCateCode.
           gameCateCode = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 and 0xfffeffff.toInt()
        }
        17 -> {
          // ZenvoDexOutput.GameFirm#guestOpen.
           guestOpen = nullableIntAdapter.fromJson(reader)

           mask1 = mask1 and 0xfffdffff.toInt()
        }
        18 -> {
          // ZenvoDexOutput.GameFirm#updateTime.
           updateTime = nullableStringAdapter.fromJson(reader)

           mask1 = mask1 and 0xfffbffff.toInt()
        }
        19 -> {
          // ZenvoDexOutput.GameFirm#officialRecommend.
           officialRecommend = nullableIntAdapter.fromJson(reader)

           mask1 = mask1 and 0xfff7ffff.toInt()
        }
        20 -> {
          // ZenvoDexOutput.GameFirm#tableNo.
           tableNo = nullableStringAdapter.fromJson(reader)

           // Bits 0 to 6 of mask2 follow the seven later properties in table order, from tableNo
           // at 0x1 to sort at 0x40.
           mask2 = mask2 or 0x0000001
        }
        21 -> {
          // ZenvoDexOutput.GameFirm#type.
           type = nullableIntAdapter.fromJson(reader)

           mask2 = mask2 or 0x0000002
        }
        22 -> {
          // ZenvoDexOutput.GameFirm#id.
           id = nullableLongAdapter.fromJson(reader)

           mask2 = mask2 or 0x0000004
        }
        23 -> {
          // ZenvoDexOutput.GameFirm#gameId.
           gameId = nullableLongAdapter.fromJson(reader)

           mask2 = mask2 or 0x0000008
        }
        24 -> {
          // ZenvoDexOutput.GameFirm#likeCount.
           likeCount = nullableIntAdapter.fromJson(reader)

           mask2 = mask2 or 0x0000010
        }
        25 -> {
          // ZenvoDexOutput.GameFirm#favoriteTime.
           favoriteTime = nullableStringAdapter.fromJson(reader)

           mask2 = mask2 or 0x0000020
        }
        26 -> {
          // ZenvoDexOutput.GameFirm#sort.
           sort = nullableDoubleAdapter.fromJson(reader)

           mask2 = mask2 or 0x0000040
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // skipName consumes the unmatched name first; skipValue then discards the whole value,
          // nested objects or arrays included.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader on whatever follows this object.
    reader.endObject()
    // No branch touches bits 20 to 31, so mask1 equals 0xfff00000 exactly when all 20 constructor
    // keys were seen. For example, JSON holding only firmName and sysOpen leaves mask1 at
    // 0xffffffee and takes the reflective branch.
    if (mask1 == 0xfff00000.toInt()) {
      // Every parameter has been read, so the ordinary constructor runs with no reflection and no
      // defaults.
      return GameFirm(
          firmName = firmName,
          firmCode = firmCode,
          firmType = firmType,
          firmShowName = firmShowName,
          sysOpen = sysOpen,
          iconUrl = iconUrl,
          pageUrl = pageUrl,
          enableDemo = enableDemo,
          open = open,
          platformId = platformId,
          hot = hot,
          debate = debate,
          certificate = certificate,
          enterType = enterType,
          androidOutward = androidOutward,
          embeddedNavigate = embeddedNavigate,
          gameCateCode = gameCateCode,
          guestOpen = guestOpen,
          updateTime = updateTime,
          officialRecommend = officialRecommend
      ).apply {
        // A property is assigned only if its key appeared. An absent key keeps the value GameFirm
        // gave it at construction, while a key sent as null overwrites it with null.
        if ((mask2 and 0x0000001) != 0) this.tableNo = tableNo
        if ((mask2 and 0x0000002) != 0) this.type = type
        if ((mask2 and 0x0000004) != 0) this.id = id
        if ((mask2 and 0x0000008) != 0) this.gameId = gameId
        if ((mask2 and 0x0000010) != 0) this.likeCount = likeCount
        if ((mask2 and 0x0000020) != 0) this.favoriteTime = favoriteTime
        if ((mask2 and 0x0000040) != 0) this.sort = sort
      }
    } else {
      // Reflection fallback: the synthetic constructor fills in defaults for parameters absent from the JSON.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GameFirm> = this.constructorRef ?:
          GameFirm::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Long::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The looked-up types must match GameFirm's constructor in order, followed by the Int mask
      // and the marker type; otherwise getDeclaredConstructor throws NoSuchMethodException on
      // first use. newInstance receives the 20 values, then mask1, whose still-set bits select
      // defaults, then null in the marker slot.
      val localResult = localConstructor.newInstance(
          firmName,
          firmCode,
          firmType,
          firmShowName,
          sysOpen,
          iconUrl,
          pageUrl,
          enableDemo,
          open,
          platformId,
          hot,
          debate,
          certificate,
          enterType,
          androidOutward,
          embeddedNavigate,
          gameCateCode,
          guestOpen,
          updateTime,
          officialRecommend,
          mask1,
          null
          )
      // After the reflective constructor returns, the later properties are applied under the same
      // mask2 rule as the direct branch.
      return localResult.apply {
        if ((mask2 and 0x0000001) != 0) this.tableNo = tableNo
        if ((mask2 and 0x0000002) != 0) this.type = type
        if ((mask2 and 0x0000004) != 0) this.id = id
        if ((mask2 and 0x0000008) != 0) this.gameId = gameId
        if ((mask2 and 0x0000010) != 0) this.likeCount = likeCount
        if ((mask2 and 0x0000020) != 0) this.favoriteTime = favoriteTime
        if ((mask2 and 0x0000040) != 0) this.sort = sort
      }
    }
  }

  /**
   * Writes all 27 keys in table order, using the adapters fromJson uses. Whether a null field
   * appears as null or is dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GameFirm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firmName")
    nullableStringAdapter.toJson(writer, value_.firmName)
    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value_.firmCode)
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, value_.firmType)
    writer.name("firmShowName")
    nullableStringAdapter.toJson(writer, value_.firmShowName)
    writer.name("sysOpen")
    nullableIntAdapter.toJson(writer, value_.sysOpen)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("pageUrl")
    nullableStringAdapter.toJson(writer, value_.pageUrl)
    writer.name("enableDemo")
    nullableIntAdapter.toJson(writer, value_.enableDemo)
    writer.name("open")
    nullableIntAdapter.toJson(writer, value_.open)
    writer.name("platformId")
    nullableLongAdapter.toJson(writer, value_.platformId)
    writer.name("hot")
    nullableIntAdapter.toJson(writer, value_.hot)
    writer.name("debate")
    nullableStringAdapter.toJson(writer, value_.debate)
    writer.name("certificate")
    nullableIntAdapter.toJson(writer, value_.certificate)
    writer.name("enterType")
    nullableStringAdapter.toJson(writer, value_.enterType)
    writer.name("androidOutward")
    nullableIntAdapter.toJson(writer, value_.androidOutward)
    writer.name("embeddedNavigate")
    nullableIntAdapter.toJson(writer, value_.embeddedNavigate)
    writer.name("gameCateCode")
    nullableStringAdapter.toJson(writer, value_.gameCateCode)
    writer.name("guestOpen")
    nullableIntAdapter.toJson(writer, value_.guestOpen)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value_.updateTime)
    writer.name("officialRecommend")
    nullableIntAdapter.toJson(writer, value_.officialRecommend)
    writer.name("tableNo")
    nullableStringAdapter.toJson(writer, value_.tableNo)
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
   * A label for debugging only; it plays no part in reading or writing.
   */
  override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("ZenvoDexOutput.GameFirm").append(')') }
}
