/*
 * Builds on the custom registration screen. After the parent's skin handling, it restyles the back
 * button, the register button and the title line with drawables named by the lowercased skin
 * style.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.register

import org.sytavik.wbpalmstar.uex11818.custom.NewRegisterActivity as RegisterActivity2
import app.ui.util.setViewBackgroundDrawable

open class RegisterNewActivity : RegisterActivity2() {
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        binding.btnBack.setViewBackgroundDrawable("icon_arrow_${skinStyle.lowercase()}")
        binding.btnRegister.setViewBackgroundDrawable("skin_button_capsule_shape_accent_${skinStyle.lowercase()}")
        binding.titleLine.setViewBackgroundDrawable("line_${skinStyle.lowercase()}_gradual")
    }
}
