/*
 * A layout with one button that opens AddBankActivity with the "force" extra set to the crypto
 * type. The binding is inflated at construction, but it is added as a child and wired to onClick
 * only after the view is attached, inside a coroutine launched from the view's lifecycle owner.
 * Detaching cancels that coroutine.
 */
package app.bank.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.binding3.BindCryptoBinding
import app.ui.util.IoDispatcher
import app.ui.util.findLifecycleOwner
import app.ui.util.setViewBackgroundDrawable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.BankManager
import org.sytavik.wbpalmstar.uex11818.ui.mine.bank.AddBankActivity

class BindCryptoView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val tag: String = BindCryptoView::class.java.simpleName
    /**
     * attachToParent is false, so the root is added later in onAttachedToWindow, not here.
     */
    private val binding: BindCryptoBinding = BindCryptoBinding.inflate(LayoutInflater.from(context), this,false)
    private var job: Job? = null
    /**
     * The style is lowercased into the drawable name, e.g. "Blue" gives
     * "skin_button_capsule_shape_blue".
     */
    fun applyButtonSkin(skinStyle:String){
        binding.btnBindCryptoForUserData.setViewBackgroundDrawable("skin_button_capsule_shape_${skinStyle.lowercase()}")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // If no lifecycle owner is found, job stays null and the button is neither added nor
        // wired.
        this.job = findLifecycleOwner()?.launch(IoDispatcher) {
            // The parent check keeps a reattach from adding the same root twice.
            if (binding.root.parent == null) {
                addView(binding.root)
            }

            binding.btnBindCryptoForUserData.setOnClickListener (this@BindCryptoView)

        }
    }

    override fun onClick(v: View?) {
        if (v?.id == binding.btnBindCryptoForUserData.id) {
            val intent = Intent(context, AddBankActivity::class.java)
            intent.putExtra("force", BankManager.TYPE_CRYPTO)
            context?.startActivity(intent)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancelling on detach stops a launch that has not finished yet.
        job?.cancel()
        job = null
    }
}
