/*
 * Caches the binding built by the injection lambda on its first read and drops it once the owner's
 * lifecycle is destroyed. getValue returns the cached value when there is one. Otherwise it builds
 * a new one and, unless the lifecycle is already DESTROYED, stores it and registers an observer
 * whose onDestroy posts the clear to the main thread. Subclasses only choose the lifecycle owner.
 */
package app.viewbinding

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ui.util.IoDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

abstract class LifecycleViewBindingProperty<in R, T>(injection: (R) -> T) :
    ViewBindingPropertyBase<R, T>(injection) {
    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        private fun clearValue(property : LifecycleViewBindingProperty<*, *>) {
            property.cachedValue = null
        }
    }

    abstract fun getLifecycleOwner(thisRef: R): LifecycleOwner

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        // A cache hit skips both the injection call and the observer registration.
        cachedValue?.let { return it }

        val value = injection(thisRef)
        val lifecycle = getLifecycleOwner(thisRef).lifecycle

        // A binding built after destruction is returned but not cached, since no onDestroy would
        // follow to clear it.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            cachedValue = null
        } else {
            cachedValue = value
            GlobalScope.launch(Dispatchers.Main + IoDispatcher.app) {
                lifecycle.addObserver(ClearOnDestroyObserver())
            }
        }
        return value
    }

    fun scheduleClear() {
        // Clearing is deferred to a later main-loop turn, so code still running in onDestroy can
        // read the binding.
        mainHandler.post {
            clearValue(this)
        }
    }

    private inner class ClearOnDestroyObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            scheduleClear()
        }
    }
}
