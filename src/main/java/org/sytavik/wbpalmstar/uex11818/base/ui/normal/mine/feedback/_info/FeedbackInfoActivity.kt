/*
 * Shows the message thread of one feedback entry passed in the launching intent, loads its detail
 * through FeedbackViewModel and lets the user post replies to it. onCreate reads the entry, wires
 * the buttons, the drawer menu fragment and the list, starts observing the detail and reply
 * results, then requests the detail by id. A reply goes from the adapter's onContentClick through
 * a length check to sendReply, which passes the EditText along with the request so the reply
 * observer can read and clear it afterwards. feedbackDetail is the shared state: sending reads its
 * code, status and userId, and loading updates its track.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.feedback._info

import app.viewbinding.getValue
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.RedEnpRainActivity
import app.common.DimenUtils
import databinding.ActivityFeedbackInfoBinding
import app.ui2.RichDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.home2.HomeFragment
import app.viewbinding.ActivityBindingProperty
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.defaultCommit
import app.ui.util.launchWhen
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory
import app.quest2.FeedbackViewModel
import java.util.Locale
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserReplyFeedbackInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.UserFeedbackDetailData

class FeedbackInfoActivity : RedEnpRainActivity() {

    companion object {
        private const val TAG = "FeedbackInfoActivity"
    }

    /**
     * Built by ViewModelProvider with the shared factory, so the instance is scoped to this
     * activity.
     */
    private val feedbackViewModel: FeedbackViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory).get(FeedbackViewModel::class.java) }
    }
    val binding: ActivityFeedbackInfoBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityFeedbackInfoBinding::class.java, BindingMode.INFLATE)
    }

    private val feedbackAdapter: FeedbackInfoAdapter = FeedbackInfoAdapter()
    /**
     * Starts as an empty object and is replaced only when the intent carries "extra_data";
     * otherwise its default id and userId are what onCreate uses.
     */
    private var feedbackDetail: UserFeedbackDetailData = UserFeedbackDetailData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // API 33 adds the typed getParcelableExtra overload, and older versions need the generic
        // one; both branches assign only a non-null result.
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                "extra_data",
                UserFeedbackDetailData::class.java
            )?.apply {
                feedbackDetail = this
            }
        } else {
            intent.getParcelableExtra<UserFeedbackDetailData>("extra_data")?.apply {
                feedbackDetail = this
            }
        }

        mainViewModel.setLoading(false)
        initClickListeners()
        initDrawerFragment()
        initRecyclerView()
        observeReplyResult()
        observeFeedbackDetail()
        // Set before the detail arrives, so the adapter already has the owner's user id when rows
        // are set.
        feedbackAdapter.currentUserId = feedbackDetail.userId
        feedbackViewModel.loadDetail(feedbackDetail.id)
    }

    private fun initDrawerFragment() {
        try {
            val containerId = ViewIds.menuContainer
            val fragmentName = HomeFragment::class.java.simpleName
            val fragmentManager = supportFragmentManager
            // Reuse the menu fragment if it was already added
            val existingFragment = fragmentManager.findFragmentByTag(fragmentName) as? HomeFragment
            val currentFragment: HomeFragment

            // Showing an existing fragment avoids adding a second copy to menuContainer; a new one
            // is tagged with the class simple name so the lookup above finds it next time.
            if (existingFragment != null) {
                currentFragment = existingFragment
                fragmentManager.defaultCommit(currentFragment, fragmentName, false, null) {
                    show(currentFragment)
                }
            } else {
                currentFragment = HomeFragment.newInstance()
                fragmentManager.defaultCommit(currentFragment, fragmentName, false, null) {
                    add(containerId, currentFragment, fragmentName)
                }
            }

            // Any click the menu fragment reports closes the drawer.
            currentFragment.bindClickListener { v: View ->
                binding.drawerLayout.closeDrawers()
            }
            binding.drawerContainer.run {
                layoutParams.width = DimenUtils.getScaledHeight()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initRecyclerView() {
        // The adapter hands back its own EditText, which later travels through sendReply into the
        // reply result.
        feedbackAdapter.onContentClick = { et: EditText ->
            onInputSubmitted(et)
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@FeedbackInfoActivity, LinearLayoutManager.VERTICAL, false)
            adapter = feedbackAdapter
        }
    }

    private fun initClickListeners() {
        binding.backButton.setOnClickListener { v: View ->
            onBackClick()
        }
        binding.menuButton.setOnClickListener { v: View ->
            onDrawerToggleClick()
        }
    }

    private fun onInputSubmitted(et: EditText) {
        val content: String = et.text.toString()
        when {
            // Bounds are inclusive and count UTF-16 chars: 4 chars shows the error dialog, 5 chars
            // sends, and empty input also gets the dialog.
            content.length in 5..1000 -> {
                sendReply(et)
            }
            else -> {
                showErrorDialog(
                    getString(StringRes.replyLengthErrorTitle),
                    getString(StringRes.replyLengthErrorMessage)
                )
            }
        }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onDrawerToggleClick() {
        hideKeyboard(this)
        when {
            binding.drawerLayout.isDrawerOpen(binding.drawerContainer) -> {
                binding.drawerLayout.closeDrawers()
            }
            else -> {
                // The refresh event is posted only when opening, never when closing.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.drawerContainer)
            }
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        // Locale.ROOT keeps the resource name stable across device locales, so a style of "Dark"
        // always gives "skin_bar_dark".
        binding.toolBar.setViewBackgroundDrawable(
            "skin_bar_" + skinStyle.lowercase(Locale.ROOT)
        )
    }

    fun observeFeedbackDetail() {
        feedbackViewModel.detail.launchWhen(this) { result ->
            fun onError(error: ErrorOutput) {
                Log.e(TAG, "\u7372\u53d6\u53cd\u994b\u8a73\u60c5 \u5931\u6557!!!")
                try {
                    mainViewModel.setLoading(false)
                    showMessageDialog(error.msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }
                is RepoApiResult.Success -> {
                    Log.i(TAG, "\u7372\u53d6\u53cd\u994b\u8a73\u60c5 \u6210\u529f!!!")
                    try {
                        mainViewModel.setLoading(false)
                        val data = result.data
                        // A Success with no payload is handled like an error with a default
                        // ErrorOutput.
                        if (data == null) {
                            onError(ErrorOutput())
                            return@launchWhen
                        }
                        // When isSuccess is false nothing is shown, neither rows nor an error
                        // dialog.
                        if (data.isSuccess) {
                            // The track comes from the last row; an empty rows list throws here,
                            // the catch below prints it, and setData is skipped.
                            feedbackDetail.track = data.rows[data.rows.lastIndex].track
                            feedbackAdapter.setData(data.rows)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is RepoApiResult.Error -> {
                    onError(result.error)
                }
                else -> {}
            }
        }
    }

    fun observeReplyResult() {
        feedbackViewModel.reply.launchWhen(this) { result ->
            fun onError(error: ErrorOutput) {
                Log.e(TAG, "\u65b0\u589e\u53cd\u994b\u8cc7\u6599 \u5931\u6557!!!")
                try {
                    mainViewModel.setLoading(false)
                    handleErrorOutput(error)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }
                is RepoApiResult.Success -> {
                    Log.i(TAG, "\u65b0\u589e\u53cd\u994b\u8cc7\u6599 \u6210\u529f!!!")
                    try {
                        val data = result.data
                        val response = data?.response
                        // Both the wrapper and its response must be present; either being null
                        // counts as an error.
                        if (data == null || response == null) {
                            onError(ErrorOutput())
                            return@launchWhen
                        }
                        // This is the same EditText that sendReply passed to replyFeedback.
                        val editText = data.editText
                        if (response.isSuccess) {
                            mainViewModel.setLoading(false)
                            showReplySuccessDialog()
                            // The text is read before clearing, so the appended row shows what was
                            // sent.
                            val content = editText.text.toString()
                            editText.setText(null)
                            // The new reply is added locally with the current time and the owner's
                            // userId instead of reloading the whole detail.
                            val reply = UserFeedbackDetailData(
                                feedbackDetail.userId,
                                content,
                                System.currentTimeMillis()
                            )
                            feedbackAdapter.addItem(reply)
                        } else {
                            onError(response.errorOutput)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any exception while handling a successful reply is reported with the
                        // generic reply error string.
                        onError(ErrorOutput(getString(StringRes.replyErrorMessage)))
                    }
                }
                is RepoApiResult.Error -> {
                    onError(result.error)
                }
                else -> {}
            }
        }
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread whichever thread posts the
     * logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")
        finish()
    }

    fun sendReply(et: EditText) {
        // Content is read from the field again here; feedbackCode and status come from the entry
        // given in the intent, and type is always 6.
        UserReplyFeedbackInput().setFeedbackCode(feedbackDetail.feedbackCode)
            .setType(6)
            .setContent(et.text.toString())
            .setStatus(feedbackDetail.status)
            .run {
                feedbackViewModel.replyFeedback(
                    et,
                    this
                )
            }
    }

    private fun showReplySuccessDialog() {
        // The dialog has no negative button and a touch outside it doesn't dismiss it.
        RichDialog(this).apply {
            setBodyText(getString(StringRes.replySuccessMessage))
            setNegativeText(null)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

}
