package selection

import skin.support.SkinCompatManager

/** The skin loader used unless another is registered: skins built into the app's own resources. */
class DefaultSelectItemListener : SkinCompatManager.OnSelectItemListener {
    override fun loaderType(): Int = 0
}
