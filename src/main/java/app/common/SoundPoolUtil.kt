/*
 * Keeps one lazily built SoundPool with alarm usage and a single stream, so at most one sound
 * plays at a time. playSound plays a loaded sound only while enabled is true. releaseSoundPool
 * frees the current pool and puts a fresh, not-yet-built holder in its place, so the next
 * getSoundPool call builds a new pool.
 */
package app.common

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.util.Log

object SoundPoolUtil {
    /**
     * This is a var so that releasing can swap in a new lazy holder.
     */
    private var soundPoolHolder = lazy { createSoundPool() }
    private var enabled = true

    private fun createSoundPool(): SoundPool {
        val attr = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ALARM)
            .build()
        return SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(attr)
            .build()
    }

    fun getSoundPool(): SoundPool {
        return soundPoolHolder.value
    }

    fun loadSound(context: Context, resId: Int, priority: Int): Int {
        getSoundPool().setOnLoadCompleteListener(LoadCompleteListener())
        releaseSoundPool()
        return getSoundPool().load(context, resId, priority)
    }



    fun playSound(soundId: Int) {
        Log.d("SoundPoolUtil", "play: isEnable: $enabled")
        // Plays at full left and right volume, priority 0, with no loop and normal rate.
        if (enabled) getSoundPool().play(soundId, 1F, 1F, 0, 0, 1F)
    }

    fun releaseSoundPool() {
        Log.d("SoundPoolUtil", "release: ")
        getSoundPool().release()
        // A released pool can no longer be used, so the holder is reset.
        soundPoolHolder = lazy { createSoundPool() }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    private class LoadCompleteListener : SoundPool.OnLoadCompleteListener {
        override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
            releaseSoundPool()
        }
    }
}
