/*
 * Hosts a HandicapFragment under a toolbar and passes the launch intent's extras on to it
 * unchanged. Each extra is read lazily from the intent, with a default if missing. In onCreate the
 * layout is set and the toolbar configured, then the extras are repacked under the same keys into
 * the fragment's arguments. Skin changes recolour the toolbar, and a LogoutEvent closes the screen
 * on the main thread.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.handicap

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import app.base.ui.RedEnpRainActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import databinding.ActivityHandicapBinding
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.ActivityBindingProperty

import org.sytavik.wbpalmstar.uex11818.R

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent

class HandicapActivity : RedEnpRainActivity(), View.OnClickListener, HandicapFragment.HandicapListener {

    // Inflates the layout binding on first access
    val binding: ActivityHandicapBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityHandicapBinding::class.java, BindingMode.INFLATE)
    }
    /**
     * Stays null until setupFragment builds the fragment.
     */
    private var contentFragment: HandicapFragment? = null

    /**
     * Each extra is read once, on first access. A missing bundle or key gives an empty string, 0
     * or 0L, so the fragment always gets a value.
     */
    val invitationCodeId: String by lazy {
        intent?.extras?.getString("org.sytavik.wbpalmstar.uex11818.base.ARG_INVITATION_CODE_ID", "") ?: ""
    }
    val code: String by lazy {
        intent?.extras?.getString("org.sytavik.wbpalmstar.uex11818.base.ARG_CODE", "") ?: ""
    }
    /**
     * Falls back to an empty ArrayList when the extra is absent, which keeps the type non-null for
     * putSerializable.
     */
    val link: Serializable by lazy {
        intent?.extras?.getSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_LINK") ?: ArrayList<Any>()
    }
    val regNum: Int by lazy {
        intent?.extras?.getInt("org.sytavik.wbpalmstar.uex11818.base.ARG_REGNUM", 0) ?: 0
    }
    val updateTime: Long by lazy {
        intent?.extras?.getLong("org.sytavik.wbpalmstar.uex11818.base.ARG_UPDATE_TIME", 0L) ?: 0L
    }
    val userRebateList: Serializable by lazy {
        intent?.extras?.getSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_USER_REBATE_LIST") ?: ArrayList<Any>()
    }
    val hyType: Int by lazy {
        intent?.extras?.getInt("org.sytavik.wbpalmstar.uex11818.base.ARG_HYTYPE", 0) ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Order matters: initToolbar gives the back button a finish() listener, and setupFragment
        // then replaces it with this activity's onClick. Swapping these calls would leave finish()
        // as the back action.
        initToolbar()
        setupFragment()
    }

    private fun initToolbar() {
        binding.toolbarLayout.tvTitle.text = resources.getString(R.string.handicap_title)
        binding.toolbarLayout.rightMenu.visibility = View.GONE
        binding.toolbarLayout.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Calls onBackPressed but still returns the superclass result, so the item is not
            // reported as consumed here.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.toolbarLayout.btnBack.id -> onBackPressed()
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The drawable name comes from the lowercased skin style, for example "Red" gives
        // "skin_bar_red".
        binding.toolbarLayout.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
    }

    fun setupFragment() {
        contentFragment = HandicapFragment().apply {
            arguments = Bundle().apply {
                putString("org.sytavik.wbpalmstar.uex11818.base.ARG_INVITATION_CODE_ID", invitationCodeId)
                putString("org.sytavik.wbpalmstar.uex11818.base.ARG_CODE", code)
                putSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_LINK", link)
                putInt("org.sytavik.wbpalmstar.uex11818.base.ARG_REGNUM", regNum)
                putLong("org.sytavik.wbpalmstar.uex11818.base.ARG_UPDATE_TIME", updateTime)
                putSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_USER_REBATE_LIST", userRebateList)
                putInt("org.sytavik.wbpalmstar.uex11818.base.ARG_HYTYPE", hyType)
            }
        }
        // replace removes whatever sits in fragment_container. On recreation, a restored fragment
        // is swapped for this new instance, which has the same arguments.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, contentFragment!!).commit()

        // This overrides the finish() lambda from initToolbar, so back taps reach onClick, which
        // calls onBackPressed.
        binding.toolbarLayout.btnBack.setOnClickListener(this)
        binding.toolbarLayout.rightAction.setOnClickListener(this)

    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

}
