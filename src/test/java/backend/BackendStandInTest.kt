package backend

import app.api.RebateService
import app.api.WithdrawService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.sytavik.wbpalmstar.uex11818.base.network.mock.NumberJsonAdapter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// With the setting backend.url on, the app's WithdrawService reaches the stand-in: a withdrawal
// leaves the balance and shows in the list and the total.
class BackendStandInTest {
    private val backend = BackendServer.start(0).also { System.setProperty("backend.url", it.url()) }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    private fun login(password: String): String? {
        val body = """{"account":"demo","password":"${BackendServer.md5(password)}"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(System.getProperty("backend.url") + "/api/front/index/login").post(body).build()
        val answer = JSONObject(OkHttpClient().newCall(request).execute().body!!.string())
        return answer.optJSONObject("t")?.getString("token")
    }

    // Built as ApiClient builds it (Retrofit on the API host, Moshi); the header stands for RequestInterceptor.
    // ApiClient, ApiUrl and AppConfig are not in the build yet: then ApiClient.createService(WithdrawService::class.java).
    private inline fun <reified T> service(token: String): T {
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("x-session-token", token).build()) }.build()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(NumberJsonAdapter()).build()
        return Retrofit.Builder().baseUrl(System.getProperty("backend.url")!!).client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(T::class.java)
    }

    @Test
    fun withdrawalIsListedAndLimitedByTheBalance() = runBlocking {
        assertEquals(null, login("wrong"))
        val service = service<WithdrawService>(login("123456")!!)
        assertEquals(true, service.addWithdraw(mapOf("applyMoney" to "150", "uwAccountId" to "1", "withdrawPwd" to "")).success)
        assertNotEquals(true, service.addWithdraw(mapOf("applyMoney" to "900", "uwAccountId" to "1", "withdrawPwd" to "")).success)
        assertEquals(150.0, service.getWithdrawTotal(mapOf()).t)
        assertEquals(150.0, service.getWithdrawList(mapOf("page" to 1)).rows!!.single().applyMoney)
    }

    @Test
    fun rebateIsHalfAPercentOfTheBetsPaidOnce() = runBlocking {
        val token = login("123456")!!
        val bet = """{"gameId":1,"bets":[{"money":200,"betInfo":"1"}]}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(backend.url() + "/api/front/bet/add").header("x-session-token", token).post(bet).build()).execute().close()
        val rebate = service<RebateService>(token)
        assertEquals("1.0", rebate.getThirdDebate().body()!!.rows!!.single().thirdDebate)
        assertEquals("1.0", rebate.thirdDebateClaim().body()!!.t)
        assertNotEquals(0, rebate.thirdDebateClaim().body()!!.code)
    }
}
