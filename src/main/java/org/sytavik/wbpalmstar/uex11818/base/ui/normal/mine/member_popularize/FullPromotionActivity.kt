/*
 * Shows member-promotion statistics for a time range picked in the toolbar spinner. onCreate
 * inflates the binding, wires the toolbar and spinner, and subscribes to the view model's
 * statState. Each spinner selection and each onResume then asks PopularizeViewModel.loadStat for a
 * range index. A Success result is written into six text fields, an Error opens a titled dialog,
 * and any other state is ignored. A LogoutEvent closes the screen, and the public View handlers
 * open related promotion screens.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView

import androidx.lifecycle.ViewModelProvider

import app.ui4.StringSpinnerAdapter
import app.base.ui.RedEnpRainActivity
import app.common.CurrencyFormat
import app.viewbinding.ActivityBindingProperty
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.launchWhen
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityMineFullPromotionBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.bet.BetActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.commission.CommissionActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerStatListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.invitation_code.InvitationCodeActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.member.MemberActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.promotion_instructions.PromotionInstructionsActivity
import app.quest2.PopularizeViewModel

class FullPromotionActivity : RedEnpRainActivity() {

    /**
     * The view model comes from ViewModelProvider with AppViewModelFactory, scoped to this
     * activity, so loadStat requests and the statState observed below go through the same
     * instance.
     */
    private val popularizeViewModel: PopularizeViewModel by ActivityBindingProperty {
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(PopularizeViewModel::class.java)
    }



    /**
     * Resource names are built from the style string. For "Blue" the toolbar gets "skin_bar_blue"
     * in lowercase, while the six value fields get "skinAccentBlue" with the case kept.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        binding.included.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
        binding.tvRegisterNum.setTextColor("skinAccent${skinStyle}")
        binding.tvBetNum.setTextColor("skinAccent${skinStyle}")
        binding.tvBetMoney.setTextColor("skinAccent${skinStyle}")
        binding.tvRechMoney.setTextColor("skinAccent${skinStyle}")
        binding.tvWinBetMoney.setTextColor("skinAccent${skinStyle}")
        binding.tvCommission.setTextColor("skinAccent${skinStyle}")


    }

    /**
     * The statState collector is attached here, once. Loads are requested later from onResume and
     * the spinner, and each of their results reaches bindStatistics.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        scheduleLayoutListener()
        fetchPopularizeData()
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so finish() runs on the UI thread
     * whichever thread posted the logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }


    private fun setupViews() {
        binding.included.tvTitle.text = getString(StringRes.fullPromotionTitle)
        binding.included.ivBack.setOnClickListener(View.OnClickListener {
            finish()
        })
        binding.included.spinner.adapter = StringSpinnerAdapter(this)
        // The position i is passed on unchanged as the range index, so the spinner's item order
        // decides which range loadStat receives. onNothingSelected leaves the last shown
        // statistics in place.
        binding.included.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                loadPopularizeData(i)
            }
        }

    }
    private fun scheduleLayoutListener() {
        setupViews()
    }

    private val binding: ActivityMineFullPromotionBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityMineFullPromotionBinding::class.java, BindingMode.INFLATE)
    }


    private fun loadPopularizeData(timeIdx:Int){
        popularizeViewModel.loadStat(timeIdx)
    }

    /**
     * Only Success and Error change the screen. Any other RepoApiResult state falls to the else
     * branch and leaves the views as they are.
     */
    private fun fetchPopularizeData() {

        launchWhen(popularizeViewModel.statState, this) { state ->
            when (state) {
                is RepoApiResult.Success -> {
                    bindStatistics(state.data)
                }

                is RepoApiResult.Error -> {
                    Log.e("ChangeNicknameActivity", "\u7372\u53d6 \u63a8\u5e7f\u6570\u636e \u5931\u6557!!!")
                    // The dialog shows state.error.msg under the errorDialogTitle string, so the
                    // wording the user sees comes from the error result, not from local resources.
                    showTitledDialog(
                        getString(StringRes.errorDialogTitle),
                        state.error.msg,
                        null
                    )
                }

                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume();
        // The range currently shown by the spinner is requested on every resume.
        refreshData()
    }

    /**
     * selectedItemPosition is -1 (AdapterView.INVALID_POSITION) when nothing is selected, for
     * example while the adapter is empty. coerceAtLeast(0) turns that into 0, so the first range
     * is requested rather than an invalid index.
     */
    private fun refreshData() {
        loadPopularizeData(binding.included.spinner.selectedItemPosition.coerceAtLeast(0))
    }


    private fun bindStatistics(data: ResponseUserLowerStatListEntity?) {
        // If data or t is null, the count fields show 0. The money fields fall back
        // to 0.0 instead.
        binding.tvRegisterNum.text = data?.t?.registerNum?.toString() ?: "0"
        binding.tvBetNum.text = data?.t?.betNum?.toString() ?: "0"

        // Money values go through CurrencyFormat.formatNumberDefault, while the two counts above
        // use plain toString. A registerNum of 12 therefore shows as "12", with no currency
        // formatting.
        binding.tvBetMoney.text = CurrencyFormat.formatNumberDefault(data?.t?.betMoney ?: 0.0)
        binding.tvRechMoney.text = CurrencyFormat.formatNumberDefault(data?.t?.rechMoney ?: 0.0)
        binding.tvWinBetMoney.text = CurrencyFormat.formatNumberDefault(data?.t?.winBetMoney ?: 0.0)
        binding.tvCommission.text = CurrencyFormat.formatNumberDefault(data?.t?.commission ?: 0.0)

    }


    /**
     * These public handlers take a View, which is the signature android:onClick in a layout
     * expects. Each starts one promotion screen with a plain Intent and no extras.
     */
    fun bet(view: View) {
        startActivity(Intent(this, BetActivity::class.java))
    }

    fun commission(view: View) {
        startActivity(Intent(this, CommissionActivity::class.java))
    }

    fun member(view: View) {
        startActivity(Intent(this, MemberActivity::class.java))
    }

    fun statements(view: View) {
    }

    fun present(view: View) {
        startActivity(Intent(this, PromotionInstructionsActivity::class.java))
    }

    fun qrcode(view: View) {
        startActivity(Intent(this, InvitationCodeActivity::class.java))
    }
}
