/*
 * Reads and writes GameDataOutput.GameData, an object with 19 keys. Three shared adapters cover
 * every key: one for nullable Ints, one for Strings, and one for the Double sort value. fromJson
 * makes a single pass over the keys, and the 14 nullable numeric properties each get a presence
 * flag. The five String properties (name, code, iconUrl, pageUrl, description) reject JSON null
 * but keep the constructor's defaults when the key is absent. toJson writes all 19 keys in options
 * order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameDataOutput_GameDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameDataOutput.GameData>() {
    /**
     * Each name's position is its selectName result, from "id" at 0 through "description" at 18.
     * The when branches in fromJson hard-code these numbers, so the list and the branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "mode", "code",
        "sort", "cate", "open", "iconUrl", "pageUrl", "isBan", "sysOpen", "sysIsBan", "appOpen",
        "isLive", "isNew", "isHot", "scope", "robotPushBet", "description")

    /**
     * This one adapter serves every Int property, from id through robotPushBet; the "id" label
     * only names it in error messages. The boxed type lets a JSON null come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by all five String properties. Because it is non-nullable, each use in fromJson is
     * followed by a null check that raises an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * sort is read as a Double, so an integer such as 3 in the JSON is stored as 3.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "sort")

    override fun fromJson(reader: JsonReader): GameDataOutput.GameData {
        var id: Int? = null
        var name: String? = null
        var mode: Int? = null
        var code: String? = null
        var sort: Double? = null
        var cate: Int? = null
        var open: Int? = null
        var iconUrl: String? = null
        var pageUrl: String? = null
        var isBan: Int? = null
        var sysOpen: Int? = null
        var sysIsBan: Int? = null
        var appOpen: Int? = null
        var isLive: Int? = null
        var isNew: Int? = null
        var isHot: Int? = null
        var scope: Int? = null
        var robotPushBet: Int? = null
        var description: String? = null
        // Presence flags exist only for the nullable properties, so a key given as null can
        // overwrite a default. The String properties need no flag, because a null value never gets
        // past the checks below.
        var idSet = false
        var modeSet = false
        var sortSet = false
        var cateSet = false
        var openSet = false
        var isBanSet = false
        var sysOpenSet = false
        var sysIsBanSet = false
        var appOpenSet = false
        var isLiveSet = false
        var isNewSet = false
        var isHotSet = false
        var scopeSet = false
        var robotPushBetSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    idSet = true
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        // A JSON null for name stops parsing with a JsonDataException that names
                        // the property and the reader's path. code, iconUrl, pageUrl and
                        // description behave the same way.
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    mode = nullableIntAdapter.fromJson(reader)
                    modeSet = true
                }
                3 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                4 -> {
                    // Example: "sort":2 yields 2.0 and sets sortSet, while "sort":null yields null
                    // and also sets sortSet.
                    sort = nullableDoubleAdapter.fromJson(reader)
                    sortSet = true
                }
                5 -> {
                    cate = nullableIntAdapter.fromJson(reader)
                    cateSet = true
                }
                6 -> {
                    open = nullableIntAdapter.fromJson(reader)
                    openSet = true
                }
                7 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                    if (iconUrl == null) {
                        throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                    }
                }
                8 -> {
                    pageUrl = stringAdapter.fromJson(reader)
                    if (pageUrl == null) {
                        throw Util.unexpectedNull("pageUrl", "pageUrl", reader)
                    }
                }
                9 -> {
                    isBan = nullableIntAdapter.fromJson(reader)
                    isBanSet = true
                }
                10 -> {
                    sysOpen = nullableIntAdapter.fromJson(reader)
                    sysOpenSet = true
                }
                11 -> {
                    sysIsBan = nullableIntAdapter.fromJson(reader)
                    sysIsBanSet = true
                }
                12 -> {
                    appOpen = nullableIntAdapter.fromJson(reader)
                    appOpenSet = true
                }
                13 -> {
                    isLive = nullableIntAdapter.fromJson(reader)
                    isLiveSet = true
                }
                14 -> {
                    isNew = nullableIntAdapter.fromJson(reader)
                    isNewSet = true
                }
                15 -> {
                    isHot = nullableIntAdapter.fromJson(reader)
                    isHotSet = true
                }
                16 -> {
                    scope = nullableIntAdapter.fromJson(reader)
                    scopeSet = true
                }
                17 -> {
                    robotPushBet = nullableIntAdapter.fromJson(reader)
                    robotPushBetSet = true
                }
                18 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, including nested objects or
                    // arrays, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":null,"name":"x"} gives id = null and name = "x", and every other property
        // keeps GameData()'s default.
        return GameDataOutput.GameData().apply {
            if (idSet) {
                this.id = id
            }
            // A missing key leaves the local name null, so the elvis keeps the constructor's value
            // instead of assigning null.
            this.name = name ?: this.name
            if (modeSet) {
                this.mode = mode
            }
            this.code = code ?: this.code
            if (sortSet) {
                this.sort = sort
            }
            if (cateSet) {
                this.cate = cate
            }
            if (openSet) {
                this.open = open
            }
            this.iconUrl = iconUrl ?: this.iconUrl
            this.pageUrl = pageUrl ?: this.pageUrl
            if (isBanSet) {
                this.isBan = isBan
            }
            if (sysOpenSet) {
                this.sysOpen = sysOpen
            }
            if (sysIsBanSet) {
                this.sysIsBan = sysIsBan
            }
            if (appOpenSet) {
                this.appOpen = appOpen
            }
            if (isLiveSet) {
                this.isLive = isLive
            }
            if (isNewSet) {
                this.isNew = isNew
            }
            if (isHotSet) {
                this.isHot = isHot
            }
            if (scopeSet) {
                this.scope = scope
            }
            if (robotPushBetSet) {
                this.robotPushBet = robotPushBet
            }
            this.description = description ?: this.description
        }
    }

    /**
     * Callers that may pass null must wrap this adapter with nullSafe() first.
     */
    override fun toJson(writer: JsonWriter, value_: GameDataOutput.GameData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 19 keys are written in options order. A null Int or Double property is emitted or
        // dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("mode")
        nullableIntAdapter.toJson(writer, value_.mode)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("sort")
        nullableDoubleAdapter.toJson(writer, value_.sort)
        writer.name("cate")
        nullableIntAdapter.toJson(writer, value_.cate)
        writer.name("open")
        nullableIntAdapter.toJson(writer, value_.open)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("pageUrl")
        stringAdapter.toJson(writer, value_.pageUrl)
        writer.name("isBan")
        nullableIntAdapter.toJson(writer, value_.isBan)
        writer.name("sysOpen")
        nullableIntAdapter.toJson(writer, value_.sysOpen)
        writer.name("sysIsBan")
        nullableIntAdapter.toJson(writer, value_.sysIsBan)
        writer.name("appOpen")
        nullableIntAdapter.toJson(writer, value_.appOpen)
        writer.name("isLive")
        nullableIntAdapter.toJson(writer, value_.isLive)
        writer.name("isNew")
        nullableIntAdapter.toJson(writer, value_.isNew)
        writer.name("isHot")
        nullableIntAdapter.toJson(writer, value_.isHot)
        writer.name("scope")
        nullableIntAdapter.toJson(writer, value_.scope)
        writer.name("robotPushBet")
        nullableIntAdapter.toJson(writer, value_.robotPushBet)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * The capacity of 45 equals the label length: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GameDataOutput.GameData").append(')')
    }
}
