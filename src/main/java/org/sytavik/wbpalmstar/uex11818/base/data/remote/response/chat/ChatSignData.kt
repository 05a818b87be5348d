/*
 * Describes a response payload that inherits the BaseOutput fields and carries its details in t,
 * with user level data nested one step deeper. All three classes are marked for generated Moshi
 * adapters. Every property is nullable with a null default, so any key missing from the JSON
 * simply stays null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import app.theme.ClassRegistry
import app.ui.util.toJsonString
import com.squareup.moshi.JsonClass
import java.io.Serializable
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true)
class ChatSignData : BaseOutput(), Serializable {
    var t: ChatSignData.TClass? = null

    @JsonClass(generateAdapter = true)
    class TClass : Serializable {
        var betMoney: Double? = null
        var flag: String? = null
        var growthValue: Long? = null
        var guestUser: Int? = null
        var growthCode: String? = null
        var growthUpdateTime: String? = null
        var iconUrl: String? = null
        var nickName: String? = null
        var platCode: String? = null
        var rechMoney: Double? = null
        var sign: String? = null
        var signTime: String? = null
        var userId: Long? = null
        var userLevelConfig: UserLevelConfig? = null
        var userName: String? = null
        var userType: Long? = null
    }

    @JsonClass(generateAdapter = true)
    class UserLevelConfig : Serializable {
        var code: String? = null
        var growthThreshold: Long? = null
        var id: Long? = null
        var name: String? = null
        var platformCode: String? = null
        var platformId: Long? = null
        var remark: String? = null
        var updateDate: Long? = null
        /**
         * Renders the object as JSON through the shared ClassRegistry.moshi instance, replacing
         * the default class-and-hash text.
         */
        override fun toString(): String =
            toJsonString(ClassRegistry.moshi, clazz = UserLevelConfig::class.java)
    }
}
