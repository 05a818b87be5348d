/*
 * Gathers user account calls on UserService: timeline, balance and profile reads, withdraw and
 * recharge settings, password changes, nickname, birth date and icon edits, and image uploads.
 * Several methods read global managers (LoginManager, GameConfigManager, AppConfigManager,
 * UserDataManager) at call time, so their results depend on login and config state set elsewhere.
 * Password inputs are reduced to bodyParams, while the settings input is passed whole. No errors
 * are caught.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.UserService
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.SettingUserInfoInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UpdateFundPwdNewInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UpdatePwdNewInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UploadImageOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.UserBalanceData

/**
 * 用户仓储
 */
class UserRepository(private val userService: UserService) {

    /**
     * 获取游客/登录用户的时间线
     */
    suspend fun getTimeline(): TimelineOutput {
        // Logged-in users get the game timeline for the id mapped from
        // GameConfigManager.lastGameCode, converted to a string. If that lookup yields null, an
        // empty string is sent instead. Guests get the guest timeline with no arguments.
        return if (LoginManager.isLogin) {
            userService.getGameTimeline(GameConfigManager.getGameIdByGameCode(GameConfigManager.lastGameCode)?.toString() ?: "")
        } else {
            userService.getGuestTimeline()
        }
    }

    /**
     * 获取用户余额信息
     */
    suspend fun getUserBalance(): UserBalanceData {
        return userService.getUserMoney()
    }

    /**
     * 隐藏/显示余额: hideInfo goes out as "1" or "0"
     */
    suspend fun updateBalanceInfo(hideInfo: Boolean): BaseResponseData {
        return userService.updateHideInfo(mapOf("hideInfo" to if (hideInfo) "1" else "0"))
    }

    suspend fun getUserInfo(): UserInfoOutput {
        return userService.getUserInfo()
    }

    /**
     * 修改取款信息
     */
    suspend fun updateUserWithdrawInfo(input: SettingUserInfoInput): BaseResponseData {
        return userService.setWdUserInfo(input)
    }

    /**
     * 修改存款信息
     */
    suspend fun updateUserRechargeInfo(input: SettingUserInfoInput): BaseResponseData {
        return userService.setRechargeInfo(input)
    }

    /**
     * 修改登录密码
     */
    suspend fun updateLoginPwd(input: UpdatePwdNewInput): BaseResponseData {
        return userService.updatePassword(input.bodyParams)
    }

    /**
     * 修改资金密码
     */
    suspend fun updateFundPwd(input: UpdateFundPwdNewInput): BaseResponseData {
        return userService.updateFundPassword(input.bodyParams)
    }

    /**
     * 上传头像
     */
    suspend fun uploadImage(file: File): UploadImageOutput {
        // The URL is built from the current app config's resServerHost plus /api/upload/image.
        // Every text field is a RequestBody, and userId comes from the stored login data. The file
        // always goes out under the part name file with filename upload.jpg, whatever its real
        // name. Compared with uploadImageForChat, this method adds the thumb and size fields.
        return userService.uploadImage(
            AppConfigManager.getAppConfig().resServerHost + "/api/upload/image",
            mapOf(
                "projectCode" to "vn".toRequestBody(),
                "platformCode" to "def".toRequestBody(),
                "userId" to UserDataManager.getLoginData().userId.toString().toRequestBody(),
                "expireAfterDays" to "0".toRequestBody(),
                "thumb" to "1".toRequestBody(),
                "size" to "80*80".toRequestBody(),
            ),
            MultipartBody.Part.createFormData("file", "upload.jpg", file.asRequestBody())
        )
    }

    /**
     * Sends the same request as uploadImage, with the same host, fixed fields, userId and file
     * part, but without the thumb and size fields.
     */
    suspend fun uploadImageForChat(file: File): UploadImageOutput {
        return userService.uploadImage(
            AppConfigManager.getAppConfig().resServerHost + "/api/upload/image",
            mapOf(
                "projectCode" to "vn".toRequestBody(),
                "platformCode" to "def".toRequestBody(),
                "userId" to UserDataManager.getLoginData().userId.toString().toRequestBody(),
                "expireAfterDays" to "0".toRequestBody(),
            ),
            MultipartBody.Part.createFormData("file", "upload.jpg", file.asRequestBody())
        )
    }

    /**
     * 更新昵称
     */
    suspend fun updateNickname(nickname: String): BaseResponseData {
        return userService.editNickName(mapOf("nickName" to nickname))
    }

    /**
     * 更新生日
     */
    suspend fun updateDateOfBirth(dateOfBirth: String): BaseResponseData {
        return userService.editDateOfBirth(mapOf("dateOfBirth" to dateOfBirth))
    }

    /**
     * Sends only the path string under the key path. Getting an image path first, for instance
     * from uploadImage, is left to the caller.
     */
    suspend fun updateIconPath(path: String): BaseResponseData {
        return userService.editIconUrl(mapOf("path" to path))
    }
}
