/*
 * Abstract base activity for third-party login with Facebook and Google One Tap. Each provider's
 * result arrives in onActivityResult, which builds a VerifyThirdLoginInput from the returned token
 * and passes it to the account view model's verifyThirdLogin. observeLoginResult reacts to
 * verifyThirdLoginFlow by toggling loading, and on status "1" it stores the login data and token,
 * restarts ChatService and leaves the screen. The last input is kept in verifyLoginInput so the
 * status "2" verification dialog can reuse it.
 */
package app.base.ui

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import org.sytavik.wbpalmstar.uex11818.R
import app.common.AppsFlyerEvents
import app.common.DialogHelper
import app.common.PopupManager
import app.common.ToastUtils
import app.quest2.AppViewModelFactory
import app.ui.util.launchWhen
import app.viewbinding.ActivityBindingProperty
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.VerifyThirdLoginInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.VerifyThirdLoginChannelOutput
import org.sytavik.wbpalmstar.uex11818.base.data.service.ChatService
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import app.quest2.AccountViewModel as UserViewModel
import com.facebook.login.LoginManager as FacebookLoginManager

abstract class LoginActivity2 : BaseEventActivity() {

    /**
     * The same instance must be registered in initFacebookLogin and fed in onActivityResult,
     * otherwise Facebook results never reach the registered callback.
     */
    private val callbackManager by lazy { CallbackManager.Factory.create() }

    /**
     * Assigned only in initGoogleClient when googleAppId is non-empty; it must be set before
     * startGoogleLogin or the Google branch of onActivityResult reads it.
     */
    private lateinit var oneTapClient: SignInClient

    /**
     * Built together with oneTapClient under the same non-empty googleAppId condition.
     */
    private lateinit var signInRequest: BeginSignInRequest

    private val appViewModelFactory = AppViewModelFactory.getInstance()

    private val userViewModel: UserViewModel by ActivityBindingProperty {
        ViewModelProvider(this, appViewModelFactory)[UserViewModel::class.java]
    }

    /**
     * Holds the most recent request from either provider; status "2" passes it on to the extra
     * verification dialog.
     */
    var verifyLoginInput: VerifyThirdLoginInput? = null

    // facebook登入的requestCode
    private val loginRequestCode by lazy {
        // Facebook's own login request code, used to route onActivityResult to callbackManager.
        CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
    }

    // 代表该activty可以堆栈
    private val isStackable by lazy { intent.getBooleanExtra("is_activity_stackable", false) }

    // google登入的requestCode
    private val googleSignInRequestCode = 200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // facebook登入
        initFacebookLogin()

        // google登入
        initGoogleClient()

