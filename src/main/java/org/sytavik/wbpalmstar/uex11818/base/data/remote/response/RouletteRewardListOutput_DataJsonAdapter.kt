/*
 * Converts RouletteRewardListOutput.Data to and from a JSON object with 19 keys, each optional and
 * nullable. fromJson reads the object once, matches each key to its index in options, reads the
 * value through one of three shared nullable adapters and clears that key's bit in mask0. The mask
 * then picks the constructor: the primary one when all 19 keys appeared, otherwise a cached
 * reflective one that lets Kotlin supply defaults for the missing keys. toJson writes the same
 * keys in the same order, so the strings here and in options must match for a round trip.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouletteRewardListOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<RouletteRewardListOutput.Data>() {
    /**
     * The order of these keys matters: selectName returns the index in this list, that index picks
     * the when branch, and branch i clears bit i of mask0. Inserting or reordering a key means
     * renumbering the branches, the masks and the constructor parameter list together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("page", "pageSize", "id", "userName", "prizeType", "prizeSpec", "prizeDesc", "createdAt", "getedAt", "rewardStatus", "auditedAt", "activityId", "activityName", "reason", "periodId", "sourceType", "senderId", "senderName", "nickName")

    /**
     * The boxed Integer type accepts a JSON null and yields null; page and pageSize share this
     * adapter, and the name argument is used in error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(),  "page")

    /**
     * Shared by id, rewardStatus, periodId, sourceType and senderId, each read as a boxed Long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(),  "id")

    /**
     * Shared by the twelve String properties; a JSON null comes back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),  "userName")

    @Volatile
    private var constructorRef: Constructor<RouletteRewardListOutput.Data>? = null

    override fun fromJson(reader: JsonReader): RouletteRewardListOutput.Data {
        var page: Int? = null
        var pageSize: Int? = null
        var id: Long? = null
        var userName: String? = null
        var prizeType: String? = null
        var prizeSpec: String? = null
        var prizeDesc: String? = null
        var createdAt: String? = null
        var getedAt: String? = null
        var rewardStatus: Long? = null
        var auditedAt: String? = null
        var activityId: String? = null
        var activityName: String? = null
        var reason: String? = null
        var periodId: Long? = null
        var sourceType: Long? = null
        var senderId: Long? = null
        var senderName: String? = null
        var nickName: String? = null
        // A set bit i means key i has not been seen, and -1 starts with every bit set. Reading
        // page and id clears bits 0 and 2, which leaves 0xFFFFFFFA.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped along with its whole value, nested objects
                    // included, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, and because its bit is already
                // clear the mask does not change. An explicit JSON null still clears the bit, so
                // null is passed in place of the property's default.
                0 -> {
                    page = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    pageSize = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    id = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    userName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    prizeType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    prizeSpec = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    prizeDesc = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    createdAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    getedAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    rewardStatus = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    auditedAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    activityId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    activityName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    reason = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    periodId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    sourceType = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    senderId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    senderName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }

                18 -> {
                    nickName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
            }
        }
        reader.endObject()
        // When bits 0 to 18 are all cleared, only the upper 13 bits stay set, which is 0xFFF80000.
        // Every argument then came from JSON, so the primary constructor is called directly.
        if (mask0 == 0xFFF80000.toInt()) {
            return RouletteRewardListOutput.Data(page, pageSize, id, userName, prizeType, prizeSpec, prizeDesc, createdAt, getedAt, rewardStatus, auditedAt, activityId, activityName, reason, periodId, sourceType, senderId, senderName, nickName)
        } else {
            // The parameter types follow Data's primary constructor in order, then add the Int
            // mask and the marker type that Kotlin's default-argument constructor takes. If the
            // class changes and this list does not, getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<RouletteRewardListOutput.Data> = this.constructorRef ?:
            RouletteRewardListOutput.Data::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // For each parameter whose bit is still set, the constructor ignores the null passed
            // and uses the declared default. The final marker argument is null.
            return localConstructor.newInstance(page, pageSize, id, userName, prizeType, prizeSpec, prizeDesc, createdAt, getedAt, rewardStatus, auditedAt, activityId, activityName, reason, periodId, sourceType, senderId, senderName, nickName, mask0, null)
        }
    }

    /**
     * Writes all 19 keys in options order. With Moshi's default of not serializing nulls, a null
     * property is left out of the output rather than written as null.
     */
    override fun toJson(writer: JsonWriter, value: RouletteRewardListOutput.Data?) {
        // A null value is rejected here; nullSafe() handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("page")
        this.nullableIntAdapter.toJson(writer, value.page)
        writer.name("pageSize")
        this.nullableIntAdapter.toJson(writer, value.pageSize)
        writer.name("id")
        this.nullableLongAdapter.toJson(writer, value.id)
        writer.name("userName")
        this.nullableStringAdapter.toJson(writer, value.userName)
        writer.name("prizeType")
        this.nullableStringAdapter.toJson(writer, value.prizeType)
        writer.name("prizeSpec")
        this.nullableStringAdapter.toJson(writer, value.prizeSpec)
        writer.name("prizeDesc")
        this.nullableStringAdapter.toJson(writer, value.prizeDesc)
        writer.name("createdAt")
        this.nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("getedAt")
        this.nullableStringAdapter.toJson(writer, value.getedAt)
        writer.name("rewardStatus")
        this.nullableLongAdapter.toJson(writer, value.rewardStatus)
        writer.name("auditedAt")
        this.nullableStringAdapter.toJson(writer, value.auditedAt)
        writer.name("activityId")
        this.nullableStringAdapter.toJson(writer, value.activityId)
        writer.name("activityName")
        this.nullableStringAdapter.toJson(writer, value.activityName)
        writer.name("reason")
        this.nullableStringAdapter.toJson(writer, value.reason)
        writer.name("periodId")
        this.nullableLongAdapter.toJson(writer, value.periodId)
        writer.name("sourceType")
        this.nullableLongAdapter.toJson(writer, value.sourceType)
        writer.name("senderId")
        this.nullableLongAdapter.toJson(writer, value.senderId)
        writer.name("senderName")
        this.nullableStringAdapter.toJson(writer, value.senderName)
        writer.name("nickName")
        this.nullableStringAdapter.toJson(writer, value.nickName)
        writer.endObject()
    }

    /**
     * Text shown when the adapter is printed, naming the type it handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RouletteRewardListOutput.Data)" // ktlint-disable max-line-length
    }
}
