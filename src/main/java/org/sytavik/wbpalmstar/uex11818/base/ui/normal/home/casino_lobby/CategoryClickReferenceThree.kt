/*
 * Holds a CasinoLobbyFragment as the receiver of a zero-argument onCategoryClicked reference, and
 * invoking it passes that receiver to CasinoLobbyFragment.launchLobbyJobOf.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class CategoryClickReferenceThree(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    CasinoLobbyFragment::class.java,
    "onCategoryClicked",
    "onCategoryClicked()V",
    0
), Function0<Any?> {
    override fun invoke(): Any? {
        return invokeOnCategoryClicked()
    }

    fun invokeOnCategoryClicked() {
        // The receiver is cast at call time, so a receiver of any other type fails only here, with
        // ClassCastException.
        CasinoLobbyFragment.launchLobbyJobOf(receiver as CasinoLobbyFragment)
    }
}
