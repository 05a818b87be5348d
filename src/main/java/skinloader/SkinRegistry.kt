package skinloader

import java.util.concurrent.CopyOnWriteArrayList
import org.sytavik.wbpalmstar.uex11818.base.model.data.SkinStyle

/**
 * The skin colour styles the app offers, in registration order (Blue is always the first), and
 * the listeners told when the chosen style changes.
 */
class SkinRegistry private constructor() {

    /** A registered style; createStyle makes an instance of it, or null when it can't be made. */
    class StyleClass(private val type: Class<out SkinStyle>) {
        fun createStyle(): SkinStyle? = runCatching { type.getDeclaredConstructor().newInstance() }.getOrNull()
    }

    private val styleClasses = LinkedHashMap<Class<out SkinStyle>, StyleClass>()

    init {
        register(SkinStyle.Companion.Blue::class.java)
    }

    fun register(type: Class<out SkinStyle>) {
        styleClasses.getOrPut(type) { StyleClass(type) }
    }

    fun getStyleClasses(): Collection<StyleClass> = styleClasses.values

    companion object {
        private val shared by lazy { SkinRegistry() }
        private val listeners = CopyOnWriteArrayList<() -> Unit>()

        @JvmStatic
        fun getInstance(): SkinRegistry = shared

        @JvmStatic
        fun addListener(listener: () -> Unit) {
            listeners.add(listener)
        }

        @JvmStatic
        fun removeListener(listener: () -> Unit) {
            listeners.remove(listener)
        }

        @JvmStatic
        fun notifySkinChanged() {
            listeners.forEach { it() }
        }
    }
}
