package app.log

abstract class Log2 {

    abstract class Tree {

        /**
         * Per thread, so a tag set on one thread does not overwrite another thread's tag.
         */
        val tagLocal = ThreadLocal<String?>()

        abstract fun verbose(message: String?, vararg args: Any?)

        abstract fun debug(message: String?, vararg args: Any?)

        abstract fun warn(message: String?, vararg args: Any?)

        abstract fun error(message: String?, vararg args: Any?)

        // The short names the screens call.
        fun v(message: String?, vararg args: Any?) = verbose(message, *args)

        fun d(message: String?, vararg args: Any?) = debug(message, *args)

    }

    /**
     * Each call is passed to every tree in trees, in array order.
     */
    companion object Forest : Tree() {
        private val planted = ArrayList<Tree>()
        /**
         * Volatile, so a thread reading trees sees an array set from another thread.
         */
        @Volatile
        var trees: Array<Tree> = emptyArray()

        /** The forest itself, as `Log2.logger.tag(...)` reads it. */
        val logger: Forest
            get() = this

        override fun verbose(message: String?, vararg args: Any?) {
            for (tree in trees) tree.verbose(message, *args)
        }

        override fun debug(message: String?, vararg args: Any?) {
            for (tree in trees) tree.debug(message, *args)
        }

        /** The forest itself, in the call form `Log2.forest.planted(msg)`. */
        val forest: Forest get() = this

        /** Logs [message] as an error to every planted tree. */
        fun planted(message: String?) = error(message)

        override fun warn(message: String?, vararg args: Any?) {
            for (tree in trees) tree.warn(message, *args)
        }

        override fun error(message: String?, vararg args: Any?) {
            for (tree in trees) tree.error(message, *args)
        }

        /**
         * Sets the tag on every current tree for this thread only. Returns Forest, so a log call
         * can follow directly.
         */
        /** Short forms the callers use: e and flog are [error]. */
        fun e(message: String?, vararg args: Any?) = error(message, *args)

        fun flog(message: String?, vararg args: Any?) = error(message, *args)

        fun tag(tag: String): Tree {
            for (tree in trees) tree.tagLocal.set(tag)
            return this
        }

    }
}
