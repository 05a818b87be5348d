package app.register.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.text.InputType
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.common.AppsFlyerEvents
import app.common.Md5Utils
import app.common.PopupManager
import app.common.ToastUtils
import app.quest2.AppViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.RegisterInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.LoginOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage

/**
 * The first login through a third-party channel (verifyThirdLoginChannel status "2"): the user
 * picks an account name and password, and the account is registered with the channel's token
 * (thirdChannelLoginRegister). The title is the channel name, the message its token.
 */
class LoginDialog : DialogFragment() {
    // Kept in the arguments, which the system restores when it re-creates the dialog.
    private val channelName get() = arguments?.getString("channelName").orEmpty()
    private val thirdToken get() = arguments?.getString("thirdToken").orEmpty()

    fun setTitle(title: String) {
        arguments = (arguments ?: Bundle()).apply { putString("channelName", title) }
    }

    fun setMessage(message: String) {
        arguments = (arguments ?: Bundle()).apply { putString("thirdToken", message) }
    }

    // The login/register dialog that opened this one (its parent, once re-created); it closes too
    // once the account is made.
    private var loginDialog: DialogFragment? = null

    fun setLoginDialog(dialog: DialogFragment) {
        loginDialog = dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val title = TextView(context).apply { text = channelName }
        val account = EditText(context).apply { setHint(R.string.account_hint) }
        val password = EditText(context).apply {
            setHint(R.string.password_hint)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val confirm = Button(context).apply {
            setText(R.string.confirm)
            setOnClickListener {
                register(account.text.toString().trim(), password.text.toString())
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(account)
            addView(password)
            addView(confirm)
        }
    }

    private fun register(userName: String, password: String) {
        if (userName.isEmpty() || password.isEmpty()) return
        val input = RegisterInput()
            .setThirdLoginChannelName(channelName)
            .setUserName(userName)
            .setPassword(Md5Utils.MD5Encode(password))
        when (channelName) {
            "facebook" -> input.setFacebookAccessToken(thirdToken)
            "google" -> input.setGoogleIdToken(thirdToken)
        }
        lifecycleScope.launch {
            val output = runCatching {
                withContext(Dispatchers.IO) {
                    AppViewModelFactory.getInstance().getProfileRepository().thirdChannelLoginRegister(input)
                }.body() as LoginOutput?
            }.getOrNull()
            val tokenInfo = output?.t
            if (output == null || !output.isSuccess() || tokenInfo == null) {
                ToastUtils.showLongCenteredToast(requireContext(), output?.message?.ifEmpty { null }
                    ?: getString(R.string.login_failed))
                return@launch
            }
            UserDataManager.setLoginData(tokenInfo)
            LoginManager.saveToken(tokenInfo.token)
            AppsFlyerEvents.logLogin()
            dismiss()
            (loginDialog ?: parentFragment as? DialogFragment)?.dismiss()
            PopupManager.navigateToMain(activity, NavPage.Main.Home(), bundleOf("is_login_extra" to true))
        }
    }
}
