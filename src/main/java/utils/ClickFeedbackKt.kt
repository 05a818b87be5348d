package utils

import android.view.HapticFeedbackConstants
import android.view.View

/** The touch feedback of a tapped control: the system's key-press vibration and click sound. */
fun clickFeedback(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    view.playSoundEffect(android.view.SoundEffectConstants.CLICK)
}
