/*
 * Lets the user submit a new nickname: the input is checked locally, sent through the view model,
 * and the result flow answers with a dialog. onCreate sets the inflated layout, wires the back and
 * menu buttons, attaches or re-shows a drawer fragment, and starts collecting results before the
 * submit listener can start an update. A logout event delivered on the main thread closes the
 * screen.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.profile_bar

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.ViewModelProvider

import app.ui.util.defaultCommit
import app.ui.util.launchFlow

import app.viewbinding.ActivityBindingProperty as ActivityProperty
import app.viewbinding.getValue

import app.base.ui.RedEnpRainActivity

import app.viewbinding2.CreateMethod
import app.viewbinding2.BindingUtils.createBinding

import org.sytavik.wbpalmstar.uex11818.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import app.common.DimenUtils

import app.ui.binding.ActivityChangeNicknameBinding

import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult

import app.quest2.AppViewModelFactory
import app.quest2.AccountViewModel as UserViewModel

import app.home2.HomeFragment

class ChangeNicknameActivity : RedEnpRainActivity() {
    // 在Activity中使用ViewModelProvider，可以快速取得ViewModel對象。
    /**
     * UI狀態的管理者
     */
    private val userViewModel: UserViewModel by run {
        // The factory is read once; ViewModelProvider scoped to this activity hands back the same
        // view model instance for the activity's store.
        val factory = AppViewModelFactory.getInstance()
        ActivityProperty { ViewModelProvider(this, factory).get(UserViewModel::class.java) }
    }

    // 建立binding
    val binding: ActivityChangeNicknameBinding by ActivityProperty {
        // Inflated from the layout; it must exist before setContentView uses binding.root.
        createBinding(this, ActivityChangeNicknameBinding::class.java, CreateMethod.INFLATE)
    }


    /**
     * Rejects input shorter than 2 characters or made only of spaces: "a" and "   " both fail, "a
     * b" passes. Only the space character is stripped, so other whitespace counts as content.
     */
    fun isInvalid(nickName: String): Boolean = nickName.length < 2 || nickName.replace(" ", "").isEmpty()
    /**
     * Fifty characters pass, fifty-one are rejected.
     */
    fun isTooLong(nickName: String): Boolean = nickName.length > 50


    private fun setupNicknameFragment() {
        try {
            val id = R.id.fl_container2
            val tag = HomeFragment::class.java.simpleName
            val fragmentManager = supportFragmentManager
            // Looking up by tag means a fragment that already exists is shown again instead of a
            // second copy being added.
            val existing = fragmentManager.findFragmentByTag(tag) as? HomeFragment
            // 已存在則直接顯示，否則新建並加入容器
            val fragment = if (existing != null) {
                fragmentManager.defaultCommit(existing, tag, false, null) {
                    show(existing)
                }
                existing
            } else {
                val created = HomeFragment.create()
                fragmentManager.defaultCommit(created, tag, false, null) {
                    add(id, created, tag)
                }
                created
            }
            // Runs for both branches, so the drawer always closes when the fragment's click fires.
            fragment.bindClickListener { binding.drawerLayout.closeDrawers() }
            // The drawer width is taken from the scaled height value.
            binding.drawerContent.layoutParams.width = DimenUtils.getScaledHeight()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun bindListeners() {
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.menuButton.setOnClickListener {
            hideKeyboard(this)
            if (binding.drawerLayout.isDrawerOpen(binding.drawerContent)) {
                binding.drawerLayout.closeDrawers()
            } else {
                // The refresh event is posted only on opening, just before the drawer slides in.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.drawerContent)
            }
        }
    }

    // 監聽修改暱稱的結果
    private fun observeNicknameResult() {
        // Collected with this activity as owner; result states other than Success and Error are
        // ignored.
        userViewModel.nickNameFlow.launchFlow(this) { result ->
            when (result) {
                is RepoApiResult.Success<*> -> {
                    //更新成功!!!
                    Log.e(TAG, "修改暱稱成功!!!")
                    // The nickname is stored and the screen closed only after the dialog's action
                    // runs; the second element of the returned pair is taken as the new nickname.
                    showTitledDialog(getString(R.string.toast), getString(R.string.modify_nickname_success)) {
                        //更新暱稱
                        this.nickName = (result.data as Pair<*, *>?)?.second as String?
                        onBackPressed()
                    }
                }
                is RepoApiResult.Error -> {
                    //更新失敗!!!
                    Log.e(TAG, "修改暱稱失敗!!!")
                    // No action is passed, so the user stays on the screen to try again.
                    showTitledDialog(getString(R.string.toast), result.error.msg, null)
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 綁定監聽
        bindListeners()
        setupNicknameFragment()
        // 監聽修改暱稱的結果
        observeNicknameResult()
        // 送出修改的暱稱
        binding.submitButton.setOnClickListener {
            val nickname = binding.nicknameInput.text.toString()
            when {
                // Checked first, so a one-character input shows the invalid message rather than
                // any other.
                isInvalid(nickname) -> showTitledDialog(getString(R.string.toast), getString(R.string.nickname_invalid), null)
                isTooLong(nickname) -> showTitledDialog(getString(R.string.toast), getString(R.string.nickname_too_long), null)
                else -> userViewModel.updateNickName(nickname)
            }
        }
    }

    /**
     * MAIN thread mode makes finish run on the UI thread whichever thread posted the logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    companion object {
        private const val TAG = "ChangeNicknameActivity"
    }
}
