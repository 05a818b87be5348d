/*
 * Resolves string resources, plain or formatted with arguments, through AppConfig's context.
 */
package app.common

import app.theme.AppConfig

object StringResources {
    fun getString(resId: Int): String {
        return AppConfig.getContext().getString(resId)
    }

    fun getString(resId: Int, vararg args: Any): String {
        return AppConfig.getContext().getString(resId, *args)
    }
}
