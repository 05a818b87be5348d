/*
 * Converts between JSON objects and BonusCollectActivity values for Moshi. fromJson walks the
 * object's keys and matches each against the options table by index. It decodes each value with
 * one of four shared delegate adapters and clears a bit in mask0 for every defaulted parameter it
 * sees. The final mask picks either the direct constructor or a reflectively found defaults
 * constructor, which is cached in constructorRef. toJson writes every property back under the same
 * 25 key names in table order, and pageBean is the only key fromJson refuses to accept as null or
 * absent.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BonusCollectActivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusCollectActivity>() {

    /**
     * The key order is the index contract for fromJson: selectName returns a position in this
     * list, and position n also means bit n of mask0 and constructor parameter n. Inserting or
     * reordering a key shifts every when branch and mask constant below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page",
            "pageSize",
            "id",
            "userId",
            "userName",
            "prizeType",
            "prizeSpec",
            "prizeDesc",
            "createdAt",
            "getedAt",
            "rewardStatus",
            "auditedAt",
            "activityId",
            "activityName",
            "reason",
            "periodId",
            "sourceType",
            "senderId",
            "senderName",
            "nickName",
            "activityType",
            "applyType",
            "rewardExpireDate",
            "pageBean",
            "statDate")

    /**
     * One delegate per value type is shared by every property of that type, so page, pageSize,
     * prizeType and the other Int? fields all decode through it, and a JSON null yields null
     * rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "page")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userName")

    /**
     * Used as non-nullable: fromJson turns a null result for pageBean into an unexpectedNull
     * failure instead of storing it.
     */
    private val pageBeanAdapter: JsonAdapter<PageBean> = moshi.adapter(PageBean::class.java,
            emptySet(), "pageBean")

    @Volatile
    private var constructorRef: Constructor<BonusCollectActivity>? = null

    override fun fromJson(reader: JsonReader): BonusCollectActivity {
        var localPage: Int? = null
        var localPageSize: Int? = null
        var localId: Long? = null
        var localUserId: Long? = null
        var localUserName: String? = null
        var localPrizeType: Int? = null
        var localPrizeSpec: Int? = null
        var localPrizeDesc: String? = null
        var localCreatedAt: Long? = null
        var localGetedAt: Long? = null
        var localRewardStatus: Int? = null
        var localAuditedAt: Long? = null
        var localActivityId: Long? = null
        var localActivityName: String? = null
        var localReason: String? = null
        var localPeriodId: Long? = null
        var localSourceType: Int? = null
        var localSenderId: Long? = null
        var localSenderName: String? = null
        var localNickName: String? = null
        var localActivityType: Int? = null
        var localApplyType: Int? = null
        var localRewardExpireDate: Long? = null
        var localPageBean: PageBean? = null
        var localStatDate: Long? = null
        // Starts with all 32 bits set. Each defaulted property that appears clears its own bit,
        // even when its value is JSON null, so a present null is passed through while an absent
        // key keeps the declared default.
        var mask0 = -1
        reader.beginObject()
        mask@ while (reader.hasNext()) {
            // selectName yields the matched key's index in options, or -1 for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and dropped, so extra server fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    localPage = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0 for page. Each later branch clears bit n for key n; for
                    // example, branch 8 uses 0xfffffeff to clear bit 8 for createdAt.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    localPageSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    localId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    localUserId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    localUserName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    localPrizeType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    localPrizeSpec = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    localPrizeDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    localCreatedAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    localGetedAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    localRewardStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    localAuditedAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    localActivityId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    localActivityName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    localReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    localPeriodId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    localSourceType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    localSenderId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    localSenderName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    localNickName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    localActivityType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    localApplyType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    localRewardExpireDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    // No mask bit is cleared here because pageBean has no default. Bit 23 stays
                    // set, and only a null or missing value can stop construction.
                    localPageBean = pageBeanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pageBean", "pageBean", reader)
                }

                24 -> {
                    localStatDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfe800000 is the mask with bits 0 to 22 and bit 24 cleared, meaning every defaulted key
        // was read; bit 23 (pageBean) and the unused bits 25 to 31 remain set. If only page is
        // absent, mask0 ends as 0xfe800001 and the else branch runs.
        if (mask0 == 0xfe800000.toInt()) {
            // Every parameter with a default value was present
            @Suppress("UNCHECKED_CAST")
            return BonusCollectActivity(localPage, localPageSize, localId, localUserId,
                    localUserName, localPrizeType, localPrizeSpec, localPrizeDesc, localCreatedAt,
                    localGetedAt, localRewardStatus, localAuditedAt, localActivityId,
                    localActivityName, localReason, localPeriodId, localSourceType, localSenderId,
                    localSenderName, localNickName, localActivityType, localApplyType,
                    localRewardExpireDate,
                    localPageBean ?: throw Util.missingProperty("pageBean", "pageBean", reader),
                    localStatDate)
        } else {
            // Some defaulted parameters were absent; use the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                BonusCollectActivity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Int::class.javaObjectType, Long::class.javaObjectType,
                        Long::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                        Long::class.javaObjectType, Int::class.javaObjectType,
                        Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                        String::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
                        Long::class.javaObjectType, String::class.java, String::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        Long::class.javaObjectType, PageBean::class.java,
                        Long::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the 25 values, then mask0, then a null marker argument; each still-set bit
            // makes that parameter take its declared default instead of the passed null. An absent
            // pageBean is reported here via missingProperty, after the whole object has been read.
            return localConstructor.newInstance(localPage, localPageSize, localId,
                    localUserId, localUserName, localPrizeType, localPrizeSpec, localPrizeDesc,
                    localCreatedAt, localGetedAt, localRewardStatus, localAuditedAt, localActivityId,
                    localActivityName, localReason, localPeriodId, localSourceType, localSenderId,
                    localSenderName, localNickName, localActivityType, localApplyType,
                    localRewardExpireDate, localPageBean
                            ?: throw Util.missingProperty("pageBean", "pageBean", reader), localStatDate,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BonusCollectActivity?) {
        // A null value fails fast with NullPointerException; emitting JSON null needs a nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all 25 keys in the same order as the options table, each through the delegate
        // that reads it, so a value read by fromJson round-trips under its original key name.
        writer.beginObject()
        writer.name("page")
        nullableIntAdapter.toJson(writer, value.page)
        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, value.pageSize)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("userId")
        nullableLongAdapter.toJson(writer, value.userId)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.name("prizeType")
        nullableIntAdapter.toJson(writer, value.prizeType)
        writer.name("prizeSpec")
        nullableIntAdapter.toJson(writer, value.prizeSpec)
        writer.name("prizeDesc")
        nullableStringAdapter.toJson(writer, value.prizeDesc)
        writer.name("createdAt")
        nullableLongAdapter.toJson(writer, value.createdAt)
        writer.name("getedAt")
        nullableLongAdapter.toJson(writer, value.getedAt)
        writer.name("rewardStatus")
        nullableIntAdapter.toJson(writer, value.rewardStatus)
        writer.name("auditedAt")
        nullableLongAdapter.toJson(writer, value.auditedAt)
        writer.name("activityId")
        nullableLongAdapter.toJson(writer, value.activityId)
        writer.name("activityName")
        nullableStringAdapter.toJson(writer, value.activityName)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("periodId")
        nullableLongAdapter.toJson(writer, value.periodId)
        writer.name("sourceType")
        nullableIntAdapter.toJson(writer, value.sourceType)
        writer.name("senderId")
        nullableLongAdapter.toJson(writer, value.senderId)
        writer.name("senderName")
        nullableStringAdapter.toJson(writer, value.senderName)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value.nickName)
        writer.name("activityType")
        nullableIntAdapter.toJson(writer, value.activityType)
        writer.name("applyType")
        nullableIntAdapter.toJson(writer, value.applyType)
        writer.name("rewardExpireDate")
        nullableLongAdapter.toJson(writer, value.rewardExpireDate)
        writer.name("pageBean")
        // value.pageBean is non-null by type, matching the null check fromJson applies to this
        // key.
        pageBeanAdapter.toJson(writer, value.pageBean)
        writer.name("statDate")
        nullableLongAdapter.toJson(writer, value.statDate)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length of the result: a 21-character prefix, the 20-character type
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("BonusCollectActivity").append(')')
        }
}
