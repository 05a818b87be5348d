/*
 * Runs a full-screen image-code check. It requests a code image through AccountViewModel, shows
 * it, and lets the user type four digits, which are submitted with the phone and the identity of
 * the last image. onViewCreated sets up the view, which issues the first request, then wires the
 * clicks and starts collecting validCodeFlow and sendOtpFlow. lastIdentity is the shared state: it
 * starts as an empty string, each successful image load overwrites it, and every later image
 * request and submission sends the latest value. Tapping the image, tapping retry and an error
 * result from submission all ask for a new image.
 */
package app.ui2

import app.viewbinding.getValue
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import app.common.ImageDecoder
import app.common.ScreenUtils
import app.common.ToastUtils
import app.common.ViewUtils
import app.common.ViewVisibilityUtils
import app.forgotpassword.PhoneDialogFragment
import app.quest2.AccountViewModel
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import app.ui.binding.DialogOtpVerifyBinding
import app.ui.util.getColorOrNull
import app.ui.util.launchWhen
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.ValidCodeInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.CustomRegisterEditText

class OtpVerifyDialog : PhoneDialogFragment() {

    /**
     * Computed on first use in initView, from AppConfig.context rather than the fragment's
     * context.
     */
    private val screenWidth by lazy {
        computeScreenWidth()
    }
    private val userViewModel: AccountViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(this, factory)[AccountViewModel::class.java] }
    }
    private var lastIdentity: String = ""
    private val binding: DialogOtpVerifyBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, DialogOtpVerifyBinding::class.java, null, false, BindingMode.INFLATE)
    }

    companion object {

        private const val TAG = "OtpVerifyDialog"
    }

    private val inputListener = object : CustomRegisterEditText.Callback {

        override fun onContentFocused(edittext: EditText) {

        }

        override fun onError(errorMessage: String) {
            // The error row appears only for a non-empty message while the code layout is shown.
            // The text is set in every case, so an empty message also clears it.
            if (errorMessage.isNotEmpty() && binding.verifyCodeLayout.isShown) {
                ViewVisibilityUtils.show(binding.llVerifyCodeErrorMessageLayout)
            } else {
                ViewVisibilityUtils.hide(binding.llVerifyCodeErrorMessageLayout)
            }
            binding.tvErrorMessage.text = errorMessage
        }

        override fun onResendRequested(editView: CustomRegisterEditText) {
        }

        override fun onCountdownFinished() {
        }
    }

    private fun computeScreenWidth(): Int {
        return ScreenUtils.getScreenWidth(AppConfig.context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        configureWindow()
        // Removes background dimming; onStart then stretches the window to fill the screen.
        dialog?.window?.setDimAmount(0f)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindClickListeners()
        clearInputFocus()

        observeValidCode()
        observeSubmitResult()
    }

    private fun clearInputFocus() {
        binding.etVerifyCode.clearFocus()
    }

    private fun initView() {
        binding.cardView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Card width is a fixed fraction of the screen width, truncated: a 1080 px screen
            // gives 892 px.
            width = (screenWidth * 0.8267f).toInt()
        }

        binding.verifyCodeLayout.isVisible = true
        binding.etVerifyCode.apply {
            // Tints the icon with the skin's primary color for the current skin style, or 0 when
            // there is no context or no color is found.
            iconColorFilter = this@OtpVerifyDialog.context?.getColorOrNull("skinPrimary${SystemSettingsManager.getSkinStyle()}") ?: 0
        }

        // The first image request goes out here, before the flow collectors in onViewCreated are
        // started.
        userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(lastIdentity))
        setupInputField()
    }

    private fun bindClickListeners() {
        binding.btnBack.setOnClickListener { onBackClick(it) }
        binding.btnClose.setOnClickListener { onCloseClick(it) }
        binding.ivVerifyCode.setOnClickListener { onResendClick(it) }
        binding.btnRetry.setOnClickListener { onRetryClick(it) }
        binding.btnSubmit.setOnClickListener { onSubmitClick(it) }
    }

    private fun onBackClick(v: View) {
        // Back and close share the same handling through the loading dialog's onCancel.
        loadingDialog.onCancel()
    }

    private fun onCloseClick(v: View) {
        loadingDialog.onCancel()
    }

    private fun onResendClick(v: View) {
        // Passes the view to ViewUtils.disableBriefly, then requests a new image with the current
        // lastIdentity.
        ViewUtils.disableBriefly(v)
        requestValidCode()
    }

    private fun onRetryClick(v: View) {
        ViewUtils.disableBriefly(v)
        requestValidCode()
    }

    private fun onSubmitClick(v: View) {
        ViewUtils.disableBriefly(v)
        with(binding.etVerifyCode) {
            // A true result from validate() stops the submit; onInputChanged uses the same
            // convention to enable the button.
            if (validate()) {
                return
            }
            val validcodeInput = phone
            // A null phone is sent as an empty string, and the typed code is trimmed.
            userViewModel.sendOtp(validcodeInput ?: "", lastIdentity, content.trim())
        }
    }

    private fun setupInputField() {
        with(binding.etVerifyCode) {
            icon = DrawableRes.icVerifyCode
            title = getString(StringRes.verifyCodeTitle)
            enableCallbackErrors()
            // The four-character cap matches the exact length that onInputChanged requires.
            maxLength = 4
            inputType = InputType.TYPE_CLASS_NUMBER

            // Inside with, this is the edit field, so onInputChanged receives it along with the
            // new text.
            textWatcherEvent = { input ->
                onInputChanged(this, input)
            }
            mListener = inputListener
        }
    }

    private fun onInputChanged(text: CustomRegisterEditText, input: String) {
        // Enabled only for exactly four characters with no validation error: with "123" the button
        // stays disabled, and with a valid "1234" it is enabled.
        binding.btnSubmit.isEnabled = !text.validate() && input.length == 4
    }

    private fun observeValidCode() {
        userViewModel.validCodeFlow.launchWhen(this) { result ->
            when (result) {
                RepoApiResult.Loading -> {
                    binding.ivVerifyCode.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }

                is RepoApiResult.Success -> {
                    try {
                        val responseData = result.data
                        // A missing body is reported as an error with an empty ErrorOutput.
                        if (responseData == null) {
                            showError(ErrorOutput())
                            return@launchWhen
                        }
                        // success is compared to true, so a null value counts as failure and goes
                        // to the else branch.
                        if (responseData.success == true) {
                            Log.i(TAG, "獲取 驗證碼圖示 成功'!!!")
                            val validCodeOutput = responseData.t
                            // A missing output or identity leaves lastIdentity empty for the next
                            // request.
                            val identity = validCodeOutput?.identity ?: ""
                            lastIdentity = identity
                            // Decoding the base64 image runs inside the try, so a failure there is
                            // reported through showError with the exception's message.
                            val bitmap = ImageDecoder.decodeBase64Bitmap(validCodeOutput?.img)
                            binding.ivVerifyCode.setImageBitmap(bitmap)
                            binding.ivVerifyCode.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.GONE
                        } else {
                            val errorOutput = ErrorOutput(responseData.msg)
                            showError(errorOutput)
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        val errorOutput = ErrorOutput(exception.message)
                        showError(errorOutput)
                    }
                }

                is RepoApiResult.Error -> {
                    val errorOutput = result.error
                    showError(errorOutput)
                }

                else -> Unit
            }
        }
    }

    private fun showError(errorOutput: ErrorOutput) {
        Log.i(TAG, "獲取 驗證碼圖示 失敗'!!! $errorOutput")
        // Logs first, then hands showLoadFailure to postToMain.
        postToMain {
            showLoadFailure()
        }
    }

    private fun showLoadFailure() {
        ToastUtils.showLongCenteredToast(context, getString(StringRes.validCodeLoadFailed))
        // The image is cleared but left visible, so tapping it can still request a new code.
        binding.ivVerifyCode.setImageBitmap(null)
        binding.ivVerifyCode.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    private fun observeSubmitResult() {
        userViewModel.sendOtpFlow.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Success -> {
                    val responseData = result.data
                    if (responseData != null && responseData.isSuccess) {
                        loadingDialog.onFailure()
                        // After a successful submission the typed code, its error and focus are
                        // cleared.
                        binding.etVerifyCode.content = ""
                        binding.etVerifyCode.errorMessage = ""
                        binding.etVerifyCode.clearFocus()
                    } else {
                        // A null body or an unsuccessful response shows the response message, or
                        // nothing when there is none.
                        binding.etVerifyCode.errorMessage = responseData?.message ?: ""
                    }
                }

                is RepoApiResult.Error -> {
                    // After an error result the input is emptied and a new image is requested
                    // before the error text is shown.
                    binding.etVerifyCode.content = ""
                    requestValidCode()
                    binding.etVerifyCode.errorMessage = result.error.msg ?: ""
                }

                else -> Unit
            }
        }
    }

    private fun requestValidCode() {
        userViewModel.requestValidCode(ValidCodeInput().setLastIdentity(lastIdentity))
    }
}
