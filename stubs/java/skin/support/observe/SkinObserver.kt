// Stand-in for Android-skin-support, not the library: told when the skin changes.
package skin.support.observe

interface SkinObserver {
    fun update(o: SkinObservable?, arg: Any?)
}
