/*
 * Shows a full-screen dialog with a switch and a seek bar for background music and another pair
 * for sound effects, and reports changes to an optional SoundDialogListener. Start values come
 * from the arguments written by newInstance and are read in onViewCreated before initView wires
 * the widgets. Each switch and its bar drive each other: turning a switch off moves its bar to
 * zero while the stored volume is kept, so turning it on again restores that volume, and dragging
 * a bar to zero or above zero flips the switch. The isProgressChange and isDragging flags, shared
 * by both pairs, keep these updates from feeding back into each other.
 */
package teltevo.chip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode

/**
 *声音开关 音量调节弹窗
 */
class TelteVoSoundDialog : DialogFragment() {
    /**
     * The other callbacks fire live while the dialog is open. onVolumesConfirmed reports the
     * stored state only when the confirm button is pressed.
     */
    interface SoundDialogListener {
        fun onSoundEffectVolumeChanged(value: Float)
        fun onVolumesConfirmed(
            backgroundMusicVolume: Float,
            soundEffectVolume: Float,
            isBackgroundMusicOpen: Boolean,
            isSoundEffectOpen: Boolean
        )

        fun onSoundEffectToggled(isSoundEffectOpen: Boolean)
        fun onBackgroundMusicToggled(isBackgroundMusicOpen: Boolean)
        fun onBackgroundVolumeChanged(value: Float)
    }

    private val binding by FragmentBindingProperty(
        SoundDialogBindingFactory(this, null, false, BindingMode.INFLATE)
    )

    //背景音乐音量 0-1 0为静音
    private var backgroundMusicVolume = 0.5f

    //游戏音效音量 0-1 0为静音
    private var soundEffectVolume = 0.5f

    //背景音乐是否开启 false为关闭 true为打开
    private var isBackgroundMusicOpen = true

    //游戏音效是否开启 false为关闭 true为打开
    private var isSoundEffectOpen = true

    /**
     * This is not kept in the arguments, so the caller sets it after creating the dialog. While it
     * is null, no callback is made.
     */
    var listener: SoundDialogListener? = null


    //进度是否发生变化  true为变化
    private var isProgressChange = false


