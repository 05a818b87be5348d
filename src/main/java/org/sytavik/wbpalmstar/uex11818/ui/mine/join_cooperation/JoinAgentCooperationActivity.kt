/*
 * Builds a "join as agent" contact screen with a side drawer menu. It lists the configured Zalo,
 * QQ, phone and email contacts, hides any row whose value is blank, and turns a tap on a row into
 * an app, store, dialer or mail intent. onCreate sets the content view, then wires the toolbar,
 * puts a HomeFragment in the drawer and fills the contact rows. A LogoutEvent delivered to onEvent
 * closes the screen.
 */
package org.sytavik.wbpalmstar.uex11818.ui.mine.join_cooperation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.base.ui.RedEnpRainActivity
import app.common.DimenUtils
import app.common.ToastUtils
import app.home2.HomeFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.binding.ActivityJoinCooperationBinding
import app.ui.util.FragmentTransactions
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import java.util.Locale

class JoinAgentCooperationActivity : RedEnpRainActivity() {

    /**
     * Created lazily on first access. setContentView(binding.root) in onCreate is that first
     * access, so every later view lookup reads this inflated layout.
     */
    private val binding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(
            activity = this,
            clazz = ActivityJoinCooperationBinding::class.java,
            mode = BindingMode.INFLATE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the setup calls, since setupFragment adds a fragment into
        // drawer_menu_container, which exists only once this layout is attached.
        setContentView(binding.root)

        setupToolbarButtons()
        setupFragment()
        scheduleLayoutListener()
        setupClickListeners()
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The style name is lowercased with Locale.ROOT so the resource name does not depend on
        // the device language; "Dark" becomes "skin_bar_dark".
        setViewBackgroundDrawable(binding.toolBar, "skin_bar_" + skinStyle.lowercase(Locale.ROOT))
    }

    private fun setupToolbarButtons() {
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.menuButton.setOnClickListener {
            hideKeyboard(this)
            // The same button toggles the drawer: it closes the drawer when open, otherwise it
            // opens it.
            if (binding.drawerLayout.isDrawerOpen(binding.drawerContent)) {
                binding.drawerLayout.closeDrawers()
            } else {
                // Posted just before the drawer opens, so subscribers can refresh the menu
                // contents it shows.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.drawerContent)
            }
        }
    }

