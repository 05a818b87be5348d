// Stand-in for Android-skin-support, not the library: keeps the skin observers and tells them of a
// skin change.
package skin.support.observe

open class SkinObservable {
    private val observers = mutableListOf<SkinObserver>()

    @Synchronized
    fun addObserver(observer: SkinObserver) {
        if (observer !in observers) observers += observer
    }

    @Synchronized
    fun removeObserver(observer: SkinObserver) {
        observers -= observer
    }

    protected fun notifyUpdateSkin(arg: Any? = null) {
        val current = synchronized(this) { observers.toList() }
        current.forEach { it.update(this, arg) }
    }
}
