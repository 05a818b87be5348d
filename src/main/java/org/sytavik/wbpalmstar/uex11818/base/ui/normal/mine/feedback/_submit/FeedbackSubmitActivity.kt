/*
 * Screen where the user writes and sends a single feedback message. onCreate binds the layout,
 * wires the back and history buttons, reads the feedback_type extra into feedbackType and the
 * header text, sets up submit validation, then registers the handler for the view model's send
 * results. A valid submit builds a UserSendFeedbackInput and calls sendFeedback. The outcome comes
 * back through observeSubmitResult, which toggles loading on mainViewModel and then shows either
 * the success dialog or the error handling. Confirming the success dialog opens the history screen
 * and closes this one; a LogoutEvent also closes it.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.feedback._submit

import app.viewbinding.getValue
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import app.base.ui.RedEnpRainActivity
import app.quest2.AppViewModelFactory
import app.quest2.FeedbackViewModel
import app.ui.binding.ActivityFeedbackSubmitBinding
import app.ui.util.launchWhen
import app.ui.util.setViewBackgroundDrawable
import app.ui2.RichDialog
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserSendFeedbackInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.feedback._history.FeedbackHistoryActivity

class FeedbackSubmitActivity : RedEnpRainActivity() {
    /**
     * Set from the intent extra in scheduleLayoutListener and sent as the request type; it stays 0
     * until then.
     */
    private var feedbackType = 0 //意見反饋的类型

    /**
     * Fetched from the shared factory through ViewModelProvider with this activity as owner, on
     * first access.
     */
    private val feedbackViewModel: FeedbackViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory).get(FeedbackViewModel::class.java) }
    }

    /**
     * Inflated on first access, which happens at setContentView in onCreate.
     */
    val binding: ActivityFeedbackSubmitBinding by ActivityBindingProperty {
        BindingUtils.create(this, ActivityFeedbackSubmitBinding::class.java, BindingMode.INFLATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupNavigationClicks()
        // Runs before any submit is possible, so feedbackType already holds the intent value when
        // submitFeedback reads it.
        scheduleLayoutListener()
        setupSubmitClick()
        // submitFeedback only starts the request; loading, success and errors are all handled in
        // the handler registered here.
        observeSubmitResult()
    }

    private fun setupNavigationClicks() {
        binding.btBack.setOnClickListener { view ->
            onBackPressed()
        }

        binding.btHistory.setOnClickListener {
            startActivity(Intent(this, FeedbackHistoryActivity::class.java))
        }
    }

    private fun scheduleLayoutListener() {
        // A missing extra falls back to 0.
        feedbackType = intent.getIntExtra("feedback_type", 0)
        // Only types 3 and 4 get a label here; every other code sets empty text.
        binding.tvType.text = when (feedbackType) {
            0 -> {
                ""
            }

            1 -> {
                ""
            }

            2 -> {
                ""
            }

            3 -> {
                getString(R.string.feedback_type_3)
            }

            4 -> {
                getString(R.string.feedback_type_4)
            }

            else -> {
                ""
            }
        }
    }

    private fun setupSubmitClick() {
        binding.btSubmit.setOnClickListener {
            // An empty field and a length outside 5 to 1000 both show the same length error. For
            // example, 4 characters are rejected, 5 are accepted, and 1001 are rejected.
            if (TextUtils.isEmpty(binding.editContent.text.toString())) {
                showErrorDialog(this.getString(R.string.feedback_error_title),this.getString(R.string.feedback_content_length_error))
            }else if(binding.editContent.text.length < 5 || binding.editContent.text.length > 1000){
                showErrorDialog(this.getString(R.string.feedback_error_title),this.getString(R.string.feedback_content_length_error))
            } else {
                submitFeedback()
            }
        }
    }

    //提交反饋
    fun submitFeedback(){
        // Status is always 0 for a new submission; the content is sent exactly as typed, without
        // trimming.
        val userSendFeedbackInput = UserSendFeedbackInput().setType(feedbackType).setContent(binding.editContent.text.toString()).setStatus(0)
        feedbackViewModel.sendFeedback(userSendFeedbackInput)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Resource names are built from the lowercased skin style, matching the scheme the info
        // list adapter uses for its button.
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
        binding.btSubmit.setViewBackgroundDrawable("skin_button_capsule_shape_${skinStyle.lowercase()}")
    }

    // 提交反饋結果
    fun observeSubmitResult(){
        // Handles each result emitted by the view model's send stream through launchWhen.
        feedbackViewModel.send.launchWhen(this){ result ->
            fun showError(activity: FeedbackSubmitActivity,errorOutput: ErrorOutput){
                Log.e("FeedbackSubmitActivity","新增反饋資料 失敗!!!")
                try {
                    if(errorOutput.msg.isNullOrEmpty()){
                        errorOutput.msg = activity.getString(R.string.feedback_submit_failed)
                    }
                    activity.mainViewModel.setLoading(false)
                    activity.handleErrorOutput(errorOutput)
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }

            when (result) {
                is RepoApiResult.Loading -> {
                    // The loading indicator stays on until a success or error branch turns it off.
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success<*> -> {
                    Log.i("FeedbackSubmitActivity", "新增反饋資料 成功!!!")
                    try {
                        // If the cast fails, the catch below reports a generic error instead.
                        val returnData = result.data as BaseResponseData?
                        if (returnData == null) {
                            // A null payload is treated as a failure with an empty ErrorOutput,
                            // which showError fills with the generic message; the return then ends
                            // handling of this result.
                            showError(this,ErrorOutput())
                            return@launchWhen
                        }
                        // A delivered response can still report failure through isSuccess, and
                        // that case uses the server's errorOutput.
                        if (returnData.isSuccess) {
                            mainViewModel.setLoading(false)
                            showSuccessDialog()
                        } else {
                            showError(this,returnData.errorOutput)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showError(this,ErrorOutput())
                    }

                }

                is RepoApiResult.Error -> {
                    // Repository-level errors pass their own ErrorOutput through the same path.
                    showError(this,result.error)
                }
            }
        }
    }

    /**
     * The dialog has only a positive button and cannot be dismissed by touching outside it;
     * confirming opens the history screen and finishes this one, so going back does not return to
     * the sent form.
     */
    fun showSuccessDialog() {
        RichDialog(this).apply {
            setBodyText(getString(R.string.feedback_submit_success))
            setNegativeText(null)
            setPositiveClickListener { view ->
                startActivity(Intent(this@FeedbackSubmitActivity, FeedbackHistoryActivity::class.java))
                finish()
            }
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * Closes the screen when a logout is broadcast; the event is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("FeedbackSubmitActivity", "LogoutEvent")
        finish()
    }

    companion object
}