    private fun setupFragment() {
        try {
            val containerId = ViewIds.drawer_menu_container
            val fragTag = HomeFragment::class.java.simpleName
            val fragMan = supportFragmentManager
            // After the activity is recreated, the fragment manager may already hold the tagged
            // HomeFragment. Reusing it and only showing it keeps a second copy from being stacked
            // in the container.
            var homeFrag: HomeFragment? = fragMan.findFragmentByTag(fragTag) as? HomeFragment
            if (homeFrag != null) {
                // The transaction is not added to the back stack, so pressing back leaves the
                // activity instead of removing the drawer menu.
                FragmentTransactions.defaultCommit(
                    fm = fragMan,
                    fragment = homeFrag,
                    tag = fragTag,
                    addToBackStack = false,
                    backStackTag = null,
                    init = {
                        show(homeFrag)
                    }
                )
            } else {
                homeFrag = HomeFragment.FACTORY.create()
                FragmentTransactions.defaultCommit(
                    fm = fragMan,
                    fragment = homeFrag,
                    tag = fragTag,
                    addToBackStack = false,
                    backStackTag = null,
                    init = {
                        add(containerId, homeFrag, fragTag)
                    }
                )
            }

            // A click inside the menu closes the drawer, whether the fragment was reused or newly
            // created.
            homeFrag.bindClickListener {
                binding.drawerLayout.closeDrawers()
            }

            binding.drawerContent.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun scheduleLayoutListener() {
        // The same pattern repeats for each contact. A non-empty config value is copied into the
        // row's text, and an empty one hides the row. The phone and email rows also hide their
        // labels, while Zalo and QQ hide only the layout. The click handlers read these TextViews,
        // not the config.
        if (AppConfigManager.getAppConfig().mainAgentZalo != "") {
            binding.tvZalo.text = AppConfigManager.getAppConfig().mainAgentZalo
        } else {
            binding.zaloLayout.visibility = View.GONE
        }
        if (AppConfigManager.getAppConfig().mainAgentQQ != "") {
            binding.tvQq.text = AppConfigManager.getAppConfig().mainAgentQQ
        } else {
            binding.qqLayout.visibility = View.GONE
        }
        if (AppConfigManager.getAppConfig().mainPhone != "") {
            binding.tvPhone.text = AppConfigManager.getAppConfig().mainPhone
        } else {
            binding.phoneLabel.visibility = View.GONE
            binding.phoneLayout.visibility = View.GONE
        }
        if (AppConfigManager.getAppConfig().mainEmail != "") {
            binding.tvEmail.text = AppConfigManager.getAppConfig().mainEmail
        } else {
            binding.emailLabel.visibility = View.GONE
            binding.emailLayout.visibility = View.GONE
        }

        // Hidden in every case, whatever the config holds.
        binding.extraContactLayout.visibility = View.GONE

    }

    private fun setupClickListeners() {
        // Opens the Zalo chat when the app is installed, otherwise its store page
        binding.zaloLayout.setOnClickListener {
            var intent: Intent
            var zaloAppIntent: Intent?
            try {
                // A null launch intent, or an exception here, both count as Zalo not being
                // installed.
                zaloAppIntent = packageManager.getLaunchIntentForPackage("com.zing.zalo")
            } catch (e: Exception) {
                Log.e(TAG, "zalo is not Install")
                zaloAppIntent = null
            }
            if (zaloAppIntent == null) {
                intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=com.zing.zalo")
            } else {
                intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://zalo.me/" + binding.tvZalo.text.toString().replace("+", "")
                    )
                )
            }
            startActivity(intent)
        }

        binding.qqLayout.setOnClickListener {
            // Does nothing when the QQ text is empty. A failure to start the QQ link, for example
            // when no app handles the mqqwpa scheme, shows the open_qq_failed toast.
            if (!TextUtils.isEmpty(binding.tvQq.text)) {
                try {
                    val url = "mqqwpa://im/chat?chat_type=wpa&uin=${binding.tvQq.text}&version=1"
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ToastUtils.showLongCenteredToast(this, getString(StringRes.open_qq_failed))
                }
            }
        }

        binding.phoneLayout.setOnClickListener {
            // ACTION_CALL in callAgentPhone dials straight away and needs CALL_PHONE at runtime.
            // The request runs on every tap, and the callback gets true only when the permission
            // is granted.
            RxPermissions(this).request(
                Manifest.permission.CALL_PHONE
            ).subscribe {
                if (it) {
                    callAgentPhone()
                } else {
                    ToastUtils.showLongCenteredToast(this, getString(StringRes.permission_denied))
                }
            }

        }

        binding.emailLayout.setOnClickListener {
            if (!TextUtils.isEmpty(binding.tvEmail.text)) {
                try {
                    // ACTION_SENDTO with a mailto URI targets mail apps. A failure to start one is
                    // only printed.
                    startActivity(
                        Intent(
                            Intent.ACTION_SENDTO,
                            Uri.parse("mailto:" + binding.tvEmail.text)
                        )
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun callAgentPhone() {
        // Reads the number shown in tvPhone. An empty value makes no call, and a failure to start
        // the call is only printed.
        if (!TextUtils.isEmpty(binding.tvPhone.text)) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_CALL,
                        Uri.parse("tel:" + binding.tvPhone.text)
                    )
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Delivered on the main thread. It closes this screen after a logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")
        finish()
    }

    companion object {
        private const val TAG = "JoinCooperationActivity"
    }
}
