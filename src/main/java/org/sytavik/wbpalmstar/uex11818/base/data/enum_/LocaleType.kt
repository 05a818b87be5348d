/*
 * Supported app languages, each pairing a language code with a label resource; the companion
 * lookups find an entry from a country code, a language code or a combined id.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.enum_

import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

enum class LocaleType(val langCode: String, val stringResId: Int) {
    VN("vi", StringRes.locale_vn),
    CN("zh", StringRes.locale_cn),
    EN("en", StringRes.locale_en),
    TH("th", StringRes.locale_th),  // 泰语
    PH("tl", StringRes.locale_ph),  // 菲律宾语
    ID("id", StringRes.locale_id),  // 印尼语
    DE("de", StringRes.locale_de);  // 德语

    fun localeId(): String {
        // For example, PH gives "tl_PH": the language code, then the constant name.
        return "${langCode}_${name}"
    }

    companion object {
        fun fromCountryCode(countryCode: String?): LocaleType? {
            val map = entries.associateBy { it.name }
            // The input is uppercased first, so "vn" matches VN; null gives null.
            return map[countryCode?.uppercase()]
        }

        fun fromLangCode(langCode: String?): LocaleType? {
            val map = entries.associateBy { it.langCode }
            // The input is lowercased first, so "ZH" matches CN.
            return map[langCode?.lowercase()]
        }

        fun fromLocaleId(localeId: String?): LocaleType? {
            val map = entries.associateBy { "${it.langCode}_${it.name}".uppercase() }
            // Both sides are uppercased, so "zh_cn" and "ZH_CN" both match CN.
            return map[localeId?.uppercase()]
        }
    }
}
