/*
 * Serves as a (Fragment) -> ViewBinding function that builds a DialogMissionPopUpBinding through
 * BindingUtils, using the parent group, attach flag and mode fixed at construction.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogMissionPopUpBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

/**
 *  为Fragment创建DialogMissionPopUpBinding
 */
internal class DialogBindingProvider(
    private val fragment:       Fragment,
    private val group:          ViewGroup,
    private val attachToRoot:   Boolean,
    private val mode:           BindingMode
) : (Fragment) -> ViewBinding {
    fun createBinding(it: Fragment): ViewBinding {
        // All inflation settings come from the constructor and the argument is unused, so every
        // call passes the same fragment, group and mode.
        return BindingUtils.createFragmentBinding(
            fragment,
            DialogMissionPopUpBinding::class.java,
            group,
            attachToRoot,
            mode
            )
    }

    override fun invoke(it: Fragment): ViewBinding = createBinding(it)
}
