/*
 * Builds the body of a registration request by writing fields into a private map through setters
 * that each return the same instance, so calls chain. The exposed bodyParams begins as that same
 * map, which is how the setters' entries reach the keyValuePair member that
 * RegisterInputJsonAdapter writes. Entries are only added or overwritten, never removed, and a key
 * set twice keeps its last value.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.HashMap

@JsonClass(generateAdapter = true)
class RegisterInput {
    /**
     * The adapter never reads this field; its entries are serialized only while bodyParams still
     * points at it.
     */
    @Transient
    private val keyValuePair: MutableMap<String, Any?> = HashMap()

    /**
     * Reassigning this, as decoding does, leaves later setter calls writing to a map that is no
     * longer sent.
     */
    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any?> = keyValuePair

    /**
     * Stored under dateOfBirth, not under the method's name.
     */
    fun setBirthDay(dateOfBirth: String): RegisterInput {
        keyValuePair["dateOfBirth"] = dateOfBirth;
        return this
    }

    fun setDeviceSn(deviceSn: String): RegisterInput {
        keyValuePair["deviceSn"] = deviceSn;
        return this
    }

    fun setEmail(email: String): RegisterInput {
        keyValuePair["email"] = email;
        return this
    }

    /**
     * Nullable setters like this one store the key even when given null.
     */
    fun setFacebook(facebook: String?): RegisterInput {
        keyValuePair["facebook"] = facebook;
        return this
    }

    /**
     * The Facebook, Google and Telegram token setters each use their own key, so several tokens
     * can be present at once.
     */
    fun setFacebookAccessToken(token: String): RegisterInput {
        keyValuePair["facebookAccessToken"] = token;
        return this
    }

    fun setFullName(fullName: String): RegisterInput {
        keyValuePair["fullName"] = fullName;
        return this
    }

    fun setFundPwd(fundPwd: String): RegisterInput {
        keyValuePair["fundPwd"] = fundPwd;
        return this
    }

    fun setGoogleAccessToken(token: String): RegisterInput {
        keyValuePair["googleAccessToken"] = token;
        return this
    }

    fun setGoogleIdToken(token: String): RegisterInput {
        keyValuePair["googleIdToken"] = token;
        return this
    }

    fun setInviteCode(inviteCode: String?): RegisterInput {
        keyValuePair["inviteCode"] = inviteCode;
        return this
    }


    fun setLoginSrc(loginSrc: Int): RegisterInput {
        keyValuePair["loginSrc"] = loginSrc;
        return this
    }

    fun setPassword(password: String): RegisterInput {
        keyValuePair["password"] = password;
        return this
    }

    fun setPhone(phone: String): RegisterInput {
        keyValuePair["phone"] = phone;
        return this
    }

    fun setQQ(qq: String): RegisterInput {
        keyValuePair["qq"] = qq;
        return this
    }

    fun setSecurityCode(securityCode: String): RegisterInput {
        keyValuePair["securityCode"] = securityCode;
        return this
    }

    fun setSuperId(superId: String): RegisterInput {
        keyValuePair["superId"] = superId;
        return this
    }

    fun setTelegram(telegram: String?): RegisterInput {
        keyValuePair["telegram"] = telegram
        return this
    }

    fun setTelegramAccessToken(token: String): RegisterInput {
        keyValuePair["telegramAccessToken"] = token
        return this
    }

    /**
     * Takes no argument and always stores Boolean true; nothing in this class sets it back to
     * false.
     */
    fun setThirdChannelBinding(): RegisterInput {
        keyValuePair["thirdChannelBinding"] = true
        return this
    }

    fun setThirdLoginChannelName(channelName: String): RegisterInput {
        keyValuePair["thirdLoginChannelName"] = channelName
        return this
    }

    /**
     * The ticket is sent under the key captchaToken.
     */
    fun setTicket(ticket: String?): RegisterInput {
        keyValuePair["captchaToken"] = ticket
        return this
    }

    fun setUserName(userName: String): RegisterInput {
        keyValuePair["userName"] = userName;
        return this
    }

    fun setValidCode(validCode: String): RegisterInput {
        keyValuePair["validCode"] = validCode;
        return this
    }

    fun setValidCodeIdentity(validCodeIdentity: String): RegisterInput {
        keyValuePair["validCodeIdentity"] = validCodeIdentity;
        return this
    }

    /**
     * The wx argument is stored under wechat.
     */
    fun setWechat(wx: String?): RegisterInput {
        keyValuePair["wechat"] = wx;
        return this
    }

    fun setWhatsapp(whatsapp: String?): RegisterInput {
        keyValuePair["whatsapp"] = whatsapp;
        return this
    }

    fun setZalo(zalo: String?): RegisterInput {
        keyValuePair["zalo"] = zalo;
        return this
    }


}
