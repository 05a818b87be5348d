/*
 * Base for bottom sheets that show a Product, with subclasses supplying the binding and three
 * hooks. onCreateView inflates and stores the binding. onViewCreated reads the entity, is_block
 * and user_point arguments, then calls bindViews, bindData and setupListeners in that order.
 * newInstance writes those same keys onto a fragment obtained from createFragment. Once the dialog
 * is shown, its sheet behavior stops fitting contents and peeks at the sheet's current height.
 */
package app.points.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Product

/**
 * 商品详情底部弹窗基类
 */
abstract class BaseProductSheet<T : ViewBinding, F : BottomSheetDialogFragment> : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /**
     * Null when there are no arguments or no entity parcel; only this class assigns it.
     */
    var product: Product? = null
        private set

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T
    abstract fun bindViews(binding: T)
    abstract fun bindData(binding: T, product: Product?, isBlock: Boolean, userPoint: Long)
    abstract fun setupListeners(binding: T)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        product = arguments?.let {
            // API 33 and later use the typed lookup; older versions fall back to the deprecated
            // untyped call.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("entity", Product::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("entity")
            }
        }
        // Missing arguments default to blocked and zero points, so a sheet created without
        // newInstance renders with is_block true and user_point 0.
        val isBlock = arguments?.getBoolean("is_block", true) ?: true
        val userPoint = arguments?.getLong("user_point", 0L) ?: 0L

        // Views are bound before data, and listeners are attached last, after data is shown.
        bindViews(binding)
        bindData(binding, product, isBlock, userPoint)
        setupListeners(binding)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Behavior changes wait until the dialog is shown; the lambda passes the BottomSheetDialog
        // itself, so onShow needs no cast.
        dialog.setOnShowListener { dialogInterface -> onShow(dialog, dialogInterface) }
        return dialog
    }

    companion object {
        private fun onShow(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
            val parent = dialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = parent?.let { BottomSheetBehavior.from(it) }
            behavior?.apply {
                // With fit-to-contents off and peek set to the sheet's own height, the collapsed
                // state shows the sheet at its full laid-out height.
                isFitToContents = false
            }
            behavior?.peekHeight = parent!!.height
        }
    }


    /**
     * The argument keys here must match the ones read in onViewCreated.
     */
    fun newInstance(product: Product, isBlock: Boolean, userPoint: Long): BottomSheetDialogFragment {
        val fragment: BottomSheetDialogFragment = createFragment()
        fragment.arguments = Bundle().apply {
            putParcelable("entity", product)
            putBoolean("is_block", isBlock)
            putLong("user_point", userPoint)
        }
        return fragment
    }

    /**
     * Supplies the concrete fragment that newInstance fills with arguments.
     */
    abstract fun createFragment(): BottomSheetDialogFragment
}
