package org.sytavik.wbpalmstar.uex11818

import org.sytavik.wbpalmstar.uex11818.base.model.data.SkinStyle

/**
 * The skin styles this app offers (ClassRegistry.skinStyleClass): each nested class is one colour
 * skin, listed by sort. A style's name is its class's simple name ("Blue"), the suffix of its skin
 * resources.
 */
object VietnamSkinStyle : SkinStyle(0) {
    class Blue : SkinStyle(0)
    class Red : SkinStyle(1)
    class Orange : SkinStyle(2)
    class Purple : SkinStyle(3)
    class Green : SkinStyle(4)
}
