/*
 * Forwards each accepted firm code to onFirmSelected, which ignores it.
 */
package app.home.banner

import app.callback.ValueCallback2

class DefaultClickListener : ValueCallback2<String?> {
    override fun accept(t: String?) {
        onFirmSelected(t)
    }

    // 默认不做处理
    fun onFirmSelected(firmCode: String?) {
    }
}
