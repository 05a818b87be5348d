/*
 * Reads and writes Data as a JSON object, with one nested adapter per field type fetched from the
 * Moshi instance at construction. fromJson walks the object's keys and matches each to an index in
 * options. It parses the value with the matching adapter into a local and records the key as seen
 * in a bit mask. Only after the object closes does it build Data and copy over the locals whose
 * bits were cleared. toJson writes all nine keys in a fixed order and rejects a null root value.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeOutputData

class DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data>() {
  /**
   * The key order here fixes the indexes selectName returns, so the when branches and mask bits in
   * fromJson must follow the same order: index 0 is opengames and index 8 is isOwnerPlatform.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("opengames", "config",
      "navGameInfo", "thirdGamesInfo", "gameTimes", "serverTime", "todayOpenGameVOList",
      "recommendGame", "isOwnerPlatform")

  /**
   * The parameterized type makes Moshi return a list adapter that hands each element to the
   * OpenGame adapter.
   */
  private val nullableMutableListOfOpenGameAdapter: JsonAdapter<MutableList<OpenGame>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      OpenGame::class.java), emptySet(), "opengames")

  /**
   * There are three adapters for three distinct nested Data types; the underscore suffixes only
   * keep their names apart.
   */
  private val nullableDataAdapter: JsonAdapter<org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput.Data?>
      = moshi.adapter(org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput.Data::class.java, emptySet(), "config")

  private val nullableDataAdapter_: JsonAdapter<NavGameInfoOutput.Data?> =
      moshi.adapter(NavGameInfoOutput.Data::class.java, emptySet(), "navGameInfo")

  private val nullableDataAdapter__: JsonAdapter<ZenvoDexOutput.Data?> =
      moshi.adapter(ZenvoDexOutput.Data::class.java, emptySet(), "thirdGamesInfo")

  private val nullableMutableListOfGameTimeOutputDataAdapter:
      JsonAdapter<MutableList<GameTimeOutputData>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      GameTimeOutputData::class.java), emptySet(), "gameTimes")

  /**
   * This adapter is shared by serverTime and recommendGame, and the boxed Long class lets a JSON
   * null come back as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "serverTime")

  private val nullableMutableListOfTodayOpenGameVOAdapter:
      JsonAdapter<MutableList<TodayOpenGameVO>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      TodayOpenGameVO::class.java), emptySet(), "todayOpenGameVOList")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isOwnerPlatform")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  override fun fromJson(reader: JsonReader): Data {
    var opengames: MutableList<OpenGame>? = null
    var config: org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput.Data? = null
    var navGameInfo: NavGameInfoOutput.Data? = null
    var thirdGamesInfo: ZenvoDexOutput.Data? = null
    var gameTimes: MutableList<GameTimeOutputData>? = null
    var serverTime: Long? = null
    var todayOpenGameVOList: MutableList<TodayOpenGameVO>? = null
    var recommendGame: Long? = null
    var isOwnerPlatform: Int? = null
    // The mask starts with all 32 bits set, and each recognized key clears its own bit. A cleared
    // bit later means the key was present, even if its value was null.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          opengames = nullableMutableListOfOpenGameAdapter.fromJson(reader)
          // 0xfffffffe has only bit 0 clear, so the AND clears the opengames bit and keeps the
          // rest; the masks below clear bits 1 through 8 in turn.
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          config = nullableDataAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          navGameInfo = nullableDataAdapter_.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          thirdGamesInfo = nullableDataAdapter__.fromJson(reader)
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          gameTimes = nullableMutableListOfGameTimeOutputDataAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffef.toInt()
        }
        5 -> {
          serverTime = nullableLongAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          todayOpenGameVOList = nullableMutableListOfTodayOpenGameVOAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          recommendGame = nullableLongAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          isOwnerPlatform = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Values of unmatched keys are skipped so the reader stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Data is created only after the whole object is consumed, and its fields start null.
    val data = Data()

    // A field is assigned only if its key was seen; an absent key leaves the default in place.
    @Suppress("RedundantSuppression")
    if (_mask0 and 0x1 == 0) {
      data.opengames = opengames
    }

    @Suppress("RedundantSuppression")
    if (_mask0 and 0x2 == 0) {
      data.config = config
    }

    @Suppress("RedundantSuppression")
    if (_mask0 and 0x4 == 0) {
      data.navGameInfo = navGameInfo
    }

    @Suppress("RedundantSuppression")
    if (_mask0 and 0x8 == 0) {
      data.thirdGamesInfo = thirdGamesInfo
    }

    @Suppress("RedundantSuppression")
    if (_mask0 and 0x10 == 0) {
      data.gameTimes = gameTimes
    }

    // Example: for {"serverTime":5} only bit 0x20 is cleared and _mask0 becomes 0xffffffdf, so
    // only this check passes and assigns 5, while every other field keeps its null default.
    @Suppress("RedundantSuppression")
    if (_mask0 and 0x20 == 0) {
      data.serverTime = serverTime
    }

    @Suppress("RedundantSuppression")
    if (_mask0 and 0x40 == 0) {
      data.todayOpenGameVOList = todayOpenGameVOList
    }

    @Suppress("RedundantSuppression")
    if (_mask0 and 0x80 == 0) {
      data.recommendGame = recommendGame
    }

    @Suppress("RedundantSuppression")
    if (_mask0 and 0x100 == 0) {
      data.isOwnerPlatform = isOwnerPlatform
    }

    return data
  }

  /**
   * A null root is refused; wrapping this adapter with nullSafe() makes it write JSON null
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null, and whether such pairs reach the output
    // depends on the writer's serializeNulls setting.
    writer.name("opengames")
    nullableMutableListOfOpenGameAdapter.toJson(writer, value_.opengames)
    writer.name("config")
    nullableDataAdapter.toJson(writer, value_.config)
    writer.name("navGameInfo")
    nullableDataAdapter_.toJson(writer, value_.navGameInfo)
    writer.name("thirdGamesInfo")
    nullableDataAdapter__.toJson(writer, value_.thirdGamesInfo)
    writer.name("gameTimes")
    nullableMutableListOfGameTimeOutputDataAdapter.toJson(writer, value_.gameTimes)
    writer.name("serverTime")
    nullableLongAdapter.toJson(writer, value_.serverTime)
    writer.name("todayOpenGameVOList")
    nullableMutableListOfTodayOpenGameVOAdapter.toJson(writer, value_.todayOpenGameVOList)
    writer.name("recommendGame")
    nullableLongAdapter.toJson(writer, value_.recommendGame)
    writer.name("isOwnerPlatform")
    nullableIntAdapter.toJson(writer, value_.isOwnerPlatform)
    writer.endObject()
  }
}
