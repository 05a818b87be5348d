/*
 * Routes sound dialog events: toggles and volume changes go straight to the fragment's soundPlayer
 * and are skipped while it is null, while the confirmed set of four values goes to
 * BetDisplayHelper.applyVolumes.
 */
package app.ui.gamebet

import teltevo.chip.TelteVoSoundDialog
import app.funny.bet2.BetDisplayHelper

class SettingsSliderCallback(
    private val baseFragment: BaseFunnyBetFragment<*>,
) : TelteVoSoundDialog.SoundDialogListener {

    override fun onSoundEffectVolumeChanged(volume: Float) {
        baseFragment.soundPlayer?.setSoundVolume(volume)
    }

    /**
     * Confirmation does not touch soundPlayer; only the helper receives the final values.
     */
    override fun onVolumesConfirmed(musicVol: Float, sfxVol: Float, musicEnabled: Boolean, sfxEnabled: Boolean) {
        BetDisplayHelper.applyVolumes(musicVol, sfxVol, musicEnabled, sfxEnabled)
    }

    override fun onSoundEffectToggled(enabled: Boolean) {
        baseFragment.soundPlayer?.setSoundEnabled(enabled)
    }

    override fun onBackgroundMusicToggled(enabled: Boolean) {
        baseFragment.soundPlayer?.setMusicEnabled(enabled)
    }

    override fun onBackgroundVolumeChanged(volume: Float) {
        baseFragment.soundPlayer?.setMusicVolume(volume)
    }
}
