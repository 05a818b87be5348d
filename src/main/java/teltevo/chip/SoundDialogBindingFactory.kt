/*
 * Provides the sound-settings dialog binding as a function object. invoke ignores its Fragment
 * argument and has BindingUtils.createFragmentBinding build DialogTelteVoSoundEffectSettingBinding
 * from the fragment, container, attach flag and mode fixed at construction.
 */
package teltevo.chip

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.ui.binding.DialogTelteVoSoundEffectSettingBinding

class SoundDialogBindingFactory(
    private val fragment: Fragment,
    private val container: ViewGroup?,
    private val attachToParent: Boolean,
    private val mode: BindingMode,
) : (Fragment) -> DialogTelteVoSoundEffectSettingBinding {
    override fun invoke(it: Fragment): DialogTelteVoSoundEffectSettingBinding =
        BindingUtils.createFragmentBinding(
            fragment,
            DialogTelteVoSoundEffectSettingBinding::class.java,
            container,
            attachToParent,
            mode,
        )
}
