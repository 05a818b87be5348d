/*
 * Builds a context whose resources use a LocaleType's locale, and also makes that locale the
 * process default.
 */
package app.common

import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.LocaleType
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager

fun Context.wrapContext(localeType: LocaleType): Context {
    val baseContext = this
    AppConfigManager.initLang(baseContext)
    val config = baseContext.resources?.configuration
    if (config != null) {
        // The type's langCode becomes the language and its enum name becomes the country.
        val newLocale = Locale(localeType.langCode, localeType.name)
        // Setting the default affects every later locale-dependent call in the process, not just
        // this context.
        Locale.setDefault(newLocale)
        config.setLocale(newLocale)
        return baseContext.createConfigurationContext(config)
    } else {
        return baseContext
    }
}

/** [wrapContext] as callers reach it: `LocaleWrapper.wrapContext(context, locale)`. */
object LocaleWrapper {
    fun wrapContext(context: Context, localeType: LocaleType): Context = context.wrapContext(localeType)
}
