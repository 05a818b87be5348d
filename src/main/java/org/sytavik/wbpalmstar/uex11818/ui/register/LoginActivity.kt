/*
 * Extends LoginActivity2 so that each skin change, after the parent's handling, also reskins the
 * back button, login button and title line using drawables named after the lowercased skin style.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import app.ui.util.setViewBackgroundDrawable

open class LoginActivity: LoginActivity2(){
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        binding.btnBack.setViewBackgroundDrawable("icon_arrow_${skinStyle.lowercase()}")
        binding.btnLogin.setViewBackgroundDrawable("skin_button_capsule_shape_accent_${skinStyle.lowercase()}")
        binding.titleLine.setViewBackgroundDrawable("line_${skinStyle.lowercase()}_gradual")
    }
}
