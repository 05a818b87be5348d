/*
 * Shows one fragment in the content container, under a toolbar with a title, a back button and a
 * spinner of items from a string array. onCreate inflates the binding, sets up the toolbar,
 * attaches the fragment and then wires the spinner. The spinner's listener passes the selected
 * position as a string to the same fragment instance that was attached. A LogoutEvent finishes the
 * screen, and skin changes swap the toolbar background.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.member

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import app.base.ui.RedEnpRainActivity
import app.viewbinding.ActivityBindingProperty
import org.greenrobot.eventbus.Subscribe
import app.ui.util.setViewBackgroundDrawable
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityMemberBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import app.member.popularize.MemberFragment
import app.member.popularize.SpinnerItemAdapter
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class MemberActivity : RedEnpRainActivity(), View.OnClickListener {
    val binding: ActivityMemberBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityMemberBinding::class.java, BindingMode.INFLATE)
    }
    private val spinnerAdapter = SpinnerItemAdapter(this)
    /**
     * If this is null, neither attachFragment nor the spinner listener does anything.
     */
    var fragment: MemberFragment? = MemberFragment()

    private fun initSpinner() {
        spinnerAdapter.setTextColor(R.color.spinner_text_color)
        spinnerAdapter.setItemLayout(R.layout.item_spinner)
        val strArray = resources.getStringArray(R.array.member_spinner_items)
        spinnerAdapter.addItems(strArray)

        // Once laid out, a spinner with an adapter reports its initial selection, position 0,
        // through the listener below. The fragment therefore gets "0" without a tap.
        binding.includedTop.spinner.adapter = spinnerAdapter
        binding.includedTop.spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // For example, picking the third item sends "2".
                fragment?.setDate(position.toString())
            }
        }
    }

    private fun initToolbar() {
        binding.includedTop.title.text = resources.getString(R.string.member_title)
        binding.includedTop.backButton.setOnClickListener(this)
    }

    private fun attachFragment() {
        // replace swaps out any fragment already in R.id.content, and commit runs the change
        // asynchronously.
        fragment?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content, it)
                .commit()
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // A style of "Dark" selects the drawable "skin_bar_dark".
        binding.includedTop.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
    }

    override fun onClick(v: View?) {
        // A null view or an unmatched id falls through with no action.
        when(v?.id) {
            binding.includedTop.backButton.id -> {
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        attachFragment()
        initSpinner()
    }

    /**
     * The MAIN thread mode makes finish run on the UI thread, whichever thread posted the
     * LogoutEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // super is still called after onBackPressed, so the home item is not reported as consumed
        // here.
        return super.onOptionsItemSelected(item)
    }
}
