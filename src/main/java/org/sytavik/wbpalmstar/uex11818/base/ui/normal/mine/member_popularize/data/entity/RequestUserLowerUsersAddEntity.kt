/*
 * Builds the parameters of a user-creation request, with account, contact and role fields, in one
 * JSONObject; each chained setter writes a single key and returns this, so the caller sets only
 * the fields it has and then reads params. Repeating a setter replaces the earlier value, and call
 * order does not change the result.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import org.json.JSONException
import org.json.JSONObject

class RequestUserLowerUsersAddEntity {

    val params = JSONObject() //参数集合

    /**
     * agentOdds is nullable and so passed boxed; null removes the key instead of writing 0.
     */
    @Throws(JSONException::class)
    fun setAgentOdds(agentOdds: Int?): RequestUserLowerUsersAddEntity {
        params.put("agentOdds", agentOdds)
        return this
    }

    @Throws(JSONException::class)
    fun setEmail(email: String?): RequestUserLowerUsersAddEntity {
        params.put("email", email)
        return this
    }

    @Throws(JSONException::class)
    fun setFullName(fullName: String?): RequestUserLowerUsersAddEntity {
        params.put("fullName", fullName)
        return this
    }

    @Throws(JSONException::class)
    fun setGoogleCodeKey(googleCodeKey: String?): RequestUserLowerUsersAddEntity {
        params.put("googleCodeKey", googleCodeKey)
        return this
    }

    /**
     * hyType is numeric here; a null value leaves the key out.
     */
    fun setHyType(hyType: Int?): RequestUserLowerUsersAddEntity {
        params.put("hyType", hyType)
        return this
    }

    fun setInviteCode(inviteCode: String?): RequestUserLowerUsersAddEntity {
        params.put("inviteCode", inviteCode)
        return this
    }

    /**
     * The password is placed in params as given; this class does no hashing or trimming.
     */
    fun setPassword(password: String?): RequestUserLowerUsersAddEntity {
        params.put("password", password)
        return this
    }

    @Throws(JSONException::class)
    fun setPhone(phone: String?): RequestUserLowerUsersAddEntity {
        params.put("phone", phone)
        return this
    }

    @Throws(JSONException::class)
    fun setPlatformId(platformId: Int?): RequestUserLowerUsersAddEntity {
        params.put("platformId", platformId)
        return this
    }

    /**
     * Stored under the lowercase key qq, not the method's spelling.
     */
    @Throws(JSONException::class)
    fun setQQ(qq: String?): RequestUserLowerUsersAddEntity {
        params.put("qq", qq)
        return this
    }

    @Throws(JSONException::class)
    fun setQueryCode(queryCode: String?): RequestUserLowerUsersAddEntity {
        params.put("queryCode", queryCode)
        return this
    }

    @Throws(JSONException::class)
    fun setRemark(remark: String?): RequestUserLowerUsersAddEntity {
        params.put("remark", remark)
        return this
    }

    @Throws(JSONException::class)
    fun setRoleId(roleId: Int?): RequestUserLowerUsersAddEntity {
        params.put("roleId", roleId)
        return this
    }

    /**
     * superId and the other Int? setters turn null into removal of the key, so an absent value and
     * a null one look the same in params.
     */
    @Throws(JSONException::class)
    fun setSuperId(superId: Int?): RequestUserLowerUsersAddEntity {
        params.put("superId", superId)
        return this
    }

    @Throws(JSONException::class)
    fun setTestFlag(testFlag: Int?): RequestUserLowerUsersAddEntity {
        params.put("testFlag", testFlag)
        return this
    }

    fun setUserName(userName: String?): RequestUserLowerUsersAddEntity {
        params.put("userName", userName)
        return this
    }

    /**
     * userType is stored as a string, while hyType and roleId are stored as numbers.
     */
    @Throws(JSONException::class)
    fun setUserType(userType: String?): RequestUserLowerUsersAddEntity {
        params.put("userType", userType)
        return this
    }

    /**
     * Written under the key wechat, all lowercase.
     */
    @Throws(JSONException::class)
    fun setWeChat(wechat: String?): RequestUserLowerUsersAddEntity {
        params.put("wechat", wechat)
        return this
    }

}
