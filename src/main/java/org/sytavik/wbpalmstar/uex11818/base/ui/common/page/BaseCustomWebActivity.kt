/*
 * Adapts the slide-back activity base for web pages: exiting simply finishes the activity,
 * slide-back follows a fixed true flag, and forced slide-back stays off unless a subclass sets it.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page

import app.base.ui.BaseSlideActivity

abstract class BaseCustomWebActivity : BaseSlideActivity() {
    enum class WebType { NORMAL, GAME_RULE }

    protected val slideBackEnabled: Boolean = true
    protected var forceSlideBack: Boolean = false

    override fun exitPage() {
        finish()
    }

    override fun canSlideBack(): Boolean = slideBackEnabled

    override fun isForceSlideBack(): Boolean = forceSlideBack

    companion object
}
