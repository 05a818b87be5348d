/*
 * Converts UserInviteListEntity to and from a JSON object with eight keys. Each value is delegated
 * to a Moshi adapter obtained once in the constructor, including a list adapter for nested
 * RebateConfigsEntity items and a String array adapter. fromJson reads keys in any order, decodes
 * each into a local and marks it seen. Once the object closes, it creates the entity and copies in
 * only the seen values, so absent keys keep the entity's initializers. toJson hands every field to
 * its adapter in the options order, and null output depends on the writer's serializeNulls
 * setting.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserInviteListEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserInviteListEntity>() {
    /**
     * selectName indices follow this order, which puts createTime (5) before regNum (6), unlike
     * the property order in the entity. Both the when branches and toJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "userId",
            "rebateConfigs", "hyType", "createTime", "regNum", "agentShareUrls")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * The adapter is built for ArrayList<RebateConfigsEntity>, so each element goes through the
     * adapter Moshi resolves for RebateConfigsEntity, along with that adapter's null and default
     * rules.
     */
    private val nullableArrayListOfRebateConfigsEntityAdapter:
            JsonAdapter<ArrayList<RebateConfigsEntity>?> = moshi.adapter(Types.newParameterizedType(
            ArrayList::class.java, RebateConfigsEntity::class.java), emptySet(), "rebateConfigs")

    /**
     * A boxed Long is used so that createTime may hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "createTime")

    /**
     * Types.arrayOf builds the String array type needed for agentShareUrls.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
            moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "agentShareUrls")

    override fun fromJson(reader: JsonReader): UserInviteListEntity {
        reader.beginObject()
        var id: Int? = null
        var code: String? = null
        var userId: Int? = null
        var rebateConfigs: ArrayList<RebateConfigsEntity>? = null
        var hyType: Int? = null
        var regNum: Int? = null
        var createTime: Long? = null
        // This local starts null rather than empty. It reaches the entity only when its key was
        // present.
        var agentShareUrls: Array<String>? = null
        // Each key has its own flag with a distinct bit, 0x1 through 0x80, but only zero versus
        // nonzero is tested. If a key repeats, the bit is set again and the later value wins.
        var idSet = 0
        var codeSet = 0
        var userIdSet = 0
        var rebateConfigsSet = 0
        var hyTypeSet = 0
        var createTimeSet = 0
        var regNumSet = 0
        var agentShareUrlsSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is not consumed by selectName, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    idSet = idSet or 0x1
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    codeSet = codeSet or 0x2
                }
                2 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    userIdSet = userIdSet or 0x4
                }
                3 -> {
                    // A JSON null here still marks the key as seen, so rebateConfigs is set to
                    // null.
                    rebateConfigs = nullableArrayListOfRebateConfigsEntityAdapter.fromJson(reader)
                    rebateConfigsSet = rebateConfigsSet or 0x8
                }
                4 -> {
                    hyType = nullableIntAdapter.fromJson(reader)
                    hyTypeSet = hyTypeSet or 0x10
                }
                5 -> {
                    createTime = nullableLongAdapter.fromJson(reader)
                    createTimeSet = createTimeSet or 0x20
                }
                6 -> {
                    regNum = nullableIntAdapter.fromJson(reader)
                    regNumSet = regNumSet or 0x40
                }
                7 -> {
                    // A JSON null still sets this flag, which replaces the entity's empty-array
                    // default with null.
                    agentShareUrls = nullableArrayOfStringAdapter.fromJson(reader)
                    agentShareUrlsSet = agentShareUrlsSet or 0x80
                }
            }
        }
        reader.endObject()
        // For example, {"id":7,"regNum":3} yields id 7 and regNum 3, agentShareUrls stays an empty
        // array, and every other field is null.
        val result = UserInviteListEntity()
        if (idSet != 0x0) { result.id = id }
        if (codeSet != 0x0) { result.code = code }
        if (userIdSet != 0x0) { result.userId = userId }
        if (rebateConfigsSet != 0x0) { result.rebateConfigs = rebateConfigs }
        if (hyTypeSet != 0x0) { result.hyType = hyType }
        if (createTimeSet != 0x0) { result.createTime = createTime }
        if (regNumSet != 0x0) { result.regNum = regNum }
        // This copy is the only way agentShareUrls can become null. If the key is missing, the
        // empty-array default stays.
        if (agentShareUrlsSet != 0x0) { result.agentShareUrls = agentShareUrls }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UserInviteListEntity?) {
        // A null entity is rejected. Wrap the adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("userId")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("rebateConfigs")
        // The list is written through the same element adapter used when reading, so each nested
        // entity is serialized with its own six keys.
        nullableArrayListOfRebateConfigsEntityAdapter.toJson(writer, value_.rebateConfigs)
        writer.name("hyType")
        nullableIntAdapter.toJson(writer, value_.hyType)
        writer.name("createTime")
        nullableLongAdapter.toJson(writer, value_.createTime)
        writer.name("regNum")
        nullableIntAdapter.toJson(writer, value_.regNum)
        writer.name("agentShareUrls")
        nullableArrayOfStringAdapter.toJson(writer, value_.agentShareUrls)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 42 equals the result's length: 21 + 20 + 1 characters.
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(").append("UserInviteListEntity").append(')')
        return sb.toString()
    }
}
