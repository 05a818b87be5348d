package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GrabRedEnpOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedEnpRainInfoOutput
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The red-envelope rain: the current rain and grabbing an envelope of it. */
interface RedEnvelopeService {

    @GET(ApiUrl.RED_ENP_RAIN_INFO)
    suspend fun getRedEnpRainInfo(): RedEnpRainInfoOutput

    @POST(ApiUrl.RED_ENP_RAIN_GRAB)
    suspend fun grabRedEnp(@Query("id") id: String, @Query("loginSrc") loginSrc: Int): GrabRedEnpOutput
}
