/*
 * Lets the user enter an email address, check its format and submit it through the account view
 * model. The outcome arrives on a flow that drives the loading dialog, error handling and a
 * success dialog that closes the screen. onCreate wires things up in this order: layout, toolbar
 * buttons, drawer fragment, flow observer and finally the submit button. The settings button
 * toggles a side drawer that hosts a HomeFragment. A LogoutEvent also closes the screen.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.profile_bar

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.ViewModelProvider

import app.ui.util.defaultCommit
import app.ui.util.launchWhen

import app.viewbinding.ActivityBindingProperty

import app.base.ui.RedEnpRainActivity

import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import org.sytavik.wbpalmstar.uex11818.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import app.common.DimenUtils

import app.ui.binding.ActivitySettingEmailBinding

import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.SettingUserInfoInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult

import app.network.RegexCatalog

import app.quest2.AppViewModelFactory
import app.quest2.AccountViewModel as UserViewModel

import app.home2.HomeFragment

class SettingEmailActivity : RedEnpRainActivity() {

    /**
     * Built lazily with the app's factory, so the view model belongs to this activity and outlives
     * configuration changes.
     */
    private val userViewModel by ActivityBindingProperty {
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(UserViewModel::class.java)
    }

    /**
     * Inflated on first access, and setContentView(binding.root) in onCreate is that first access.
     */
    private val binding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivitySettingEmailBinding::class.java, BindingMode.INFLATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupClickListeners()
        setupHomeFragment()
        observeWithdrawFlow()
        binding.btnNext.setOnClickListener {
            val text = binding.etContent.text.toString()
            // Checks run in order: valid text is submitted, blank text gets the "input email"
            // notice, and anything else, such as "abc", gets the invalid-email notice. Blank text
            // reaches the second branch only if isEmail rejected it.
            if (RegexCatalog.getInstance().isEmail(text)) {
                val input = SettingUserInfoInput()
                input.email = text
                userViewModel.updateWithdrawInfo(input)
            } else if (text.isBlank()) {
                showErrorDialog(
                    getString(R.string.notice),
                    getString(R.string.input_email)
                )
            } else {
                showErrorDialog(
                    getString(R.string.notice),
                    getString(R.string.error_email)
                )
            }
        }
    }

    private fun setupHomeFragment() {
        try {
            val containerId = R.id.fragment_container
            val tag = HomeFragment::class.java.simpleName
            val fragmentManager = supportFragmentManager
            // Looking the fragment up by its class-name tag finds one restored after recreation,
            // so it is shown again instead of a second copy being added.
            val existing = fragmentManager.findFragmentByTag(tag) as? HomeFragment
            // Reuse the attached fragment if there is one, otherwise add a new one
            val fragment = if (existing != null) {
                fragmentManager.defaultCommit(existing, tag, false, null) { show(existing) }
                existing
            } else {
                val created = HomeFragment.newInstance()
                fragmentManager.defaultCommit(created, tag, false, null) { add(containerId, created, tag) }
                created
            }
            // Clicks inside the drawer fragment close the drawer.
            fragment.bindClickListener {
                binding.drawerLayout.closeDrawers()
            }
            // The drawer panel's width is set from DimenUtils' scaled height.
            binding.draweLayout.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            // Any failure here is only printed, and the screen still opens.
            e.printStackTrace()
        }
    }

    private fun setupClickListeners() {
        binding.ibBack.setOnClickListener { onBackPressed() }
        binding.ibSetting.setOnClickListener {
            // The keyboard is hidden before the drawer toggles so it does not cover the panel.
            hideKeyboard(this)
            if (binding.drawerLayout.isDrawerOpen(binding.draweLayout)) {
                binding.drawerLayout.closeDrawers()
            } else {
                // The refresh event is posted only when opening, so subscribers can update the
                // menu before it appears.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.draweLayout)
            }
        }
    }

    private fun observeWithdrawFlow() {
        // Each RepoApiResult state from the submit call is handled here.
        userViewModel.withdrawFlowAlt.launchWhen(this) { withdrawInfoOutput ->
            when (withdrawInfoOutput) {
                RepoApiResult.Loading -> mainViewModel.showLoadingDialog(true)
                is RepoApiResult.Success<*> -> try {
                    mainViewModel.showLoadingDialog(false)
                    // The nullable cast means null data is reported as an empty ErrorOutput. Data
                    // of another type throws, and the catch below reports the exception message.
                    val output = withdrawInfoOutput.data as BaseResponseData?
                    if (output == null) {
                        this@SettingEmailActivity.postError(ErrorOutput())
                    } else if (output.isSuccess) {
                        // The cached email is read back from the input field, not from the
                        // submitted request, so the field's current text is what gets stored.
                        UserDataManager.getUserInfo().email = binding.etContent.text.toString()
                        showTitledDialog(
                            getString(R.string.notice),
                            getString(R.string.setting_email_succeed),
                            {
                                finish()
                            }
                        )
                    } else {
                        this@SettingEmailActivity.postError(output.errorOutput)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    this@SettingEmailActivity.postError(ErrorOutput(e.message))
                }

                is RepoApiResult.Error -> {
                    mainViewModel.showLoadingDialog(false)
                    // The Error state carries its own ErrorOutput, which is passed on unchanged.
                    this@SettingEmailActivity.postError(withdrawInfoOutput.error)
                }

                else -> mainViewModel.showLoadingDialog(false)
            }
        }
    }

    /**
     * Posts to the main thread, where it hides the loading dialog again and lets the base activity
     * handle the error.
     */
    private fun postError(errorOutput: ErrorOutput) {
        postToMainThread {
            mainViewModel.showLoadingDialog(false)
            handleErrorOutput(errorOutput)
        }
    }

    /**
     * Delivered on the main thread, it finishes this screen whenever a logout is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    companion object {

    }

}
