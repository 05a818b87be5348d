/*
 * Screen where the user enters a birthday as day/month/year text, either typed or filled in from a
 * date picker dialog, and submits it through the shared account view model. onCreate sets the
 * content view, then wires hints, button listeners, the toolbar, the side-drawer menu fragment and
 * the observer of the update result. The confirm button converts the slash input to ISO form
 * before calling updateDateOfBirth. The observer collects dateOfBirthFlow and shows a dialog on
 * success or error; after a success it stores the returned value and leaves the screen. A
 * LogoutEvent also closes the screen.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.profile_bar

import app.viewbinding.getValue
import app.base.ui.RedEnpRainActivity
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.DimenUtils
import app.viewbinding.ActivityBindingProperty
import app.ui2.DatePickerFragment
import app.ui.util.defaultCommit
import app.ui.util.defaultCoroutineContext
import app.ui.util.launchWhen
import app.home2.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivitySettingBirthdayBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.quest2.AccountViewModel as UserViewModel
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class SettingBirthDayActivity : RedEnpRainActivity() {

    /**
     * The view model comes from ViewModelProvider with the app's shared factory and is scoped to
     * this activity, so it outlives configuration changes.
     */
    private val userViewModel: UserViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory).get(UserViewModel::class.java) }
    }

    val binding: ActivitySettingBirthdayBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivitySettingBirthdayBinding::class.java, BindingMode.INFLATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupHints()
        setupClickListeners()
        setupToolbar()
        initMenuFragment()
        observeUpdateResult()
    }

    private fun setupClickListeners() = binding.run {
        confirmButton.setOnClickListener {
            val input = birthdayInput.text.toString()
            // Blank input sends no request and shows no message.
            if (input.isNotBlank()) {
                // The text is expected in day/month/year slash form, the same shape the picker
                // writes and the hint shows.
                userViewModel.updateDateOfBirth(TimeUtil.convertDmySlashToIso(input))
            }
        }
        datePickerButton.setOnClickListener {
            showDatePicker()
        }
    }

    private fun initMenuFragment() = binding.run {
        try {
            val tag = HomeFragment::class.java.simpleName
            val fm = supportFragmentManager
            // The lookup uses the class simple name as its tag, so a menu fragment that survived
            // recreation is shown again instead of being added a second time.
            val found = fm.findFragmentByTag(tag) as? HomeFragment
            val frag: HomeFragment

            // Reuse the menu fragment if it is already registered, otherwise add a new one
            if (found != null) {
                frag = found
                fm.defaultCommit(frag, tag, false, null) { show(frag) }
            } else {
                frag = HomeFragment.newInstance()
                fm.defaultCommit(frag, tag, false, null) { add(ViewIds.menu_container, frag, tag) }
            }
            // Any click reported by the menu fragment closes the drawer.
            frag.bindClickListener { _ ->
                drawerLayout.closeDrawers()
            }
            // The drawer panel width is set from DimenUtils.getScaledHeight(); any exception in
            // this setup is printed and leaves the screen running without the menu.
            menuPanel.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setupToolbar() = binding.run {
        backButton.setOnClickListener { onBackPressed() }
        menuButton.setOnClickListener {
            // The keyboard is hidden before the drawer toggles so it does not cover the menu.
            hideKeyboard(this@SettingBirthDayActivity)
            if (drawerLayout.isDrawerOpen(menuPanel)) {
                drawerLayout.closeDrawers()
            } else {
                // The refresh event is posted before the drawer opens, so the menu can update its
                // content as it appears.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                drawerLayout.openDrawer(menuPanel)
            }
        }
    }

    private fun setupHints() = binding.run {
        birthdayInput.hint = "DD/MM/YYYY"
        noteText.text = "• " + getString(StringRes.birthday_note)
    }

    fun observeUpdateResult() {
        userViewModel.dateOfBirthFlow.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Success<*> -> {
                    Log.e("SettingBirthDayActivity", "修改生日成功!!!")
                    // The stored birthday is read from the second element of the result pair and
                    // assigned only inside the dialog callback, just before the screen closes.
                    showTitledDialog(getString(StringRes.dialog_title), getString(StringRes.birthday_update_success)) {
                        // Data may be null, in which case dateOfBirth is set to null.
                        val data = result.data as Pair<*, *>?
                        dateOfBirth = data?.second as String?
                        onBackPressed()
                    }
                }
                is RepoApiResult.Error -> {
                    Log.e("ChangeNicknameActivity", "修改生日失敗!!!")
                    // Errors show the server message and keep the screen open so the user can
                    // retry.
                    showTitledDialog(getString(StringRes.dialog_title), result.error.msg, null)
                }
                is RepoApiResult.Loading -> {}
            }
        }
    }

    fun showDatePicker() {
        val picker = DatePickerFragment()
        picker.setOnDateSetListener { _, year, month, day ->
            picker.lifecycleScope.launch(Dispatchers.Main + defaultCoroutineContext()) {
                // The picker's month is zero-based, so year 1990, month 2, day 5 becomes
                // "5/3/1990" with no zero padding.
                binding.birthdayInput.setText("$day/${month + 1}/$year")
            }
        }
        picker.setOnCancelListener {
            // Cancelling the picker clears any text already entered.
            binding.birthdayInput.setText("")
        }
        picker.show(supportFragmentManager, "DatePickerDialogFragment")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        // A logout closes this screen so it is not left open after the session ends.
        finish()
    }

    companion object
}
