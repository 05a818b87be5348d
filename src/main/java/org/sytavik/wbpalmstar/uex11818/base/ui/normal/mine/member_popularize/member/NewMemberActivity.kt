/*
 * Shows a new-member screen: a title bar above a container holding one AddLowerUserFragment.
 * onCreate sets the content view, puts the fragment in place, then sets up the title bar. The
 * activity finishes or goes back when the fragment reports cancel, when the back button or home
 * item is pressed, when request 3456 returns RESULT_OK, or when a LogoutEvent is posted. Skin
 * changes swap only the toolbar background.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.member

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import app.base.ui.RedEnpRainActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import databinding.ActivityNewMemberBinding
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.greenrobot.eventbus.Subscribe
import app.viewbinding.ActivityBindingProperty
import app.ui.util.setViewBackgroundDrawable

import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent

class NewMemberActivity : RedEnpRainActivity(), View.OnClickListener,
    AddLowerUserFragment.FragmentInteractionListener{

    /**
     * Built by inflation on first access, so the root passed to setContentView is the same binding
     * the later steps read.
     */
    val binding: ActivityNewMemberBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityNewMemberBinding::class.java, BindingMode.INFLATE)
    }
    private var memberFragment: AddLowerUserFragment? = null

    private fun addMemberFragment() {
        memberFragment = AddLowerUserFragment()
        // The transaction is not added to the back stack, so a back press leaves the screen
        // instead of removing the fragment.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, memberFragment!!)
            .commit()
        binding.titleBar.back.setOnClickListener(this)
    }

    private fun initToolbar() {
        binding.titleBar.tvTitle.text = resources.getString(StringRes.newMemberTitle)
        binding.titleBar.rightAction.visibility = View.GONE
        binding.titleBar.back.setOnClickListener(this)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The drawable name comes from the lowercased style, so "Red" gives "skin_bar_red".
        binding.titleBar.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
    }

    override fun onCancelClicked() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Other request codes, and results that are not RESULT_OK, are ignored.
                3456 -> onBackPressed()
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when(view?.id){
            binding.titleBar.back.id ->{
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        addMemberFragment()
        initToolbar()
    }

    /**
     * MAIN delivery means finish runs on the UI thread even when the event is posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            // The home item goes back first, then still returns whatever the superclass reports.
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }
}
