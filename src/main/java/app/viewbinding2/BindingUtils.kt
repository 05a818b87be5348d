package app.viewbinding2

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.viewbinding.ViewBindingCache
import androidx.activity.ComponentActivity

/**
 * Cache entries are keyed by owner class, owner hashCode and binding class.
 */
fun clearFragmentBinding(fragment: Fragment, viewBindingClass: Class<*>) {
    ViewBindingCache.evict(fragment.javaClass, fragment.hashCode(), viewBindingClass)
}

fun clearActivityBinding(activity: ComponentActivity, viewBindingClass: Class<*>) {
    ViewBindingCache.evict(activity.javaClass, activity.hashCode(), viewBindingClass)
}

fun createFragmentBinding(fragment: Fragment,
                          viewBindingClass: Class<*>,
                          container:ViewGroup?,
                          attachToParent:Boolean,
                          type: BindingMode): ViewBinding {
    // Every call adds one more observer. Each one evicts this cache entry when the fragment is
    // destroyed.
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            clearFragmentBinding(fragment,viewBindingClass)
        }
    })
    return when(type){
        // BIND needs the fragment's view to exist already, because requireView throws otherwise.
        BindingMode.BIND->{
            ViewBindingCache
                .getBinder(fragment.javaClass, fragment.hashCode(), viewBindingClass).bind(fragment.requireView())
        }
        BindingMode.INFLATE->{
            ViewBindingCache
                .getInflater(fragment.javaClass, fragment.hashCode(), viewBindingClass)
                .inflate(fragment.layoutInflater, container, attachToParent)
        }
    }
}

fun createActivityBinding(activity: ComponentActivity,
                          viewBindingClass: Class<*>,
                          type: BindingMode): ViewBinding {
    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            clearActivityBinding(activity,viewBindingClass)
        }
    })
    return when(type){
        BindingMode.BIND->{
            // BIND uses the first child of the content frame, so setContentView must have run
            // first.
            ViewBindingCache.getBinder(activity.javaClass, activity.hashCode(), viewBindingClass)
                .bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        }
        BindingMode.INFLATE->{
            ViewBindingCache.getInflater(activity.javaClass, activity.hashCode(), viewBindingClass)
                .inflate(activity.layoutInflater)
        }
    }
}
