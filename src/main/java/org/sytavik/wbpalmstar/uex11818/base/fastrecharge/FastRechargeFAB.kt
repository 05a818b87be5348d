/*
 * Floating button that fetches easy-pay recharge data through DepositViewModel and shows itself
 * only when that data and the app settings allow it. On attach it subscribes to easypay_v3 once
 * per lifecycle owner. Each result goes to easyPayHandler, which stores the output, calls
 * setVisible and, on success, calls the callback saved by reset. reset hides the button and
 * requests fresh data for logged-in users, and a tap hands the last stored output, possibly null,
 * to the Listener.
 */
package org.sytavik.wbpalmstar.uex11818.base.fastrecharge

import app.viewbinding.getValue
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import binding.FastRechargeFabBinding
import app.common.DpConverter
import app.common.disableBriefly
import app.common.invisible
import app.common.visible
import app.viewbinding.ViewBindingProperty
import jackpot.JackpotFloatView
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import app.quest2.AppViewModelFactory
import app.ui.util.launchWhen
import app.quest2.DepositViewModel

class FastRechargeFAB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private val TAG = FastRechargeFAB::class.java.simpleName
    private val binding = FastRechargeFabBinding.inflate(LayoutInflater.from(context), this, true)
    private var mEasyPayOutput: EasyPayOutput? = null
    var listener: Listener? = null
    /**
     * The lambda calls findViewTreeViewModelStoreOwner() with !!, so it throws if it runs while
     * the view has no view-tree owner.
     */
    private val financeViewModel: DepositViewModel by AppViewModelFactory.getInstance().let { factory ->
        ViewBindingProperty { _: View ->
            ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory).get(DepositViewModel::class.java)
        }
    }

    /**
     * Saved by reset, and easyPayHandler calls it after each successful result whose data is an
     * EasyPayOutput.
     */
    private var onReset: (EasyPayOutput) -> Unit = {}

    /**
     * Re-attaching under the same owner skips a second subscription, while a different owner
     * starts a new one.
     */
    private var collectingOwner: LifecycleOwner? = null

    /**
     * Lets the jackpot default position shift only once per instance, even though setVisible runs
     * after every result.
     */
    private var jackpotPositionShifted = false

    private val easyPayHandler: suspend (RepoApiResult<Any>?) -> Unit = {
        when (it) {
            is RepoApiResult.Success -> {
                // as? turns data of another type into null, which setVisible treats like having no
                // configs.
                mEasyPayOutput = it.data as? EasyPayOutput
                setVisible()
                mEasyPayOutput?.let(onReset)
            }

            is RepoApiResult.Error -> {
                mEasyPayOutput = null
                setVisible()
            }
            else -> {}
        }
    }

    /**
     * The new params drop any alignment rules the fab had and keep only a 10dp right and 70dp
     * bottom margin.
     */
    private fun addUpperPosition() {
        val param = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, DpConverter.dpToPx(10), DpConverter.dpToPx(70))
        }
        binding.fab.layoutParams = param
    }

    private fun initView() {
        binding.fab.setOnClickListener {
            it.disableBriefly()
            listener?.showDialog(mEasyPayOutput)
        }
    }

    private fun onEasyPay() {
        val lifecycleOwner = findViewTreeLifecycleOwner()
        lifecycleOwner?.let {
            if (collectingOwner === it) return
            collectingOwner = it
            financeViewModel.easypay_v3.launchWhen(it, action = easyPayHandler)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onEasyPay()
        initView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun reset(onReset: (EasyPayOutput) -> Unit = {}) {
        this.onReset = onReset
        // The button stays hidden until a result arrives, and no request is made for a logged-out
        // user.
        this.invisible()
        if (LoginManager.isUserLogin()) {
            financeViewModel.easypay()
        }
    }

    /**
     * 判断顺序：先判断是否开启充值通道，再判断是否有充值信道数据，最后判断是否游客登录
     */
    fun setVisible() {
        val appConfigManager = AppConfigManager

        if (appConfigManager.isEnableEasyPay()) {
            if (mEasyPayOutput?.t?.rechCfgs.isNullOrEmpty() || LoginManager.isGuestLogin()) {
                this.invisible()
            } else {
                if (appConfigManager.isShowServiceFloatingButton()) {
                    addUpperPosition()
                }

                this.visible()
                // 将浮窗默认位置上移 60dp
                if (!jackpotPositionShifted) {
                    jackpotPositionShifted = true
                    JackpotFloatView.run {
                        // For example, a default of (x, 900) becomes (x, 900 minus 60dp in
                        // pixels), and hiding the button later does not restore it.
                        updateDefaultPosition(Pair(getDefaultPosition().first, getDefaultPosition().second - DpConverter.dpToPx(60)))
                    }
                }
            }
        } else {
            this.invisible()
        }

        // Checked last, so it hides the button even after the checks above have shown it.
        if (appConfigManager.isFeaturesHiding()) {
            this.invisible()
        }


    }

    interface Listener {
        fun showDialog(easyPayOutput: EasyPayOutput?)
    }
}
