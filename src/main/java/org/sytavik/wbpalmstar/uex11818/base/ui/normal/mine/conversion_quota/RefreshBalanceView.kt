/*
 * Provides a tappable view that asks the order repository to refresh the balance and reports the
 * outcome to the hosting context. On attach it takes that context as its listener, hooks up the
 * container click and tints itself for the current skin. Each click runs one request whose
 * loading, error and success steps all go through that listener. Requests run under a
 * SupervisorJob whose children are cancelled when the view is detached.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.conversion_quota

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import app.common.disableBriefly
import app.ui.binding.RelativeLayoutBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.launchIn
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import app.ui.util.buildFlowPipeline
import app.ui.util.getColorOrNull
import app.ui.util.setTextColor
import app.quest2.AppViewModelFactory

class RefreshBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val TAG = RefreshBalanceView::class.java.simpleName

    private val binding = RelativeLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: OnViewInteractionListener? = null

    /**
     * This is the parent of every request launched by this view. cancelChildren on detach stops
     * those requests but leaves the job itself active, so clicks after a later reattach can still
     * launch.
     */
    private val requestJobs = SupervisorJob()

    interface OnViewInteractionListener {
        fun showLoading();
        fun hideLoading();
        fun onBalanceLoaded(output: ApiOutput<*>)
    }

    private fun bindClickListeners() {
        binding.container.setOnClickListener(this)
    }

    private fun requestBalance() {
        buildFlowPipeline(
            onStart = { listener?.showLoading() },
            catchHandler = { throwable ->
                listener?.hideLoading()
                Toast.makeText(context, throwable.toErrorOutput().msg, Toast.LENGTH_SHORT).show()
            },
            job = { AppViewModelFactory.getInstance().getOrderRepository().refreshBalance() },
            onSuccess = {
                listener?.hideLoading()
                if (it.success == true) {
                    listener?.onBalanceLoaded(it)
                } else {
                    Toast.makeText(context, it.getErrorOutput().msg, Toast.LENGTH_SHORT).show()
                }
            }
        ).launchIn(GlobalScope + requestJobs)
    }

    fun updateSkin(skinStyle: String = SystemSettingsManager.getSkinStyle()) {
        // Colors are looked up by name with the style appended unchanged, so "Blue" gives
        // skinAccentBlue. For the icon, a name with no color falls back to a transparent filter.
        binding.tvPlatName.setTextColor("skinAccent${skinStyle}")
        binding.icon.setColorFilter(
            context.getColorOrNull("skinAccent${skinStyle}")
                ?: Color.TRANSPARENT
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The host context must implement the listener, and any other context throws here. This
        // view can therefore only be attached within such a context.
        if (context is OnViewInteractionListener) {
            listener = context as OnViewInteractionListener
        } else {
            throw RuntimeException("${context.toString()} must implement OnViewInteractionListener")
        }
        bindClickListeners()
        updateSkin()
    }

    override fun onDetachedFromWindow() {
        requestJobs.cancelChildren()
        super.onDetachedFromWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.container.id -> {
                // The container is disabled briefly before the request starts, which damps
                // repeated taps from starting overlapping requests.
                binding.container.disableBriefly()
                requestBalance()
            }
        }
    }

}
