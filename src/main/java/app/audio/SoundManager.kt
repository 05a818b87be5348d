/*
 * Loads nine short sound effects into a SoundPool and one looping background track into a
 * MediaPlayer, then plays them at volumes gated by separate enable flags for effects and music.
 * Starting volumes and flags come from BetDisplayHelper when the object is built. A disabled
 * channel is silenced by playing at zero volume rather than by skipping playback, so the music
 * keeps running while muted. Call release once when finished, because the pool and player cannot
 * be used after that.
 */
package app.audio

import android.content.Context
import android.media.MediaPlayer
import android.media.SoundPool
import app.funny.bet2.BetDisplayHelper
import org.sytavik.wbpalmstar.uex11818.R.raw as RawResources

class SoundManager(context: Context) {

    private val context: Context = context
    /**
     * At most six effect streams play at the same time, shared by all nine loaded sounds.
     */
    private val soundPool: SoundPool = SoundPool.Builder().setMaxStreams(6).build()
    private val soundIdFirst: Int
    private val soundIdSecond: Int
    private val soundIdThird: Int
    private val soundIdFourth: Int
    private val soundIdFifth: Int
    private val soundIdSixth: Int
    private val soundIdSeventh: Int
    private val soundIdEighth: Int
    private val soundIdNinth: Int
    private val musicPlayer: MediaPlayer

    private var musicVolume: Float
    private var soundVolume: Float
    private var soundEnabled: Boolean
    private var musicEnabled: Boolean

    /**
     * Each load returns an ID at once but decodes asynchronously, so playing an effect right after
     * construction may produce no sound. Three resource IDs come from BetDisplayHelper and the
     * rest come straight from the raw resources.
     */
    init {
        soundIdFirst = soundPool.load(context, BetDisplayHelper.firstSoundRes(), 0)
        soundIdSecond = soundPool.load(context, RawResources.rawSoundSecond, 1)
        soundIdThird = soundPool.load(context, BetDisplayHelper.thirdSoundRes(), 2)
        soundIdFourth = soundPool.load(context, RawResources.rawSoundFourth, 3)
        soundIdFifth = soundPool.load(context, RawResources.rawSoundFifth, 4)
        soundIdSixth = soundPool.load(context, BetDisplayHelper.sixthSoundRes(), 5)
        soundIdSeventh = soundPool.load(context, RawResources.rawSoundSeventh, 6)
        soundIdEighth = soundPool.load(context, RawResources.rawSoundEighth, 7)
        soundIdNinth = soundPool.load(context, RawResources.rawSoundNinth, 8)

        musicPlayer = MediaPlayer.create(context, RawResources.rawMusic)
        // Looping makes the track repeat until the player is released, with no completion handling
        // needed.
        musicPlayer.isLooping = true

        musicVolume = BetDisplayHelper.defaultMusicVolume()
        soundVolume = BetDisplayHelper.defaultSoundVolume()

        soundEnabled = BetDisplayHelper.defaultSoundEnabled()
        musicEnabled = BetDisplayHelper.defaultMusicEnabled()


    }

    fun isSoundEnabled(): Boolean = soundEnabled
    fun isMusicEnabled(): Boolean = musicEnabled

    fun startMusic() {
        // Disabled music still starts, only at volume 0, so it can become audible later through
        // setMusicVolume without being restarted.
        if (musicEnabled) {
            musicPlayer.setVolume(musicVolume, musicVolume)
        } else {
            musicPlayer.setVolume(0f, 0f)
        }
        musicPlayer.start()
    }

    fun playSoundFirst() {
        playSound(soundIdFirst)
    }

    fun playSoundSecond() {
        playSound(soundIdSecond)
    }

    fun playSoundThird() {
        playSound(soundIdThird)
    }

    fun playSoundFourth() {
        playSound(soundIdFourth)
    }

    fun playSoundFifth() {
        playSound(soundIdFifth)
    }

    fun playSoundSixth() {
        playSound(soundIdSixth)
    }

    fun playSoundSeventh() {
        playSound(soundIdSeventh)
    }

    fun playSoundEighth() {
        playSound(soundIdEighth)
    }

    fun playSoundNinth() {
        playSound(soundIdNinth)
    }

    /**
     * Plays the sound once (loop 0) at normal rate 1f and priority 0 on both channels. When
     * effects are disabled, the sound still plays but at volume 0.
     */
    fun playSound(soundId: Int) {
        val volume = if (soundEnabled) soundVolume else 0f
        soundPool.play(soundId, volume, volume, 0, 0, 1f)
    }

    /**
     * Frees both the pool and the player, so this must be the last call on the object.
     */
    fun release() {
        soundPool.release()
        musicPlayer.release()
    }

    /**
     * Only sounds started after this call are affected, because streams already playing keep their
     * volume.
     */
    fun setSoundEnabled(enabled: Boolean) {
        this.soundEnabled = enabled
    }

    /**
     * Only stores the flag, and the player's volume changes at the next startMusic or
     * setMusicVolume call.
     */
    fun setMusicEnabled(enabled: Boolean) {
        this.musicEnabled = enabled
    }

    /**
     * Stores the level and applies it to the player immediately. For example, 0.5f with music
     * enabled sets both channels to 0.5, while with music disabled the player stays at 0.
     */
    fun setMusicVolume(volume: Float) {
        this.musicVolume = volume
        if (musicEnabled) {
            musicPlayer.setVolume(musicVolume, musicVolume)
        } else {
            musicPlayer.setVolume(0f, 0f)
        }
    }

    /**
     * The new level applies only to effects played after this call.
     */
    fun setSoundVolume(volume: Float) {
        this.soundVolume = volume
    }
}
