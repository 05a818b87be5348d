/*
 * Waits 100 ms, then on the main thread moves the form's root view ten units further down from its
 * current scroll position, scaled by FontUtils.getScale().
 */
package app.register

import app.ui.binding.FragmentRegisterBinding as RegisterFormBinding
import app.display.FontUtils
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun RegisterFormBinding.delayedScroll() {
    delay(100)
    // A scale of 1.5 gives 15 pixels.
    withContext(Dispatchers.Main) {
        // 10 units scaled to pixels; anything between 0 and 1 becomes one pixel
        root.scrollTo(
            0, root.scrollY + (10 * FontUtils.getScale()).let { px -> if (px > 0f && px < 1f) 1f else px }.roundToInt()
        )
    }
}