    /**
     * 是否拖拽
     */
    private var isDragging = false
    /**
     * Switches and bars get their start values before their listeners are attached, so setting the
     * initial values stores no volume and calls no listener.
     */
    private fun initView() {
        binding.confirmButton.setOnClickListener {
            // These are the stored volumes, so a channel muted with its switch still reports the
            // volume it had before being switched off.
            listener?.onVolumesConfirmed(
                backgroundMusicVolume,
                soundEffectVolume,
                isBackgroundMusicOpen,
                isSoundEffectOpen
            )
            dismiss()
        }
        binding.backgroundMusicSwitch.isChecked = isBackgroundMusicOpen
        binding.backgroundMusicSwitch.setOnCheckedChangeListener { _, isChecked ->
            isBackgroundMusicOpen = isChecked
            listener?.onBackgroundMusicToggled(isBackgroundMusicOpen)
            if (!isDragging) {
                // The flag tells the bar's onProgressChanged that the next change comes from here,
                // so it neither stores 0 as the volume nor re-syncs the switch. For example,
                // volume 0.5 switched off shows 0, and switched back on it shows 50 again.
                isProgressChange = true
                binding.backgroundMusicSeekBar.progress = if (isChecked) (backgroundMusicVolume * 100).toInt() else 0
            }

        }
        binding.soundEffectSwitch.isChecked = isSoundEffectOpen
        binding.soundEffectSwitch.setOnCheckedChangeListener { _, isChecked ->
            isSoundEffectOpen = isChecked
            listener?.onSoundEffectToggled(isSoundEffectOpen)
            if (!isDragging) {
                isProgressChange = true
                binding.soundEffectSeekBar.progress = if (isChecked) (soundEffectVolume * 100).toInt() else 0
            }
        }
        // At start the icon shows "on" only when the channel is open and its volume is non-zero.
        // After that, onProgressChanged sets it from the bar's value alone.
        binding.backgroundMusicIcon.setBackgroundResource(if (isBackgroundMusicOpen && backgroundMusicVolume != 0f) DrawableRes.ic_volume_on else DrawableRes.ic_volume_off)
        binding.soundEffectIcon.setBackgroundResource(if (isSoundEffectOpen && soundEffectVolume != 0f) DrawableRes.ic_volume_on else DrawableRes.ic_volume_off)
        // Progress is the volume in hundredths, truncated, so 0.5 gives 50 and 0.555 gives 55.
        binding.backgroundMusicSeekBar.progress = if (isBackgroundMusicOpen) (backgroundMusicVolume * 100).toInt() else 0
        binding.backgroundMusicSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This converts back to a 0..1 volume, so progress 37 gives 0.37. The listener and
                // the icon get this value even when the change came from a switch.
                val value = progress / 100f
                if (isProgressChange) {
                    isProgressChange = false
                } else {
                    backgroundMusicVolume = value
                    // A non-zero value turns the switch on, and the switch listener then reports
                    // the toggle. While the user is dragging, that listener leaves the bar alone.
                    if (value != 0f) {
                        if (!binding.backgroundMusicSwitch.isChecked) {
                            binding.backgroundMusicSwitch.isChecked = true
                        }

                    } else {
                        binding.backgroundMusicSwitch.isChecked = false
                    }
                }
                listener?.onBackgroundVolumeChanged(value)
                binding.backgroundMusicIcon.setBackgroundResource(if (value == 0f) DrawableRes.ic_volume_off else DrawableRes.ic_volume_on)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isDragging = true
                // Clears a flag still set from a programmatic progress change that produced no
                // callback, so the changes made by this drag are stored as volumes.
                if (isProgressChange) {
                    isProgressChange = false
                    return
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isDragging = false
            }

        })
        binding.soundEffectSeekBar.progress =
            if (isSoundEffectOpen) (soundEffectVolume * 100).toInt() else 0
        binding.soundEffectSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val value = progress / 100f
                // Same handling as the music bar, using the sound-effect fields and callbacks.
                if (isProgressChange) {
                    isProgressChange = false
                } else {
                    soundEffectVolume = value
                    if (value != 0f) {
                        if (!binding.soundEffectSwitch.isChecked) {
                            binding.soundEffectSwitch.isChecked = true
                        }
                    } else {
                        binding.soundEffectSwitch.isChecked = false
                    }
                }
                listener?.onSoundEffectVolumeChanged(value)
                binding.soundEffectIcon.setBackgroundResource(if (value == 0f) DrawableRes.ic_volume_off else DrawableRes.ic_volume_on)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isDragging = true
                if (isProgressChange) {
                    isProgressChange = false
                    return
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isDragging = false
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //背景透明
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // Missing keys read as 0 and false, which starts the dialog muted. With no arguments
            // at all, the 0.5 and true defaults stay.
            backgroundMusicVolume = getFloat("background_music_volume")
            soundEffectVolume = getFloat("sound_effect_volume")
            isBackgroundMusicOpen = getBoolean("is_background_music_open")
            isSoundEffectOpen = getBoolean("is_sound_effect_open")
        }
        initView()
    }

    companion object {
        /**
         * Packs the start state into the arguments, which the fragment manager keeps when it
         * recreates the dialog.
         */
        fun newInstance(
            backgroundMusicVolume: Float,
            soundEffectVolume: Float,
            isBackgroundMusicOpen: Boolean,
            isSoundEffectOpen: Boolean
        ): TelteVoSoundDialog {
            val fragment = TelteVoSoundDialog()
            val args = Bundle().apply {
                putFloat("background_music_volume", backgroundMusicVolume)
                putFloat("sound_effect_volume", soundEffectVolume)
                putBoolean("is_background_music_open", isBackgroundMusicOpen)
                putBoolean("is_sound_effect_open", isSoundEffectOpen)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
