package org.sytavik.wbpalmstar.uex11818.ui.mine.bank

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.base.ui.RedEnpRainActivity
import app.common.Md5Utils
import app.quest2.AppViewModelFactory
import app.quest2.DepositViewModel
import app.ui.util.launchWhen
import kotlinx.coroutines.flow.launchIn
import org.sytavik.wbpalmstar.uex11818.base.data.manager.BankManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.AddUserBankCardInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.AddUserBankCardOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UwTypeOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult

/**
 * Binds a withdrawal account (bank card, crypto address or e-wallet) of one of the types the
 * server offers: the account's name (bank or chain), number or address, holder and the fund
 * password. Opened as ClassRegistry's bindBankCardClass from the wallet and the user settings.
 */
class AddBankActivity : RedEnpRainActivity() {

    private val viewModel by lazy {
        AddBankProvideDepositViewModel(this, AppViewModelFactory.getInstance()).invoke(this) as DepositViewModel
    }
    private lateinit var typeBar: LinearLayout
    private val bankName by lazy { field("Bank / network") }
    private val cardNo by lazy { field("Account number / address") }
    private val fullName by lazy { field("Account holder") }
    private val fundPwd by lazy {
        field("Fund password").apply { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD }
    }
    private var selectedType: UwTypeOutput.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        typeBar = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        val submit = Button(this).apply {
            text = "OK"
            setOnClickListener { submit() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 16, 32, 16)
            addView(TextView(context).apply {
                text = "‹"
                textSize = 24f
                setOnClickListener { finish() }
            })
            addView(typeBar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            listOf(bankName, cardNo, fullName, fundPwd, submit).forEach {
                addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        })

        viewModel.addBankCard.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success<*> -> {
                    mainViewModel.setLoading(false)
                    val output = result.data as AddUserBankCardOutput?
                    if (output?.success == true) finish() else showMessageDialog(output?.msg)
                }
                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    showMessageDialog(result.error.msg)
                }
                else -> {}
            }
        }
        BankManager.getUwType(object : BankManager.OnResponseListener {
            override fun onResult(response: UwTypeOutput?) = showTypes(response?.rows.orEmpty())
            override fun onError(error: ErrorOutput?) = showMessageDialog(error?.msg)
        }).launchIn(lifecycleScope)
    }

    private fun field(hint: String) = EditText(this).apply {
        this.hint = hint
        isSingleLine = true
    }

    /** One choice per offered type, in the server's order; the first is preselected. */
    private fun showTypes(types: List<UwTypeOutput.Data>) {
        typeBar.removeAllViews()
        val sorted = types.map { null to it }.sortedWith(UwTypeSortComparator()).map { it.second }
        sorted.forEach { type ->
            typeBar.addView(TextView(this).apply {
                text = type.name ?: type.uwType
                gravity = Gravity.CENTER
                setPadding(24, 16, 24, 16)
                setOnClickListener { select(type) }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        sorted.firstOrNull()?.let { select(it) }
    }

    private fun select(type: UwTypeOutput.Data) {
        selectedType = type
        for (i in 0 until typeBar.childCount) {
            val tab = typeBar.getChildAt(i) as TextView
            tab.isSelected = tab.text == (type.name ?: type.uwType)
        }
    }

    private fun submit() {
        val type = selectedType ?: return
        val input = AddUserBankCardInput()
            .setUwType(type.uwType)
            .setBankName(bankName.text.toString().trim())
            .setCardNo(cardNo.text.toString().trim())
            .setFullName(fullName.text.toString().trim())
            .setFundPwd(Md5Utils.MD5Encode(fundPwd.text.toString()))
        viewModel.addUserBankCard(input)
    }
}
