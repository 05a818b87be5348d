/*
 * Shows draw results for one game in a full-screen, transparent-backed dialog. newInstance stores
 * the game id and the turn label in the arguments. The callers set the public resultType and items
 * fields, which loadBets pushes into BetResultAdapter. onViewCreated runs initView, then loadBets,
 * so the fields must be set before then, or loadBets must be called again after changing them. The
 * layout comes from FragmentBindingProperty with a BetResultBindingFactory in INFLATE mode.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.NavUtils
import app.forgotpassword.BaseDialogFragment
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager

class BetResultDialogFragment : BaseDialogFragment() {
    companion object {
        fun newInstance(gameId: Long?, currentTurn: String): BetResultDialogFragment {
            val fragment = BetResultDialogFragment()
            val bundle = Bundle().apply {
                // A null game id is stored as 0.
                putLong("game_id", gameId ?: 0L)
                putString("current_turn", currentTurn)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    var resultType: VietnamBetResultDialog.ResultType = VietnamBetResultDialog.ResultType.GAME_RESULT

    var items: List<String> = emptyList()

    val adapter = BetResultAdapter()

    val binding by FragmentBindingProperty(
        BetResultBindingFactory(
            fragment = this,
            container = null,
            attachToParent = false,
            mode = BindingMode.INFLATE
        )
    )

    override fun applySkinStyle(skinStyle: String) {
        // Skin keys are built by adding the skin suffix to a fixed prefix.
        binding.ivLotteryLive.setViewBackgroundColor("dark${skinStyle}")
        binding.tvDate.setTextColor("skinAccent${skinStyle}")
    }

    private fun initView() {
        binding.tvDate.text = arguments?.getString("current_turn") ?: ""
        binding.rvBets.adapter = adapter
        binding.ivClose.setOnClickListener { dismiss() }

        val lotteryLiveUrl = AppConfigManager.getAppConfig().lotteryLiveUrl
        // The live button is shown only when a live URL is configured; otherwise it keeps the
        // layout's own visibility.
        if (!lotteryLiveUrl.isNullOrEmpty()) {
            binding.ivLotteryLive.visibility = View.VISIBLE
            binding.ivLotteryLive.setOnClickListener {
                // The URL is read again at click time, so it reflects the config when tapped.
                NavUtils.openUrl(context, AppConfigManager.getAppConfig().lotteryLiveUrl)
            }
        }
    }

    fun loadBets() {
        // Bundle.getLong returns 0 for a missing key, so -1 is used only when there are no
        // arguments at all.
        adapter.setResults(arguments?.getLong("game_id") ?: -1, resultType, items)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The transparent window background lets the layout draw its own backdrop instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Each time the dialog starts, its window is stretched to fill the screen in both
        // directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadBets()
    }
}
