package org.sytavik.wbpalmstar.uex11818.base.data.manager

import app.theme.AppConfig

/**
 * The login state: the session token and the remembered account are kept in the shared
 * preferences (the token and password encrypted), the logged-in user in [UserDataManager].
 */
object LoginManager {

    private const val KEY_TOKEN = "key-login-token"
    private const val KEY_LOGIN_NAME = "key-login-name"
    private const val KEY_PWD = "key-login-pwd"
    private const val KEY_REMEMBER_PWD = "key-remember-pwd"
    private const val KEY_KICKED_OUT_MESSAGE = "key-kicked-out-message"

    /** A guest (trial) account has testFlag 2. */
    private const val TEST_FLAG_GUEST = 2

    private val preferences get() = SharedPreferencesManager(AppConfig.context)

    /** Whether a deposit must first check that a bank card is bound. */
    var rechargeCheckBankCard = false

    /** True once a session is established, by a user or a guest. */
    val isLogin: Boolean
        get() = UserDataManager.loginData.token.isNotEmpty()

    val isGuestLogin: Boolean
        get() = isLogin && UserDataManager.loginData.testFlag == TEST_FLAG_GUEST

    val isUserLogin: Boolean
        get() = isLogin && !isGuestLogin

    @JvmName("isLoginOf")
    fun isLogin() = isLogin

    @JvmName("isGuestLoginOf")
    fun isGuestLogin() = isGuestLogin

    @JvmName("isUserLoginOf")
    fun isUserLogin() = isUserLogin

    fun saveToken(token: String?) = preferences.securityPut(KEY_TOKEN, token.orEmpty())

    fun loadToken(): String = preferences.securityGet(KEY_TOKEN, "")

    fun removeToken() = preferences.securityRemove(KEY_TOKEN)

    fun saveLoginName(loginName: String) = preferences.put(KEY_LOGIN_NAME, loginName)

    fun loadLoginName(): String = preferences.get(KEY_LOGIN_NAME, "")

    fun savePWD(password: String) = preferences.securityPut(KEY_PWD, password)

    fun loadPWD(): String = preferences.securityGet(KEY_PWD, "")

    fun saveRememberPasswordStatus(remember: Boolean) = preferences.put(KEY_REMEMBER_PWD, remember)

    fun loadRememberPasswordStatus(): Boolean = preferences.get(KEY_REMEMBER_PWD, false)

    /** The message shown on the next start after the session was ended by the server; null clears it. */
    fun saveKickedOutMessage(message: String?) {
        if (message == null) preferences.remove(KEY_KICKED_OUT_MESSAGE) else preferences.put(KEY_KICKED_OUT_MESSAGE, message)
    }

    fun getKickedOutMessage(): String? = preferences.get(KEY_KICKED_OUT_MESSAGE)

    fun isRechargeCheckBankCard() = rechargeCheckBankCard

    /** Whether users may register lower agents (server config agentRegisterFlag). */
    fun isAgentRegister() = AppConfigManager.appConfig.agentRegisterFlag == "1"

    fun isGoogleBined() = UserDataManager.isThirdChannelBound("google")

    fun isFacebookBined() = UserDataManager.isThirdChannelBound("facebook")
}
