package org.sytavik.wbpalmstar.uex11818.ui.mine.bank

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bank.ui.BankListAdapter
import app.base.ui.RedEnpRainActivity
import app.quest2.AppViewModelFactory
import app.quest2.DepositViewModel
import app.ui.util.launchWhen
import org.sytavik.wbpalmstar.uex11818.base.data.manager.BankManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserUwListOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult

/**
 * The user's withdrawal accounts (bank cards, crypto addresses, e-wallets), reloaded each time
 * the screen shows, with the way to bind another one (AddBankActivity). Opened from the Mine page.
 */
class BankActivity : RedEnpRainActivity() {

    private val viewModel by lazy {
        BankProvideDepositViewModel(this, AppViewModelFactory.getInstance()).invoke(this) as DepositViewModel
    }
    private val adapter by lazy { BankListAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BankActivity.adapter
        }
        // "Use this card" makes the card the default that the list checks the next time.
        adapter.setListener { card -> card.id?.let { viewModel.updateDefaultCard(it) } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = "‹"
                textSize = 24f
                setPadding(32, 16, 32, 16)
                setOnClickListener { finish() }
            })
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(Button(context).apply {
                text = "+"
                setOnClickListener { startActivity(Intent(this@BankActivity, AddBankActivity::class.java)) }
            }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

        viewModel.userBankCard.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success<*> -> {
                    mainViewModel.setLoading(false)
                    val rows = (result.data as UserUwListOutput?)?.rows
                    // The bound counts per type decide how many more of each may be bound.
                    BankManager.setAlreadyAddData(rows)
                    adapter.setData(rows)
                }
                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    showMessageDialog(result.error.msg)
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadUserBankCard()
    }
}
