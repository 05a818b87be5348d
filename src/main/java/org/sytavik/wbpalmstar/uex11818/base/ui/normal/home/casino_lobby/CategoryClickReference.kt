/*
 * Wraps a CasinoLobbyFragment receiver as a no-argument function reference named
 * onCategoryClicked, and calling invoke hands that receiver to
 * CasinoLobbyFragment.launchLobbyJobOf.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class CategoryClickReference(receiver: Any) : FunctionReferenceImpl(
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
        // The receiver must be a CasinoLobbyFragment, or this cast throws ClassCastException when
        // the reference is invoked.
        CasinoLobbyFragment.launchLobbyJobOf(receiver as CasinoLobbyFragment)
    }
}
