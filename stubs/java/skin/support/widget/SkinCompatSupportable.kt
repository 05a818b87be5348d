// Stand-in for Android-skin-support, not the library: a view that re-reads its resources when the
// skin changes.
package skin.support.widget

interface SkinCompatSupportable {
    fun applySkin()
}
