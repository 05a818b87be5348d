/*
 * Stores the chosen language, then restarts the app.
 */
@file:JvmName("LocaleTypeKt")

package org.sytavik.wbpalmstar.uex11818.base.data.enum_

import android.app.Activity
import androidx.fragment.app.Fragment
import app.base.ui.BaseActivity
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager

fun Activity.updateCurrentLang(type: LocaleType) {
    // The language is saved first; the restart happens only when the activity is a BaseActivity.
    AppConfigManager.setLangCode(this, type)
    (this as? BaseActivity)?.restartApp(this)
}

/**
 * Does nothing when the fragment is not attached to an activity.
 */
fun Fragment.updateCurrentLang(type: LocaleType) = activity?.updateCurrentLang(type)
