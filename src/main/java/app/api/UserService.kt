/*
 * Reads and edits the user's profile, balance, passwords and settings, uploads images and fetches
 * timelines. Most edits post a small Map body and decode BaseResponseData. No call wraps its reply
 * in Response, so a non-2xx status throws. Image upload is the only multipart call, and it takes
 * its address from the caller through @Url.
 */
package app.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.SettingUserInfoInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UploadImageOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.UserBalanceData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * uploadImage sends each partMap entry as a form part named by its key. The file part carries the
 * name and filename set when its MultipartBody.Part was built.
 */
interface UserService {

    //上传图片
    @Multipart
    @POST
    suspend fun uploadImage(
        @Url url: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): UploadImageOutput

    @POST("/api/front/user/editIconUrl")
    suspend fun editIconUrl(
        @Body body: Map<String, String>
    ): BaseResponseData

    //获取用户信息
    @GET("/api/front/user/info")
    suspend fun getUserInfo(): UserInfoOutput

    //修改生日
    @POST("/api/front/user/editDateOfBirth")
    suspend fun editDateOfBirth(
        @Body body: Map<String, String>
    ): BaseResponseData

    //修改真实姓名
    @POST("/api/front/user/editNickName")
    suspend fun editNickName(
        @Body body: Map<String, String>
    ): BaseResponseData

    //查询用户余额
    @GET("/api/front/user/money")
    suspend fun getUserMoney(): UserBalanceData

    /**
     * setWdUserInfo and setRechargeInfo post the same SettingUserInfoInput type to different
     * paths.
     */
    @POST("/api/front/user/setWdUserInfo")
    suspend fun setWdUserInfo(
        @Body data: SettingUserInfoInput
    ): BaseResponseData

    @POST("/api/front/user/setRechargeInfo")
    suspend fun setRechargeInfo(
        @Body data: SettingUserInfoInput
    ): BaseResponseData

    //游客调取时间轴接口
    @GET("/api/front/user/timeline/guest")
    suspend fun getGuestTimeline(): TimelineOutput

    //游戏调取时间轴接口
    @GET("/api/front/user/timeline/game")
    suspend fun getGameTimeline(@Query("gameId") gameId: String): TimelineOutput


    //修改密码
    @POST("/api/front/user/updatepwd")
    suspend fun updatePassword(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponseData

    //修改资金密码
    @POST("/api/front/user/updatefundpwd")
    suspend fun updateFundPassword(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponseData

    //隐藏余额开关
    @POST("/api/front/user/hideInfo")
    suspend fun updateHideInfo(
        @Body body: Map<String, String>
    ): BaseResponseData
}
