package game.countdown

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.viewbinding2.BindingFragmentBase

/**
 * Base of the game countdown panels (ObsanorTopInfoFragment): after bindViews, the panel's
 * resetUI, initView, initAction and initData run in that order. createVb builds the binding.
 */
abstract class AbsGameCountDownFragment<VB : ViewBinding> : BindingFragmentBase<VB>() {
    abstract fun createVb(): VB

    abstract fun resetUI()

    abstract fun initView()

    abstract fun initAction()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetUI()
        initView()
        initAction()
        initData()
    }
}
