package compat

import android.app.Activity
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

/** The factory that ViewModelProvider(activity) builds an activity's view models with. */
typealias ViewModelInstance = ViewModelProvider.Factory

object ViewModelHelper {
    /** View models of [activity] get its application and the saved state of [owner] (its intent's extras first). */
    fun getInstance(activity: Activity, owner: SavedStateRegistryOwner): ViewModelInstance =
        SavedStateViewModelFactory(activity.application, owner, activity.intent?.extras)
}
