/*
 * Converts one bank-list entry between JSON and UserUwListOutput.BankList. fromJson matches twelve
 * keys by index. It reads the nine string fields through one shared adapter, isSelected through a
 * non-null Boolean adapter, and defaultStatus and isOpenEye through nullable adapters, recording
 * which keys appeared. After the object closes it creates a BankList with the no-argument
 * constructor and overwrites only the fields whose keys appeared. toJson writes the twelve keys in
 * the same order as the options list.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserUwListOutput_BankListJsonAdapter(moshi: Moshi) : JsonAdapter<UserUwListOutput.BankList>() {
    /**
     * Branch numbers in fromJson follow these positions: id through addTime are 0 to 7, isSelected
     * is 8, defaultStatus 9, isOpenEye 10 and revealAccount 11. Inserting a name in the middle
     * renumbers every name after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "userName", "uwType", "bankName", "subAddress", "accountNo", "addTime", "isSelected","defaultStatus","isOpenEye","revealAccount")

    /**
     * This one String? adapter instance serves all nine string fields; the "id" label does not tie
     * it to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    /**
     * Boolean::class.java is the primitive boolean type, so this adapter matches the non-null
     * isSelected property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSelected")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "defaultStatus")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isOpenEye")

    override fun fromJson(reader: JsonReader): UserUwListOutput.BankList {
        var id: String? = null
        var idSet: Boolean = false
        var userId: String? = null
        var userIdSet: Boolean = false
        var userName: String? = null
        var userNameSet: Boolean = false
        var uwType: String? = null
        var uwTypeSet: Boolean = false
        var bankName: String? = null
        var bankNameSet: Boolean = false
        var subAddress: String? = null
        var subAddressSet: Boolean = false
        var accountNo: String? = null
        var accountNoSet: Boolean = false
        var addTime: String? = null
        var addTimeSet: Boolean = false
        // isSelected is held as Boolean? only to represent "not read yet"; once a value has been
        // read it is never null.
        var isSelected: Boolean? = null
        var isSelectedSet: Boolean = false
        var defaultStatus: Int? = null
        var defaultStatusSet: Boolean = false
        var isOpenEye: Boolean? = null
        var isOpenEyeSet: Boolean = false
        var revealAccount: String? = null
        var revealAccountSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                1 -> {
                    userId = this.nullableStringAdapter.fromJson(reader)
                    userIdSet = true
                }
                2 -> {
                    userName = this.nullableStringAdapter.fromJson(reader)
                    userNameSet = true
                }
                3 -> {
                    uwType = this.nullableStringAdapter.fromJson(reader)
                    uwTypeSet = true
                }
                4 -> {
                    bankName = this.nullableStringAdapter.fromJson(reader)
                    bankNameSet = true
                }
                5 -> {
                    subAddress = this.nullableStringAdapter.fromJson(reader)
                    subAddressSet = true
                }
                6 -> {
                    accountNo = this.nullableStringAdapter.fromJson(reader)
                    accountNoSet = true
                }
                7 -> {
                    addTime = this.nullableStringAdapter.fromJson(reader)
                    addTimeSet = true
                }
                8 -> {
                    // {"isSelected": null} ends parsing with an error that names isSelected and
                    // the reader path. The exception also aborts the enclosing rows list.
                    isSelected =
                        this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    isSelectedSet = true
                }
                9 -> {
                    defaultStatus = this.nullableIntAdapter.fromJson(reader)
                    defaultStatusSet = true
                }
                10 -> {
                    isOpenEye = this.nullableBooleanAdapter.fromJson(reader)
                    isOpenEyeSet = true
                }
                11 -> {
                    revealAccount = this.nullableStringAdapter.fromJson(reader)
                    revealAccountSet = true
                }
            }
        }
        reader.endObject()
        val result: UserUwListOutput.BankList = UserUwListOutput.BankList()
        if (idSet) {
            result.id = id
        }
        if (userIdSet) {
            result.userId = userId
        }
        if (userNameSet) {
            result.userName = userName
        }
        if (uwTypeSet) {
            result.uwType = uwType
        }
        if (bankNameSet) {
            result.bankName = bankName
        }
        if (subAddressSet) {
            result.subAddress = subAddress
        }
        if (accountNoSet) {
            result.accountNo = accountNo
        }
        if (addTimeSet) {
            result.addTime = addTime
        }
        if (isSelectedSet) {
            // isSelected is non-null whenever isSelectedSet is true, so the fallback never changes
            // the result; a missing key leaves the default false.
            result.isSelected = isSelected ?: result.isSelected
        }
        if (defaultStatusSet) {
            // A missing key leaves null, and a number such as 1 becomes 1. A fractional value such
            // as 1.5 makes the Int adapter throw.
            result.defaultStatus = defaultStatus
        }
        if (isOpenEyeSet) {
            // {"isOpenEye": null} stores null over the default false, while {} keeps false.
            result.isOpenEye = isOpenEye
        }
        if (revealAccountSet) {
            result.revealAccount = revealAccount
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: UserUwListOutput.BankList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("userId")
        this.nullableStringAdapter.toJson(writer, value.userId)
        writer.name("userName")
        this.nullableStringAdapter.toJson(writer, value.userName)
        writer.name("uwType")
        this.nullableStringAdapter.toJson(writer, value.uwType)
        writer.name("bankName")
        this.nullableStringAdapter.toJson(writer, value.bankName)
        writer.name("subAddress")
        this.nullableStringAdapter.toJson(writer, value.subAddress)
        writer.name("accountNo")
        this.nullableStringAdapter.toJson(writer, value.accountNo)
        writer.name("addTime")
        this.nullableStringAdapter.toJson(writer, value.addTime)
        writer.name("isSelected")
        // isSelected is always written as a plain true or false, so serialized entries pass the
        // non-null check in fromJson.
        this.booleanAdapter.toJson(writer, value.isSelected)
        writer.name("defaultStatus")
        this.nullableIntAdapter.toJson(writer, value.defaultStatus)
        writer.name("isOpenEye")
        this.nullableBooleanAdapter.toJson(writer, value.isOpenEye)
        writer.name("revealAccount")
        this.nullableStringAdapter.toJson(writer, value.revealAccount)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is the exact length of the result: 21 for the prefix, 25 for the type name and 1 for
        // the parenthesis.
        return StringBuilder(47).append("GeneratedJsonAdapter(").append("UserUwListOutput.BankList").append(')')
            .toString()
    }
}
