/*
 * Shows a full-screen tech support image whose artwork follows the day or night appearance, and
 * whose close icon changes for the "vi" country theme. Tapping the close button or anywhere on the
 * root view dismisses the dialog and then runs dismissCallback, which the host may replace.
 */
package app.techsupport

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import databinding.DialogTechSupportBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffixWithNoFilter
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.R
import app.theme.AppConfig
import app.ui.util.loadInto
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class TechSupportDialog : BaseBindingDialogFragment<DialogTechSupportBinding>() {
    /**
     * Defaults to an empty function, so the click handlers can invoke it unconditionally.
     */
    var dismissCallback: () -> Unit = ::noOp

    override val binding: DialogTechSupportBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, DialogTechSupportBinding::class.java, null, false, BindingMode.INFLATE)
    }

    private fun noOp() {}

    override fun DialogTechSupportBinding.bindViews() {
        if (AppConfig.appearanceStyle == AppearanceStyle.DAY) {
            ivTechSupport.loadInto(OnlineResourceManager.staticTechSupport("tech_support_day"))
        } else {
            // Only the night image name gets the skin colour suffix; the day image is used
            // unchanged.
            ivTechSupport.loadInto(OnlineResourceManager.staticTechSupport("tech_support_night".addSkinColorSuffixWithNoFilter()))
        }
        ivClose.setOnClickListener { onCloseClicked(it) }
        if (AppConfig.countryTheme == "vi") {
            ivClose.loadInto(R.mipmap.new_customer_close)
        }
        // Outside-touch cancel is off and the window fills the screen, so this listener is what
        // closes the dialog on a background tap.
        root.setOnClickListener { onBackgroundClicked(it) }
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists once super.onStart returns, so the window settings are applied here.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setDimAmount(0.6f)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
        dismissCallback()
    }

    private fun onBackgroundClicked(view: View) {
        dismiss()
        dismissCallback()
    }
}
