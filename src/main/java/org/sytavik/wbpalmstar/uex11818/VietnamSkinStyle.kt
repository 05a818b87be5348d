package org.sytavik.wbpalmstar.uex11818

import org.sytavik.wbpalmstar.uex11818.base.model.data.SkinStyle
import skinloader.SkinRegistry

/**
 * The skin styles this app offers (ClassRegistry.skinStyleClass). The registry starts with Blue;
 * the other colour skins nested here are registered when BaseApplication registers this object.
 * A style's name is its class's simple name ("Red"), the suffix of its skin resources.
 */
object VietnamSkinStyle : SkinStyle(0) {
    class Red : SkinStyle(1)
    class Orange : SkinStyle(2)
    class Purple : SkinStyle(3)
    class Green : SkinStyle(4)

    init {
        listOf(Red::class.java, Orange::class.java, Purple::class.java, Green::class.java)
            .forEach { SkinRegistry.getInstance().register(it) }
    }
}
