/*
 * Shows an InvitationCodeFragment under a toolbar. onCreate inflates the layout, sets the title
 * and hides the right menu, then commits the fragment into fragment_container. The back button
 * first gets a finish() listener, which setupFragment replaces with this activity's onClick, so
 * the final back action is onBackPressed. Skin changes recolour the toolbar, and a LogoutEvent
 * finishes the screen on the main thread.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.invitation_code

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import app.base.ui.RedEnpRainActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.ui.binding.ActivityInvitationCodeBinding
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.ActivityBindingProperty

import org.sytavik.wbpalmstar.uex11818.R

import invitation.InvitationCodeFragment

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent

class InvitationCodeActivity : RedEnpRainActivity(), View.OnClickListener {

    // Inflates the layout binding on first access
    val binding: ActivityInvitationCodeBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityInvitationCodeBinding::class.java, BindingMode.INFLATE)
    }
    /**
     * Created along with the activity, with no arguments. The let in setupFragment skips the
     * commit only if this is null.
     */
    private var contentFragment: InvitationCodeFragment? = InvitationCodeFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        setupFragment()
    }

    private fun initToolbar() {
        binding.toolbarLayout.tvTitle.text = resources.getString(R.string.invitation_code_title)
        binding.toolbarLayout.rightMenu.visibility = View.GONE
        binding.toolbarLayout.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // For example, style "Blue" gives the drawable name "skin_bar_blue".
        binding.toolbarLayout.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.toolbarLayout.btnBack.id -> onBackPressed()
        }
    }

    private fun setupFragment() {
        contentFragment?.let {
            // replace swaps out any fragment restored into the container for this instance.
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
        }
        binding.toolbarLayout.btnBack.setOnClickListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Calls onBackPressed but still returns the superclass result instead of true.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
