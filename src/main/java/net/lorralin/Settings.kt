package net.lorralin

/** Http/2 connection settings. */
class Settings {
    /**
     * Bit i is set once values[i] has been assigned; for example, setting indexes 1 and 7 gives 2
     * or 128 = 130.
     */
    private var presentFlags = 0

    private val values = IntArray(10)

    /**
     * Returns the value for [i] in the range `0..9`.
     */
    fun valueAt(i:Int):Int {
        // An unset index returns 0, and an index outside 0..9 throws
        // ArrayIndexOutOfBoundsException.
        return values[i]
    }

    /**
     * Returns the value at index 1, or -1 if it is not set.
     */
    fun headerTableSize():Int {
        // 2 is 1 shl 1, the present flag for index 1. The getters below use 128, 16 and 32 for
        // indexes 7, 4 and 5.
        return if (presentFlags and 2 != 0) values[1] else -1
    }

    /**
     * Returns the value at index 7, or 65535 if it is not set.
     */
    fun maxFrameSize():Int {
        return if (presentFlags and 128 != 0) values[7] else 65535
    }

    /**
     * Returns the value at index 4, or [Int.MAX_VALUE] if it is not set.
     */
    fun maxConcurrentStreams():Int {
        return if (presentFlags and 16 != 0) values[4] else Int.MAX_VALUE
    }

    /**
     * Returns the value at index 5, or [defaultValue] if it is not set.
     */
    fun initialWindowSize(defaultValue:Int):Int {
        return if (presentFlags and 32 != 0) values[5] else defaultValue
    }

    fun isSet(index:Int):Boolean {
        return presentFlags and (1 shl index) != 0
    }

    /**
     * Copies every value that is set in [other] into this.
     */
    fun merge(other:Settings) {
        // Entries not set in other leave this value unchanged.
        for (i in 0..9) {
            if (other.isSet(i)) set(i, other.valueAt(i))
        }
    }

    operator fun set(index:Int, value:Int):Settings {
        // An out-of-range index is silently ignored, and this is still returned so calls can
        // chain.
        if (index in values.indices) {
            presentFlags = presentFlags or (1 shl index)
            values[index] = value
        }
        return this
    }

    fun size():Int {
        // Counts assigned entries, not the array length; flags 130 give 2.
        return Integer.bitCount(presentFlags)
    }

    companion object
}
