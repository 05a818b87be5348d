/*
 * Builds a password-change body as a string-keyed map through chained setters. Each setter stores
 * its argument, null included, and returns the same object. bodyParams begins as that same map
 * object, so serializing it under the name keyValuePair carries every value the setters stored.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdatePwdNewInput {


    @Transient
    private val keyValuePair: HashMap<String, Any?> = HashMap()


    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any?> = keyValuePair


    fun setOldPassword(oldPassword: String?): UpdatePwdNewInput {
        keyValuePair["oldPassword"] = oldPassword
        return this
    }

    fun setPlatformId(platformId: Int?): UpdatePwdNewInput {
        keyValuePair["platformId"] = platformId
        return this
    }


    fun setNewPassword(newPassword: String?): UpdatePwdNewInput {
        keyValuePair["newPassword"] = newPassword
        return this
    }

    fun setOtp(otp: String?): UpdatePwdNewInput {
        // The one-time code is stored under securityCode rather than otp.
        keyValuePair["securityCode"] = otp
        return this
    }

    fun setUserId(userId: Number?): UpdatePwdNewInput {
        keyValuePair["userId"] = userId
        return this
    }

}
