/*
 * Collects user profile fields for a request. Each property setter copies a non-null, non-empty
 * value into keyValuePair under the property's own name, so the map holds only fields that were
 * given real values. Callers assign the properties they want and then read keyValuePair. The
 * properties themselves keep whatever was last assigned, including null or empty.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

class SettingUserInfoInput {

    var userId: String? = null
        set(value) {
            if (!value.isNullOrEmpty()) {
                keyValuePair["userId"] = value
            }
            field = value
        }

    var nickName: String? = null
        set(value) {
            if (!value.isNullOrEmpty()) {
                keyValuePair["nickName"] = value
            }
            field = value
        }
    var fullName: String? = null
        set(value) {
            if (!value.isNullOrEmpty()) {
                keyValuePair["fullName"] = value
            }
            field = value
        }
    var dateOfBirth: String? = null
        set(value) {
            if (!value.isNullOrEmpty()) {
                keyValuePair["dateOfBirth"] = value
            }
            field = value
        }
    var phone: String? = null
        set(value) {
            if (!value.isNullOrEmpty()) {
                keyValuePair["phone"] = value
            }
            field = value
        }
    var email: String? = null
        set(value) {
            if (!value.isNullOrEmpty()) {
                keyValuePair["email"] = value
            }
            field = value
        }
    var wechat: String? = null
        set(value) {
            if (!value.isNullOrEmpty()) {
                keyValuePair["wechat"] = value
            }
            field = value
        }
    var wx: String? = null
        set(value) {
            if (!value.isNullOrEmpty()) {
                keyValuePair["wx"] = value
            }
            field = value
        }
    var qq: String? = null
        set(value) {
            if (!value.isNullOrEmpty()) {
                keyValuePair["qq"] = value
            }
            field = value
        }
    var fundPwd: String? = null
        set(value) {
            if (!value.isNullOrEmpty()) {
                keyValuePair["fundPwd"] = value
            }
            field = value
        }

    /**
     * Only the setters above fill this map, and nothing removes entries. After userId = "5" and
     * then userId = "", the property is "" but the map still maps userId to "5". The = null
     * initializers write the backing fields directly and never run the setters, so the map is not
     * touched before it exists.
     */
    val keyValuePair: MutableMap<String, String> = HashMap()
}
