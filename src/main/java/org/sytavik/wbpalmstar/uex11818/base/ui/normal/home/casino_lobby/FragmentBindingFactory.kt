/*
 * Function object that builds a ProductDetailBinding through BindingUtils.createFragmentBinding.
 * It uses the fragment, parent container, attach flag and binding mode fixed at construction, so
 * one instance always yields the same kind of binding.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ProductDetailBinding
import kotlin.jvm.functions.Function1
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import androidx.viewbinding.ViewBinding

class FragmentBindingFactory(
    private val fragment: Fragment,
    private val container: ViewGroup?,
    private val attachToParent: Boolean,
    private val bindingMode: BindingMode
) : Function1<Fragment, ViewBinding> {
    override fun invoke(p1: Fragment): ViewBinding {
        return createViewBinding(p1)
    }

    /**
     * The fragment argument is not used. The binding is always created for the fragment given to
     * the constructor, with a null container passed on as is.
     */
    fun createViewBinding(it: Fragment): ViewBinding {
        return BindingUtils.createFragmentBinding(
            fragment,
            ProductDetailBinding::class.java,
            container,
            attachToParent,
            bindingMode
        )
    }
}
