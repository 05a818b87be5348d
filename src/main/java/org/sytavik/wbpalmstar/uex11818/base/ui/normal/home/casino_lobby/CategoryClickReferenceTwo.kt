/*
 * Exposes a CasinoLobbyFragment as a zero-argument onCategoryClicked function; invoke forwards the
 * stored receiver to CasinoLobbyFragment.launchLobbyJobOf.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class CategoryClickReferenceTwo(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    CasinoLobbyFragment::class.java,
    "onCategoryClicked",
    "onCategoryClicked()V",
    0
), Function0<Any?> {
    override fun invoke(): Any? {
        // The Unit from invokeOnCategoryClicked is the value returned to whoever calls the
        // function.
        return invokeOnCategoryClicked()
    }

    fun invokeOnCategoryClicked() {
        CasinoLobbyFragment.launchLobbyJobOf(receiver as CasinoLobbyFragment)
    }
}
