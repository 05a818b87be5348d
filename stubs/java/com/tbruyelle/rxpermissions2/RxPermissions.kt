// Stand-in for RxPermissions, not the library: no registry serves it. request() asks the system for
// the permissions through a headless fragment and emits true once if all of them are granted,
// false otherwise.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class RxPermissions(private val activity: FragmentActivity) {

    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        val granted = permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            emitter.onNext(true)
            emitter.onComplete()
        } else {
            requestFragment().ask(arrayOf(*permissions), emitter)
        }
    }

    private fun requestFragment(): RequestFragment {
        val manager = activity.supportFragmentManager
        (manager.findFragmentByTag(TAG) as? RequestFragment)?.let { return it }
        val fragment = RequestFragment()
        manager.beginTransaction().add(fragment, TAG).commitNow()
        return fragment
    }

    /** Headless fragment that owns the system permission request and hands back its answer. */
    class RequestFragment : Fragment() {
        private val pending = mutableMapOf<Int, ObservableEmitter<Boolean>>()
        private var nextCode = 42

        internal fun ask(permissions: Array<String>, emitter: ObservableEmitter<Boolean>) {
            val code = nextCode++
            pending[code] = emitter
            @Suppress("DEPRECATION")
            requestPermissions(permissions, code)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {
            val emitter = pending.remove(requestCode) ?: return
            emitter.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            emitter.onComplete()
        }
    }

    private companion object {
        const val TAG = "RxPermissionsStandIn"
    }
}
