package app.ui.gamebet

import android.util.Log
import androidx.lifecycle.Observer
import app.ui.text.BetSuccessEvent
import java.util.HashMap

class BetSuccessObserver : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // A null value, or any type other than BetSuccessEvent, throws here.
        handleBetSuccess(it as BetSuccessEvent<*>)
    }

    fun handleBetSuccess(it: BetSuccessEvent<*>) {
        // This only logs. content must be a HashMap or null, and any other type throws.
        if ((it.content as HashMap<*, *>?) != null) {
            Log.d("GameFunnyBetPageFrg", "initObserve: betSuccessChipGameData")
        }
    }
}
