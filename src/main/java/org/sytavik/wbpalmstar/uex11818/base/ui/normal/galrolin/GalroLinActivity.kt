package org.sytavik.wbpalmstar.uex11818.base.ui.normal.galrolin

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseEventActivity
import app.common.CurrencyFormat
import app.galrolin.GalroLinViewModel
import app.galrolin.RebateAdapter
import app.quest2.AppViewModelFactory
import app.ui.binding.GalroLinBinding
import app.ui.util.launchWhen
import app.viewbinding2.BindingMode
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetClaimedThirdDebateOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetGalroLinOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ThirdDebateClaimOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult

/**
 * Third-party rebate: the rebate each third-party firm has earned, the amount already claimed,
 * and the claim button. While the trial period runs, a countdown shows instead of the contract
 * (claim) state. Reached through NavPage.Others.GalroLin.
 */
class GalroLinActivity : BaseEventActivity() {

    /** What the rebate card shows: the trial countdown, or the contract with its claim button. */
    enum class RebateInfoUI { COUNTDOWN, CONTRACT }

    private val binding: GalroLinBinding by lazy {
        InstanceResolver(this, BindingMode.INFLATE).invoke(this) as GalroLinBinding
    }
    private val viewModel: GalroLinViewModel by lazy {
        ViewModelCreator(this, AppViewModelFactory.getInstance()).invoke(this) as GalroLinViewModel
    }
    private val adapter = RebateAdapter()
    private var countdownTimer: CountdownTimer? = null

    fun getBindingFor(): GalroLinBinding = binding

    @JvmName("viewModelOf")
    private fun getViewModel(): GalroLinViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = getBindingFor()
        setContentView(binding.root)

        binding.btnBack.setOnClickListener { finish() }
        binding.rvRebate.layoutManager = LinearLayoutManager(this)
        binding.rvRebate.addItemDecoration(ItemOffsetDecoration())
        binding.rvRebate.adapter = adapter
        binding.ivRebateInfoBottomBackground.viewTreeObserver
            .addOnGlobalLayoutListener(BottomBackgroundLayoutListener(binding))
        binding.btnClaim.setOnClickListener {
            it.isEnabled = false
            getViewModel().claim()
        }

        observeResults()
        getViewModel().loadGalroLin()
        runCountDownUpdate()
    }

    override fun onDestroy() {
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroy()
    }

    fun setUiState(state: RebateInfoUI) {
        val binding = getBindingFor()
        binding.layoutCountdown.isVisible = state == RebateInfoUI.COUNTDOWN
        binding.btnClaim.isVisible = state == RebateInfoUI.CONTRACT
    }

    /** Reloads the claimed amount and the trial time left, which restarts the countdown. */
    fun runCountDownUpdate() {
        getViewModel().loadClaimedDebates()
    }

    private fun observeResults() {
        getViewModel().rebateResults.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Success -> {
                    adapter.replaceItems((result.data as? GetGalroLinOutput)?.rows.orEmpty())
                }
                is RepoApiResult.Error -> showMessageDialog(result.error.msg)
                else -> Unit
            }
        }
        getViewModel().claimedResults.launchWhen(this) { result ->
            if (result is RepoApiResult.Success) {
                val info = (result.data as? GetClaimedThirdDebateOutput)?.t
                getBindingFor().tvClaimedRebate.text = CurrencyFormat.parseAndFormat(info?.claimedRebate ?: "0")
                startCountdown(info?.trialRemainingTime ?: 0L)
            }
        }
        getViewModel().claimResults.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Success -> {
                    getBindingFor().btnClaim.isEnabled = true
                    val rebate = (result.data as? ThirdDebateClaimOutput)?.t ?: "0"
                    RebateSuccessDialog.newInstance(rebate).apply {
                        onDismissCallback = {
                            getViewModel().loadGalroLin()
                            runCountDownUpdate()
                        }
                    }.show(supportFragmentManager, RebateSuccessDialog::class.java.simpleName)
                }
                is RepoApiResult.Error -> {
                    getBindingFor().btnClaim.isEnabled = true
                    showMessageDialog(result.error.msg)
                }
                else -> Unit
            }
        }
    }

    private fun startCountdown(remainingMs: Long) {
        countdownTimer?.cancel()
        countdownTimer = null
        if (remainingMs > 0) {
            setUiState(RebateInfoUI.COUNTDOWN)
            countdownTimer = CountdownTimer(remainingMs, this).apply { start() }
        } else {
            setUiState(RebateInfoUI.CONTRACT)
        }
    }
}
