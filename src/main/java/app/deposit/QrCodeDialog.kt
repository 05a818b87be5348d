/*
 * Shows a QR code image, loaded from a URL with Glide, in a dialog that only its cancel button can
 * close. The binding is built by FragmentBindingProperty through QrCodeBindingFactory, which
 * inflates it. bindViews then loads the image into imageQr and wires the cancel button to dismiss
 * the dialog.
 */
package app.deposit

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui.binding.DialogQrCodeBinding
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import com.bumptech.glide.Glide

class QrCodeDialog() :
    BaseBindingDialogFragment<DialogQrCodeBinding>() {

    /** The URL travels in the arguments, which the system keeps when it re-creates the dialog. */
    constructor(imageUrl: String?) : this() {
        arguments = bundleOf("imageUrl" to imageUrl)
    }
    /**
     * Read from the arguments once, on first use; it is null when the dialog was made with the
     * no-argument constructor.
     */
    private val imageUrl by lazy { arguments?.getString("imageUrl") }

    override val binding: DialogQrCodeBinding by FragmentBindingProperty(
        QrCodeBindingFactory(this, null, false, BindingMode.INFLATE)
    )

    override fun DialogQrCodeBinding.bindViews() {
        // Turns off dismissal by the back key and by outside touches, so the cancel button is the
        // only way out.
        isCancelable = false
        Glide.with(requireContext())
            .load(imageUrl)
            .into(binding.imageQr)

        binding.buttonCancel.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The function object ignores its argument and always binds the stored fragment, with a null
     * container and attachToRoot false.
     */
    private class QrCodeBindingFactory(
        private val fragment: Fragment,
        private val container: ViewGroup?,
        private val attachToRoot: Boolean,
        private val inflateMode: BindingMode
    ) :
        (Fragment) -> DialogQrCodeBinding {
        private val createQrCodeBinding = { fragment: Fragment ->
            BindingUtils.createFragmentBinding(
                fragment = this.fragment,
                bindingClass = DialogQrCodeBinding::class.java,
                container = container,
                attachToRoot = attachToRoot,
                mode = inflateMode
            )
        }
        override fun invoke(p1: Fragment): DialogQrCodeBinding {
            return createQrCodeBinding(p1)
        }
    }


}
