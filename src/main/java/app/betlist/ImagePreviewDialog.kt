/*
 * Shows a fullscreen dialog that downloads an image from a URL with Glide and displays it in a
 * zoomable SubsamplingScaleImageView. The view binding is created at construction and set as the
 * content view in init, so it exists before onCreate. onCreate then starts the load and wires
 * dismissal to both the close button and a tap on the image. Glide decodes the download to a
 * Bitmap, and a CustomViewTarget hands it to the view, so the picture appears only after the
 * download completes.
 */
package app.betlist

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import app.ui.binding.LongImageBinding
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

class ImagePreviewDialog(private val mImageUrl: String, context: Context) : AppCompatDialog(
    context,
    android.R.style.Theme_Black_NoTitleBar_Fullscreen
) {



    private val contentView: View = layoutInflater.inflate(LayoutIds.image_preview_layout, null)
    private val binding: LongImageBinding = LongImageBinding.inflate(layoutInflater)

    init {
        // A transparent window background means only the layout's own drawing is visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
    }

    fun loadImage() {
        try {
            // An empty URL skips the request and leaves the viewer blank. The try only catches
            // errors thrown while starting the request, because download failures arrive later in
            // onLoadFailed.
            if (mImageUrl.isNotEmpty()) {
                // 使用 Glide 加载 URL
                Glide.with(context)
                    .asBitmap()
                    .load(mImageUrl)
                    .into(object : CustomViewTarget<SubsamplingScaleImageView, Bitmap>(binding.longImageView) {
                        // Failures and clears are ignored, so a failed load leaves the viewer
                        // empty with no message.
                        override fun onLoadFailed(errorDrawable: Drawable?) {}
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            binding.longImageView.setImage(ImageSource.bitmap(resource))
                        }
                        override fun onResourceCleared(placeholder: Drawable?) {}
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setClickListeners() {
        binding.closeButton.setOnClickListener { dismiss() }
        binding.longImageView.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each onCreate starts a new load, and the binding set in init is already in place as the
        // target.
        loadImage()
        setClickListeners()
    }

    companion object
}
