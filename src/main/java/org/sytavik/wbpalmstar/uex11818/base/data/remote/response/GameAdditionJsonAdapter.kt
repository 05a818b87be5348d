/*
 * Maps a JSON object with cateName and gameList onto the immutable GameAddition data class, which
 * can only be built through a constructor. fromJson records in an int mask which parameters with
 * defaults were supplied. When all were present it calls the plain constructor; otherwise it calls
 * Kotlin's default-argument constructor, found by reflection and cached. gameList has no default,
 * so an absent or null gameList fails the read.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GameAddition.Game
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@kotlin.OptIn(ExperimentalStdlibApi::class)
public class GameAdditionJsonAdapter(moshi: Moshi) : JsonAdapter<GameAddition>() {
  @Volatile
  private var constructorRef: Constructor<GameAddition>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("cateName", "gameList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cateName")

  private val listOfGameAdapter: JsonAdapter<List<Game>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Game::class.java), emptySet(), "gameList")

  public override fun fromJson(reader: JsonReader): GameAddition {
    var cateName: String? = null
    var gameList: List<Game>? = null
    // Starts as a mask with all bits set. Bit 0 stands for cateName and stays set while cateName
    // should take its default.
    var result = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cateName = nullableStringAdapter.fromJson(reader)
          // Clear the default-value bit for cateName
          result = 0xfffffffe.toInt() and result
        }
        1 -> {
          gameList = listOfGameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameList", "gameList",
              reader)
        }
      }
    }
    reader.endObject()
    // For example, {"cateName":"A","gameList":[]} clears bit 0, giving 0xfffffffe, so the plain
    // constructor runs. {"gameList":[]} leaves the mask at -1, which tells the default constructor
    // to fill in cateName.
    return if (result == 0xfffffffe.toInt()) {
      GameAddition(
          cateName = cateName,
          gameList = gameList ?: throw Util.missingProperty("gameList", "gameList", reader)
      )
    } else {
      val localConstructor: Constructor<GameAddition> = this.constructorRef ?:
          GameAddition::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker parameter, which only keeps this
      // constructor's signature distinct from the others.
      localConstructor.newInstance(
          cateName,
          gameList ?: throw Util.missingProperty("gameList", "gameList", reader),
          result,
          null
          )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GameAddition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cateName")
    nullableStringAdapter.toJson(writer, value_.cateName)
    writer.name("gameList")
    listOfGameAdapter.toJson(writer, value_.gameList)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GameAddition").append(')')
  }
}
