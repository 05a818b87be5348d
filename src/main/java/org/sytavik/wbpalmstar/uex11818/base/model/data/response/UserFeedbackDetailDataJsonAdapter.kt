/*
 * Converts UserFeedbackDetailData to and from a JSON object with Moshi, using one key per
 * constructor parameter. fromJson reads keys in any order into local nullable variables. It fails
 * on an explicit null or a missing key for every field except addTime and lastFeedbackTime, and
 * records in a bit mask which of those two were present. When both were present it calls the
 * constructor directly; otherwise it looks up and caches Kotlin's synthetic defaults constructor
 * so absent fields take their declared defaults. toJson writes all eleven keys in a fixed order
 * with the same per-type adapters.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserFeedbackDetailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserFeedbackDetailData>() {
    /**
     * Order matters: selectName returns the index of the matched name, and the when branches in
     * fromJson rely on 0 being id through 10 being track, so adding or reordering a name means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "userId", "userName", "platformId", "feedbackCode", "type", "content", "addTime",
        "lastFeedbackTime", "status", "track")

    /**
     * One adapter per Kotlin type is shared by every property of that type; the third argument
     * only labels errors, so id, userId, type, status and track all go through this Int adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userName")

    private val numberAdapter: JsonAdapter<Number> = moshi.adapter(Number::class.java, emptySet(),
            "platformId")

    /**
     * Long::class.javaObjectType requests boxed java.lang.Long, so a JSON null can come back as
     * Kotlin null for the two optional timestamps.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "addTime")

    /**
     * Filled after the first reflective lookup and reused afterwards; if two threads race, each
     * performs the same lookup and stores a constructor for the same signature.
     */
    @Volatile
    private var constructorRef: Constructor<UserFeedbackDetailData>? = null

    override fun fromJson(reader: JsonReader): UserFeedbackDetailData {
        var id: Int? = null
        var userId: Int? = null
        var userName: String? = null
        var platformId: Number? = null
        var feedbackCode: String? = null
        var type: Int? = null
        var content: String? = null
        var addTime: Long? = null
        var lastFeedbackTime: Long? = null
        var status: Int? = null
        var track: Int? = null
        // All 32 bits start set, and in Kotlin's defaults-constructor convention a set bit tells
        // the constructor to use that parameter's default; fromJson clears bit 7 for addTime and
        // bit 8 for lastFeedbackTime, their positions counting parameters from 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is simply read again, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The adapter yields null only for a JSON null, which is rejected here with
                    // unexpectedNull; a key that never appears leaves id null instead and is
                    // reported after the loop as a missing property.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    userId = intAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                2 -> {
                    userName = stringAdapter.fromJson(reader)
                    if (userName == null) {
                        throw Util.unexpectedNull("userName", "userName", reader)
                    }
                }
                3 -> {
                    platformId = numberAdapter.fromJson(reader)
                    if (platformId == null) {
                        throw Util.unexpectedNull("platformId", "platformId", reader)
                    }
                }
                4 -> {
                    feedbackCode = stringAdapter.fromJson(reader)
                    if (feedbackCode == null) {
                        throw Util.unexpectedNull("feedbackCode", "feedbackCode", reader)
                    }
                }
                5 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                6 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
                7 -> {
                    // Unlike the required fields, an explicit JSON null is accepted here and still
                    // clears the bit, so the null reaches the constructor in place of the default.
                    addTime = nullableLongAdapter.fromJson(reader)
                    // 0xffffff7f is every bit except bit 7 (value 128).
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    lastFeedbackTime = nullableLongAdapter.fromJson(reader)
                    // 0xfffffeff is every bit except bit 8 (value 256).
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                10 -> {
                    track = intAdapter.fromJson(reader)
                    if (track == null) {
                        throw Util.unexpectedNull("track", "track", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 0xfffffe7f is -1 with bits 7 and 8 cleared, meaning both optional keys appeared. For
        // example, a payload with addTime but no lastFeedbackTime leaves mask0 at 0xffffff7f,
        // fails this test and uses the defaults constructor with bit 8 still set.
        if (mask0 == 0xfffffe7f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserFeedbackDetailData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                userName = userName ?: throw Util.missingProperty("userName", "userName",
                        reader),
                platformId = platformId ?: throw Util.missingProperty("platformId", "platformId",
                        reader),
                feedbackCode = feedbackCode ?: throw Util.missingProperty("feedbackCode",
                        "feedbackCode", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                addTime = addTime,
                lastFeedbackTime = lastFeedbackTime,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                track = track ?: throw Util.missingProperty("track", "track", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            UserFeedbackDetailData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Number::class.java,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    Long::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments are positional: the eleven property values in declaration order, then the
            // mask, then null for the marker parameter that exists only to set the synthetic
            // signature apart. Required values are still checked for null before the call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                userName ?: throw Util.missingProperty("userName", "userName", reader),
                platformId ?: throw Util.missingProperty("platformId", "platformId", reader),
                feedbackCode ?: throw Util.missingProperty("feedbackCode", "feedbackCode", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                content ?: throw Util.missingProperty("content", "content", reader),
                addTime,
                lastFeedbackTime,
                status ?: throw Util.missingProperty("status", "status", reader),
                track ?: throw Util.missingProperty("track", "track", reader),
                mask0,
                null
            )
            }
        }

    /**
     * Writes every key on each call, in the same order as the options list, with the two nullable
     * timestamps passed to nullableLongAdapter. A null object is refused outright; wrapping the
     * adapter with nullSafe() is the way to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: UserFeedbackDetailData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.name("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("platformId")
        numberAdapter.toJson(writer, value_.platformId)
        writer.name("feedbackCode")
        stringAdapter.toJson(writer, value_.feedbackCode)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("addTime")
        nullableLongAdapter.toJson(writer, value_.addTime)
        writer.name("lastFeedbackTime")
        nullableLongAdapter.toJson(writer, value_.lastFeedbackTime)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("track")
        intAdapter.toJson(writer, value_.track)
        writer.endObject()
    }

    /**
     * 44 is only the initial StringBuilder capacity.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("UserFeedbackDetailData").append(')')
        }
}
