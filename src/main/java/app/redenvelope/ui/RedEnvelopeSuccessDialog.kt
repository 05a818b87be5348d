/*
 * Shows the amount won from a red-envelope grab, with the app's currency, in a centered dialog
 * that cannot be cancelled. onCreate inflates the layout and calls bindAmount. bindAmount picks
 * either the full currency-formatted amount or a shortened one built by getMoneyStringClip. The OK
 * button notifies the optional listener and dismisses.
 */
package app.redenvelope.ui

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.common.CurrencyFormat
import app.common.NumberUtils2
import app.ui.binding.RedEnvelopeSuccessBinding
import org.sytavik.wbpalmstar.uex11818.R.style as StyleRes
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GrabRedEnpOutput

class RedEnvelopeSuccessDialog(context: Context, private val grabRedEnpOutput: GrabRedEnpOutput) :
    AlertDialog(context) {


    private lateinit var binding: RedEnvelopeSuccessBinding

    private var onCompleteListener: OnCompleteListener? = null

    companion object

    interface OnCompleteListener {
        fun onComplete()
    }

    init {
        // 去掉Dialog默认的标题栏
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        // 设置 Dialog 在屏幕中央
        window?.setGravity(Gravity.CENTER)
        //设置透明背景
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // 点击外部区域不关闭
        setCanceledOnTouchOutside(false)
        // 不可通过返回键取消
        setCancelable(false)
        //防止弹出软键盘自动打开
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // 设置进出场动画
        window?.setWindowAnimations(StyleRes.Dialog_right_to_left_anim)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding=RedEnvelopeSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindAmount()
    }

    fun setOnCompleteListener(onCompleteListener: OnCompleteListener) {
        this.onCompleteListener = onCompleteListener
    }

    private fun bindAmount() {
        binding.okButton.setOnClickListener {
            onCompleteListener?.onComplete()
            dismiss()
        }
        val money = NumberUtils2.formatWhole(grabRedEnpOutput.t?.grabMoney ?: 0.0)
        val amount: String = CurrencyFormat.parseAndFormat(money)
        // toInt drops the fraction, so only the integer part decides whether to shorten. For
        // example, 1234567.89 becomes 1234567, which is seven characters and so more than six.
        val formatMoney = (grabRedEnpOutput.t?.grabMoney ?: 0.0).toInt()
        val moneyNum = NumberUtils2.formatNumberObject(formatMoney)
        val moneyClip = getMoneyStringClip(moneyNum)
        // Integer amounts longer than six characters show the clipped text plus "..."; shorter
        // ones show the CurrencyFormat result.
        var moneyStr = if (formatMoney.toString().length > 6) {
            "$moneyClip..."

        } else {
            amount
        }

        binding.amountText.text = moneyStr
        binding.currencyText.text = " ${AppConfigManager.currency}"
    }

    // 截取金额字符串，最多保留 moneyCLipLength 个数字
    fun getMoneyStringClip(moneyStr: String, moneyCLipLength:Int = 6):String {
        // Copies whole comma-separated groups, each followed by a comma, while the running digit
        // count stays within the limit. It then takes single characters from the first group that
        // does not fit, and commas are not counted. For "1,234,567" with limit 6: "1," gives 1,
        // "1,234," gives 4, then '5' and '6' from 567 give "1,234,56".
        val spb = SpannableStringBuilder("")
        var realCount = 0
        moneyStr.split(',').forEach {
            if (it.length + realCount <= moneyCLipLength) {
                spb.append(it)
                spb.append(",")
                realCount = it.length + realCount
            } else {
                (0 until it.length).forEach { index ->
                    val nextCount = realCount + 1
                    // After the limit is reached the loop keeps going but appends nothing, so the
                    // rest of this group is dropped.
                    if (nextCount <= moneyCLipLength) {
                        spb.append(it[index])
                        realCount = nextCount
                    }
                }
            }
        }

        Log.d("RedEnvelopeSuccessDialog", "getMoneyStringClip: spb: $spb")
        return spb.toString()

    }

}
