package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads the play menu object: each category object maps play keys to {main, sub}.
 */
class PhilippinesPlayMenuDeserializer : JsonDeserializer<PhilippinesPlayMenuData> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PhilippinesPlayMenuData {
        val menu = PhilippinesPlayMenuData()
        json.asJsonObject.entrySet().forEach { (cate, subs) ->
            val subMenu = PhilippinesSubMenuData()
            subs.asJsonObject.entrySet().forEach { (key, info) ->
                val infoObject = info.asJsonObject
                subMenu[key] = PhilippinesInfoData(infoObject.get("main")?.asString.orEmpty(), infoObject.get("sub")?.asString.orEmpty())
            }
            menu[cate] = subMenu
        }
        return menu
    }
}
