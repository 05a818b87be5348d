/*
 * Collects agent-registration fields into a private map through setters that each return the same
 * instance, so calls can be chained. The public bodyParams property starts out as that very map
 * object, so every setter's entry shows up in bodyParams and is written under the JSON name
 * keyValuePair. Entries are only added or overwritten, and a key set twice keeps its last value.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.HashMap

@JsonClass(generateAdapter = true)
class RegisterAgentInput {
    /**
     * RegisterAgentInputJsonAdapter reads and writes only bodyParams, so this map reaches JSON
     * solely because bodyParams refers to it.
     */
    @Transient
    private val keyValuePair: MutableMap<String, Any?> = HashMap()

    /**
     * Assigning a different map here detaches the setters: later calls still write to
     * keyValuePair, which is then no longer serialized.
     */
    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any?> = keyValuePair

    fun setDeviceSn(deviceSn: String): RegisterAgentInput {
        keyValuePair["deviceSn"] = deviceSn
        return this
    }

    fun setEmail(email: String): RegisterAgentInput {
        keyValuePair["email"] = email
        return this
    }

    fun setFullName(fullName: String): RegisterAgentInput {
        keyValuePair["fullName"] = fullName
        return this
    }

    fun setFundPwd(fundPwd: String): RegisterAgentInput {
        keyValuePair["fundPwd"] = fundPwd
        return this
    }

    /**
     * A null argument still stores the key, with a null value.
     */
    fun setInviteCode(inviteCode: String?): RegisterAgentInput {
        keyValuePair["inviteCode"] = inviteCode
        return this
    }

    fun setLoginSrc(loginSrc: Int): RegisterAgentInput {
        keyValuePair["loginSrc"] = loginSrc
        return this
    }

    fun setNegProfitCycle(negProfitCycle: Int): RegisterAgentInput {
        keyValuePair["negProfitCycle"] = negProfitCycle
        return this
    }

    fun setPassword(password: String): RegisterAgentInput {
        keyValuePair["password"] = password
        return this
    }

    fun setPhone(phone: String): RegisterAgentInput {
        keyValuePair["phone"] = phone
        return this
    }

    fun setSecurityCode(securityCode: String): RegisterAgentInput {
        keyValuePair["securityCode"] = securityCode
        return this
    }

    fun setSuperId(superId: String): RegisterAgentInput {
        keyValuePair["superId"] = superId
        return this
    }

    fun setUserName(userName: String): RegisterAgentInput {
        keyValuePair["userName"] = userName
        return this
    }

    fun setValidBetCycle(validBetCycle: Int): RegisterAgentInput {
        keyValuePair["validBetCycle"] = validBetCycle
        return this
    }

    fun setValidCode(validCode: String): RegisterAgentInput {
        keyValuePair["validCode"] = validCode
        return this
    }

    fun setValidCodeIdentity(validCodeIdentity: String): RegisterAgentInput {
        keyValuePair["validCodeIdentity"] = validCodeIdentity
        return this
    }

    fun setZalo(zalo: String?): RegisterAgentInput {
        keyValuePair["zalo"] = zalo
        return this
    }
}
