/*
 * Shows a voucher image in a dialog fragment. The view binding comes from a property delegate, and
 * onCreateView configures the window before returning the binding's root. When the view is
 * created, tapping the left image cancels the dialog, and the right image is loaded with Glide.
 * The caller must set voucherBitmap, through the chainable setVoucherBitmap, or imageUrl before
 * the view exists, because loadImage reads them at that point.
 */
package app.voucher

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.forgotpassword.EventBusDialogFragment
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogMoneyCreditVoucherImgBinding

class MoneyCreditVoucherDialog : EventBusDialogFragment() {

    val binding: DialogMoneyCreditVoucherImgBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, DialogMoneyCreditVoucherImgBinding::class.java, null, false, BindingMode.INFLATE)
    }

    @JvmField
    var voucherBitmap: Bitmap? = null
    @JvmField
    var imageUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        configureWindow()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        loadImage()
    }

    private fun bindClickListeners() {
        binding.leftImage.setOnClickListener {
            dismissDialog()
        }
    }

    fun loadImage() {
        // The placeholder drawable is shown until the load finishes, and every cache type is
        // written to disk.
        val glideOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.img_holder_loading)
            .diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform()
        // An in-memory bitmap wins over imageUrl when both are set.
        if(voucherBitmap != null){
            Glide.with(binding.rightImage).load(voucherBitmap).apply(glideOptions).into(binding.rightImage)
        }else{
            Glide.with(binding.rightImage).load(imageUrl).apply(glideOptions).into(binding.rightImage)
        }
    }

    private fun dismissDialog() {
        // Calling cancel on the Dialog runs any cancel listener and then dismisses it.
        this.dialog?.cancel()
    }

    /**
     * Returns the same instance so that calls can be chained.
     */
    fun setVoucherBitmap(avatarBitmap: Bitmap?): MoneyCreditVoucherDialog {

        this.voucherBitmap = avatarBitmap
        return this
    }
}
