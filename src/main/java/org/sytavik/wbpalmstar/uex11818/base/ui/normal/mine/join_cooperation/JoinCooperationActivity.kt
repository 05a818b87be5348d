/*
 * Shows a contact page whose Zalo and Telegram entries come from agent-specific or general config
 * fields, depending on the boolean "agent" extra in the launching intent. The remaining channels
 * (QQ, phone, email, WhatsApp) always come from the same config fields. onCreate inflates the
 * binding, sets it as the content view, then wires the toolbar, attaches the drawer menu fragment,
 * fills the rows and sets the row click handlers, all in that order. Click handlers read back the
 * text already placed in the rows, so a row whose config value is empty is hidden and never acts.
 * A LogoutEvent delivered on the main thread finishes the screen.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.join_cooperation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.base.ui.RedEnpRainActivity
import app.viewbinding.ActivityBindingProperty
import app.common.DimenUtils
import app.common.ToastUtils as ToastHelper
import app.common.gone
import app.common.visible
import app.ui.util.defaultCommit
import app.ui.util.setViewBackgroundDrawable
import app.home2.HomeFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import app.ui.binding.ActivityJoinCooperationBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import com.tbruyelle.rxpermissions2.RxPermissions
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class JoinCooperationActivity : RedEnpRainActivity() {

    /**
     * Built lazily through BindingUtils in INFLATE mode; the first access in onCreate creates it,
     * and every later method uses the same instance.
     */
    val binding: ActivityJoinCooperationBinding by ActivityBindingProperty {
        BindingUtils.create(this, ActivityJoinCooperationBinding::class.java, BindingMode.INFLATE)
    }
    /**
     * Read once from the launching intent; when the extra is absent it is false and the general
     * contacts are shown.
     */
    val isAgent: Boolean by lazy {
        intent.getBooleanExtra("agent", false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setClickListener()
        setFragment()
        setViewContent()
        setListener()
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The bar background is looked up by a name built from the lowercased skin style, so
        // "Dark" resolves to "skin_bar_dark".
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
    }


    private fun setFragment() {
        try {
            val containerId = ViewIds.B9
            val fragmentId = HomeFragment::class.java.simpleName
            val fragmentManager = supportFragmentManager
            // Show the menu fragment if it was already added, otherwise add it to the container
            val existing = fragmentManager.findFragmentByTag(fragmentId) as? HomeFragment
            // Reusing the tagged instance keeps a fragment restored by the fragment manager from
            // being added to the container a second time.
            val fragment = if (existing != null) {
                fragmentManager.defaultCommit(existing, fragmentId, false, null) {
                    show(existing)
                }
                existing
            } else {
                val created = HomeFragment.FACTORY.create()
                fragmentManager.defaultCommit(created, fragmentId, false, null) {
                    add(containerId, created, fragmentId)
                }
                created
            }
            // Any click reported by the menu fragment closes the drawer.
            fragment.bindClickListener {
                binding.drawerLayout.closeDrawers()
            }

            // The menu container width is taken from DimenUtils.getScaledHeight(); any exception
            // in this block is only printed, so the screen still opens without the menu.
            binding.menuContainer.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setClickListener() {
        binding.ivDetailBack.setOnClickListener {
            onBackPressed()
        }

        // Hides the keyboard, then toggles the drawer; the refresh event is posted only when
        // opening, before the drawer slides in.
        binding.ivDetailMenu.setOnClickListener {
            hideKeyboard(this)
            if (binding.drawerLayout.isDrawerOpen(binding.menuContainer)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.menuContainer)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setViewContent() {
        // Each row shows its config value, or is hidden with its divider view when that value is
        // null or empty; only the source of Zalo and Telegram depends on isAgent.
        if (isAgent) {
            if (!AppConfigManager.appConfig.mainAgentZalo.isNullOrEmpty()) {
                binding.tvZaloContent.text = AppConfigManager.appConfig.mainAgentZalo
            } else {
                binding.llZalo.visibility = View.GONE
            }

            if (!AppConfigManager.appConfig.mainAgentTelegram.isNullOrEmpty()) {
                binding.tvTelegramContent.text = AppConfigManager.appConfig.mainAgentTelegram
            } else {
                binding.viewTelegram.visibility = View.GONE
                binding.llTelegram.visibility = View.GONE
            }
        } else {
            if (!AppConfigManager.appConfig.zalo.isNullOrEmpty()) {
                binding.tvZaloContent.text = AppConfigManager.appConfig.zalo
            } else {
                binding.llZalo.visibility = View.GONE
            }
            if (!AppConfigManager.appConfig.telegram.isNullOrEmpty()) {
                binding.tvTelegramContent.text = AppConfigManager.appConfig.telegram
            } else {
                binding.viewTelegram.visibility = View.GONE
                binding.llTelegram.visibility = View.GONE
            }
        }
        if (!AppConfigManager.appConfig.mainAgentQQ.isNullOrEmpty()) {
            binding.tvQqContent.text = AppConfigManager.appConfig.mainAgentQQ
        } else {
            binding.llQq.visibility = View.GONE
        }
        if (!AppConfigManager.appConfig.mainPhone.isNullOrEmpty()) {
            binding.tvCallContent.text = AppConfigManager.appConfig.mainPhone
        } else {
            binding.viewCall.visibility = View.GONE
            binding.llCall.visibility = View.GONE
        }
        if (!AppConfigManager.appConfig.mainEmail.isNullOrEmpty()) {
            binding.tvEmailContent.text = AppConfigManager.appConfig.mainEmail
        } else {
            binding.viewEmail.visibility = View.GONE
            binding.llEmail.visibility = View.GONE
        }
        if (!AppConfigManager.appConfig.whatsApp.isNullOrEmpty()) {
            binding.tvWhatsappContent.text = AppConfigManager.appConfig.whatsApp
        } else {
            binding.viewWhatsapp.visibility = View.GONE
            binding.llWhatsapp.visibility = View.GONE
        }

        // The remark block appears only for the non-agent variant.
        if (isAgent) {
            binding.remarkLayout.gone()
        } else {
            binding.remarkLayout.visible()
        }
    }

    /**
     * Must run after setViewContent, because the Zalo, QQ and call handlers read the text that
     * step wrote into the rows.
     */
    fun setListener() {
        binding.llZalo.setOnClickListener {
            var intent: Intent?
            try {
                // A null launch intent, or an exception while asking for one, means the app is
                // treated as not installed and the store page is opened instead.
                intent = packageManager.getLaunchIntentForPackage("com.zing.zalo")
            } catch (e: Exception) {
                Log.e("JoinCooperationActivity", "zalo is not Install")
                intent = null
            }
            if (intent == null) {
                val uri = Uri.parse("market://details?id=com.zing.zalo")
                intent = Intent(Intent.ACTION_VIEW, uri)
            } else {
                val url = "https://zalo.me/"
                val uri = Uri.parse(url + binding.tvZaloContent.text.toString().replace("+", ""))
                intent = Intent(Intent.ACTION_VIEW, uri)
            }
            startActivity(intent)
        }

        binding.llQq.setOnClickListener {
            // Uses the shown QQ value as the uin in the chat URI; if starting the activity throws,
            // a long centered toast is shown instead.
            if (!TextUtils.isEmpty(binding.tvQqContent.text)) {
                try {
                    val uri: Uri = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=${binding.tvQqContent.text}&version=1")
                    val it = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastHelper.showLongCenteredToast(this, getString(StringRes.Db))
                }
            }
        }

        binding.llCall.setOnClickListener {
            // The call is placed only after CALL_PHONE is granted at runtime; a denial shows a
            // toast and nothing is dialed.
            RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe {
                if (it) {
                    dialPhone()
                } else {
                    ToastHelper.showLongCenteredToast(this, getString(StringRes.G9))
                }
            }
        }

        binding.llTelegram.setOnClickListener {
            // Opens the configured link directly, not the displayed handle; a null or empty link
            // makes the tap do nothing.
            val url = AppConfigManager.appConfig.telegramLink
            if (url != null && url != "") {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }

        binding.llWhatsapp.setOnClickListener {
            // Same rule as Telegram: only a non-empty whatsAppLink is opened.
            val url = AppConfigManager.appConfig.whatsAppLink
            if (url != null && url != "") {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
    }

    /**
     * Runs on the main thread, so finish() is called from the UI thread whichever thread posted
     * the logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("JoinCooperationActivity", "LogoutEvent")
        finish()
    }

    /**
     * Called only from the permission callback, which is why the lint check is suppressed; empty
     * row text dials nothing.
     */
    @SuppressLint("MissingPermission")
    fun dialPhone() {
        if (!TextUtils.isEmpty(binding.tvCallContent.text)) {
            try {
                // ACTION_CALL places the call straight away instead of opening the dialer; a
                // failure to start is only printed.
                val intent = Intent(
                    Intent.ACTION_CALL, Uri.parse("tel:" + binding.tvCallContent.text)
                )
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object

}
