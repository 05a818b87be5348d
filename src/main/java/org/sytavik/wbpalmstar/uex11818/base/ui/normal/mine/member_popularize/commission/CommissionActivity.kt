/*
 * Hosts CommissionFragment under a title bar whose spinner picks a date filter for the report
 * list. Each spinner selection finds the fragment by its container id and passes the chosen Date
 * value to setDate, which reloads from the first page. The activity also repaints the toolbar on
 * skin changes and closes on a LogoutEvent or the back arrow.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.commission

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import app.base.ui.RedEnpRainActivity
import app.ui.binding.ActivityCommissionBinding
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.ui4.StringSpinnerAdapter
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent

class CommissionActivity : RedEnpRainActivity() {

    /**
     * The delegate creates this from the inflated layout. onCreate reads it first, in
     * setContentView, before setupViews wires its children.
     */
    val binding: ActivityCommissionBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(this, ActivityCommissionBinding::class.java, BindingMode.INFLATE)
    }

    private fun setupViews(){
        binding.titleBar.title.text = resources.getString(StringRes.commissionTitle)
        binding.titleBar.back.setOnClickListener { finish() }

        binding.titleBar.spinner.adapter = StringSpinnerAdapter(this)
        binding.titleBar.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The cast requires a CommissionFragment in the commissionFragment container.
                // Spinner positions 0 to 3 map one-to-one onto the Date values, and any other
                // position changes nothing.
                val fragment = supportFragmentManager.findFragmentById(ViewIds.commissionFragment) as CommissionFragment
                when(position){
                    0->{
                        fragment.setDate(Date.ALL.value)
                    }
                    1->{
                        fragment.setDate(Date.TODAY.value)
                    }
                    2->{
                        fragment.setDate(Date.THIS_MONTH.value)
                    }
                    3->{
                        fragment.setDate(Date.LAST_MONTH.value)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        val backView=binding.titleBar.toolBar
        // The drawable name is built from the lowercased skin, so skin "Red" gives "skin_bar_red".
        backView.setViewBackgroundDrawable("skin_bar_"+skinStyle.lowercase())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is attached before setupViews, so the fragment container exists when the
        // spinner reports its first selection.
        setContentView(binding.root)
        setupViews()
    }

    /**
     * The fragment sends each value unchanged as the report request's type.
     */
    enum class Date(val value: Int){
        ALL(0), TODAY(1), THIS_MONTH(2), LAST_MONTH(3)
    }

    /**
     * EventBus delivers this on the main thread, so finish() runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow acts as back. The item still goes to super, and super's return value
            // is what the caller gets.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