        observeLoginResult()
    }

    // 完成登入並返回
    private fun onFinishRequested() {
        // A stackable activity was opened on top of another screen, so finishing returns there;
        // otherwise the app navigates to the main Home page with is_login_extra set to true.
        if (isStackable) {
            finish()
        } else {
            PopupManager.navigateToMain(
                context = this,
                navPage = NavPage.Main.Home(),
                extras = bundleOf("is_login_extra" to true),
            )
        }
    }

    // facebook登入
    fun loginWithFacebook() {
        //使用 LoginManager 進行 facebook 登入
        try {
            FacebookLoginManager.getInstance().logIn(this, listOf("public_profile"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //google 登入
    fun startGoogleLogin() {
        // On success the returned pending intent is launched; on failure the system add-account
        // screen is opened, filtered to Google accounts.
        oneTapClient.beginSignIn(signInRequest).addOnSuccessListener(this) { result ->
            startGoogleSignIn(result)
        }.addOnFailureListener(this) { exception ->
            exception.printStackTrace()
            // 請使用者新增 Google 帳號
            val intent = Intent(Settings.ACTION_ADD_ACCOUNT).apply {
                // NEW_TASK starts the settings screen in its own task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(Settings.EXTRA_ACCOUNT_TYPES, arrayOf("com.google"))
            startActivity(intent)
        }
    }

    private fun startGoogleSignIn(result: BeginSignInResult) {
        try {
            // The chosen credential comes back through onActivityResult under
            // googleSignInRequestCode; no fill-in intent or extra flags are passed.
            startIntentSenderForResult(
                result.pendingIntent.intentSender, googleSignInRequestCode, null, 0, 0, 0
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    // facebook 登入結果
    private fun initFacebookLogin() {
        try {
            FacebookLoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        Log.d("BaseActivity", "FacebookCallback: onSuccess")
                        // If no current access token exists, an empty string is sent as the token.
                        verifyLoginInput = VerifyThirdLoginInput(
                            thirdLoginChannelName = "facebook",
                            facebookAccessToken = AccessToken.getCurrentAccessToken()?.token ?: ""
                        )
                        verifyLoginInput?.let { getVerifyLoginInput ->
                            userViewModel.verifyThirdLogin(getVerifyLoginInput)
                        }
                    }

                    override fun onCancel() {
                        Log.d("BaseActivity", "FacebookCallback: onCancel")
                    }

                    override fun onError(error: FacebookException) {
                        Log.d("BaseActivity", "FacebookCallback: onError")
                        // 授權失敗時登出目前帳號
                        if (error is FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                FacebookLoginManager.getInstance().logOut()
                            }
                        }
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //google 登入初始化
    fun initGoogleClient() {
        // Without a configured Google app id, neither the client nor the request is initialised.
        if (!AppConfigManager.googleAppId.isNullOrEmpty()) {
            // 生成request
            oneTapClient = Identity.getSignInClient(this)
            AppConfigManager.googleAppId?.let { googleAppId ->
                signInRequest = BeginSignInRequest.builder().setPasswordRequestOptions(
                    BeginSignInRequest.PasswordRequestOptions.builder().setSupported(true).build()
                )
                    .setGoogleIdTokenRequestOptions(
                        BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true)
                            .setServerClientId(googleAppId).setFilterByAuthorizedAccounts(false)
                            .build()
                    )
                    .setAutoSelectEnabled(false)
                    .build()
            }
        }
    }

    fun observeLoginResult() {
        userViewModel.verifyThirdLoginFlow.launchWhen(this) { result ->
            if (result is RepoApiResult.Loading) {
                // Loading is switched on here and switched off after a handled Success or through
                // showLoginError.
                mainViewModel.setLoading(true)
            } else if (result is RepoApiResult.Success<*>) {
                try {
                    // A cast or parsing failure in this block is caught below and reported with an
                    // empty ErrorOutput.
                    val data = result.data as VerifyThirdLoginChannelOutput?
                    val tokenInfo = data?.t?.tokenInfo
                    // A null status, or any value other than "0", "1" or "2", only clears the
                    // loading state.
                    data?.t?.status?.let { status ->
                        when (status) {
                            "0" -> {
                                ToastUtils.showLongCenteredToast(this, getString(R.string.login_failed))
                            }
                            "1" -> {
                                Log.i("BaseActivity", "==> 登入成功!!!")
                                //保存登入資料
                                UserDataManager.setLoginData(tokenInfo)
                                //保存登入Token
                                LoginManager.saveToken(tokenInfo?.token)
                                AppsFlyerEvents.logLogin()

                                // reload chat service
                                stopService(Intent(this, ChatService::class.java))
                                if (AppConfigManager.isChatAutoLoginIsOpen()) {
                                    startService(Intent(this, ChatService::class.java))
                                }

                                // 完成登入並返回
                                onFinishRequested()
                            }
                            "2" -> {
                                // Status "2" asks for further verification and passes the same
                                // input that produced this result.
                                DialogHelper.showThirdLoginVerify(supportFragmentManager, verifyLoginInput)
                            }
                        }
                    }
                    mainViewModel.setLoading(false)

                } catch (e: Exception) {
                    e.printStackTrace()
                    showLoginError(ErrorOutput())
                }
            } else if (result is RepoApiResult.Error) {
                showLoginError(result.error)
            }
        }
    }

    /**
     * Shared end state for Error results and exceptions while handling Success; it only clears the
     * loading indicator.
     */
    private fun showLoginError(errorOutput: ErrorOutput) {
        mainViewModel.setLoading(false)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Routes by request code, since Facebook and Google results both return through this
        // callback.
        if (requestCode == loginRequestCode) {
            //facebook登入
            try {
                callbackManager.onActivityResult(requestCode, resultCode, data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == googleSignInRequestCode) {
            //google登入
            try {
                // getSignInCredentialFromIntent throws ApiException when the intent carries no
                // credential, for example after the user dismisses the picker; that case is caught
                // and logged.
                val credential = oneTapClient.getSignInCredentialFromIntent(data)
                val idToken = credential.googleIdToken
                if (idToken != null) {
                    Log.d("GoogleCallback", "idToken received")
                    verifyLoginInput = VerifyThirdLoginInput(thirdLoginChannelName = "google", googleIdToken = idToken)
                    verifyLoginInput?.let { getVerifyLoginInput ->
                        userViewModel.verifyThirdLogin(getVerifyLoginInput)
                    }
                } else {
                    Log.d("GoogleCallback", "googleIdToken is null")
                }
            } catch (e: ApiException) {
                e.printStackTrace()
            }
        }
        // super runs for every request code, so results this activity does not handle still reach
        // the default handling.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
