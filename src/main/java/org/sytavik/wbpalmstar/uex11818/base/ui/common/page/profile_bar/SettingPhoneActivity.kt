/*
 * Lets the user enter a phone number, checks its format and submits it through the account view
 * model, then shows the outcome. onCreate sets up the back and menu buttons, puts the menu
 * fragment into a side drawer and starts collecting withdrawFlowAlt before the confirm button is
 * wired. Loading state goes to mainViewModel. A successful response sets RESULT_OK and finishes
 * from the success dialog's callback. Every failure goes through postError, and a LogoutEvent
 * closes the screen.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.profile_bar

import app.viewbinding.getValue
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.base.ui.RedEnpRainActivity
import app.common.DimenUtils
import app.common.InputValidator
import app.home2.HomeFragment
import app.quest2.AccountViewModel
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.binding.LiveCategoryAdapter
import app.ui.util.defaultCommit
import app.ui.util.launchFlow
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.SettingUserInfoInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult

class SettingPhoneActivity : RedEnpRainActivity() {

    // The factory is fetched once at construction; the view model itself is created lazily.
    private val userViewModel: AccountViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { _: SettingPhoneActivity ->
            ViewModelProvider(this, factory).get(AccountViewModel::class.java)
        }
    }
    /**
     * The view binding is built with BindingUtils in INFLATE mode; its root becomes the content
     * view in onCreate.
     */
    private val binding: LiveCategoryAdapter by ActivityBindingProperty { _: SettingPhoneActivity ->
        BindingUtils.createBinding(this, LiveCategoryAdapter::class.java, BindingMode.INFLATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupClickListeners()
        addMenuFragment()
        // The flow is collected before the confirm listener exists, so the result of the first
        // submit is not missed.
        observeUpdateResult()
        binding.btnConfirm.setOnClickListener {
            val phone = binding.etPhone.text.toString().trim()
            // An invalid number never reaches the view model; the user only sees a format-error
            // dialog.
            if (InputValidator.isValidPhone(phone.trim())) {
                userViewModel.updateWithdrawInfo(
                    SettingUserInfoInput().apply { this.phone = phone }
                )
            } else {
                showErrorDialog(getString(StringRes.dialog_title), getString(StringRes.phone_format_error))
            }
        }
    }

    private fun addMenuFragment() {
        try {
            val fragmentContainer = ViewIds.menu_container
            val fragmentTag = HomeFragment::class.java.simpleName
            val fragmentManager: FragmentManager = supportFragmentManager
            // Looking up by tag reuses a HomeFragment the manager already holds, such as after
            // recreation, instead of adding a second one to the container.
            val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as? HomeFragment
            val fragment: HomeFragment

            if (existingFragment != null) {
                fragment = existingFragment
                fragmentManager.defaultCommit(fragment, fragmentTag, false, null) {
                    show(fragment)
                }
            } else {
                fragment = HomeFragment.FACTORY.create()
                fragmentManager.defaultCommit(fragment, fragmentTag, false, null) {
                    add(fragmentContainer, fragment, fragmentTag)
                }
            }

            // The close-drawer callback is attached in both branches, so a reused fragment gets it
            // as well.
            fragment.bindClickListener {
                closeDrawer()
            }

            // The menu panel's width is set to the value from DimenUtils.getScaledHeight().
            binding.layoutMenu.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            // A failure anywhere above is only printed, and onCreate goes on without the menu.
            e.printStackTrace()
        }
    }

    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnMenu.setOnClickListener { toggleDrawer() }
    }

    private fun toggleDrawer() {
        // The keyboard is hidden on every toggle, whether the drawer is opening or closing.
        hideKeyboard(this)

        if (binding.drawerLayout.isDrawerOpen(binding.layoutMenu)) {
            closeDrawer()
        } else {
            // The refresh event is posted only when opening, just before the drawer becomes
            // visible.
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.layoutMenu)
        }
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawers()
    }

    private fun observeUpdateResult() {
        // The activity is passed as the owner the flow is collected with.
        userViewModel.withdrawFlowAlt.launchFlow(this) { result ->
            when (result) {
                RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success<*> -> {
                    try {
                        mainViewModel.setLoading(false)
                        // If the payload is not a BaseResponseData, the cast throws and the catch
                        // below reports it as an error. A null payload takes the else branch.
                        val baseResponseData = result.data as BaseResponseData?

                        if (baseResponseData != null) {
                            if (baseResponseData.isSuccess) {
                                // The result code is set before the dialog, so it is already in
                                // place when finish runs from the dialog's callback.
                                setResult(RESULT_OK)
                                showTitledDialog(
                                    getString(StringRes.dialog_title),
                                    getString(StringRes.update_success)
                                ) {
                                    finish()
                                }
                            } else {
                                postError(baseResponseData.errorOutput)
                            }
                        } else {
                            // A null body counts as a failure and is reported with a default
                            // ErrorOutput.
                            postError(ErrorOutput())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        postError(
                            errorOutput = ErrorOutput(e.message)
                        )
                    }
                }

                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    postError(result.error)
                }

                else -> {
                    // Any other result kind only clears the loading state.
                    mainViewModel.setLoading(false)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    private fun postError(
        errorOutput: ErrorOutput
    ) {
        // The loading state is cleared here as well, so any caller, including the catch branch,
        // leaves no spinner running. Clearing it and handling the error both run inside
        // postToMainThread.
        postToMainThread {
            mainViewModel.setLoading(false)
            handleErrorOutput(errorOutput)
        }
    }

    companion object
}
