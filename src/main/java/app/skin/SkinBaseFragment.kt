package app.skin

import androidx.viewbinding.ViewBinding
import app.viewbinding2.BindingFragmentBase
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager

abstract class SkinBaseFragment<T : ViewBinding> : BindingFragmentBase<T>() {
    /**
     * 换肤优化解决：
     * 1、实现这个方法
     * 2、在 onResume() 中调用这个方法
     */
    open fun applySkin(skinStyle: String = SystemSettingsManager.getSkinStyle()) {

    }

    override fun onResume() {
        super.onResume()
        // Any exception thrown by a subclass's applySkin is printed and swallowed, so a skin
        // error never interrupts resuming.
        try {
            applySkin()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
