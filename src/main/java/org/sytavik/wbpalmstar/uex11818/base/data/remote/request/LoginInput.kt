/*
 * Collects login fields in a private map through chained setters, and serializes that map as the
 * single JSON property "keyValuePair". Each setter writes one fixed key and returns the same
 * instance, so calls can be chained in any order. Setting a key twice keeps the last value. Setter
 * calls show up in the JSON because bodyParams starts out as that same map object.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LoginInput {
    /**
     * Left out of the JSON, since only bodyParams is written. Setters change the output only while
     * bodyParams still refers to this map. Once bodyParams is given another map, later setter
     * calls no longer reach it.
     */
    @Transient
    private val keyValuePair = HashMap<String, Any>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any> = keyValuePair

    fun setAccount(account:String):LoginInput{
        this.keyValuePair["account"] = account
        return this
    }

    fun setAppVersion(appVersion:String):LoginInput{
        this.keyValuePair["appVersion"] = appVersion
        return this
    }

    fun setCaptchaToken(captchaToken:String):LoginInput{
        this.keyValuePair["captchaToken"] = captchaToken
        return this
    }

    fun setDeviceSn(deviceSn:String):LoginInput{
        this.keyValuePair["deviceSn"] = deviceSn
        return this
    }

    fun setFacebookAccessToken(token:String):LoginInput{
        this.keyValuePair["facebookAccessToken"] = token
        return this
    }

    fun setGoogleAccessToken(token:String):LoginInput{
        this.keyValuePair["googleAccessToken"] = token
        return this
    }

    fun setGoogleIdToken(token:String):LoginInput{
        this.keyValuePair["googleIdToken"] = token
        return this
    }

    /**
     * Stored as an Int, so it is written as a JSON number, for example 2 rather than "2".
     */
    fun setLoginSrc(loginSrc:Int):LoginInput{
        this.keyValuePair["loginSrc"] = loginSrc
        return this
    }

    fun setPassword(password:String):LoginInput{
        this.keyValuePair["password"] = password
        return this
    }

    fun setTelegramAccessToken(token:String):LoginInput{
        this.keyValuePair["telegramAccessToken"] = token
        return this
    }

    /**
     * Always stores true. No setter stores false or removes the key.
     */
    fun setThirdChannelBinding():LoginInput{
        this.keyValuePair["thirdChannelBinding"] = true
        return this
    }

    fun setThirdLoginChannelName(channelName:String):LoginInput{
        this.keyValuePair["thirdLoginChannelName"] = channelName
        return this
    }

    fun setValidCode(validCode:String):LoginInput{
        this.keyValuePair["validCode"] = validCode
        return this
    }

    fun setValidCodeIdentity(validCodeIdentity:String):LoginInput{
        this.keyValuePair["validCodeIdentity"] = validCodeIdentity
        return this
    }
}
