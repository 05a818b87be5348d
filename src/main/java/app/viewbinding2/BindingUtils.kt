/*
 * Creates view bindings for fragments and activities through ViewBindingCache, keyed by the
 * owner's class, its hashCode and the binding class. It also registers a lifecycle observer that
 * evicts that key when the fragment's view or the activity is destroyed. BIND attaches a binding
 * to a view that already exists, and INFLATE builds a new view tree. The other top-level functions
 * and every BindingUtils member only forward to createFragmentBinding or createActivityBinding
 * under other names.
 */
package app.viewbinding2

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import androidx.activity.ComponentActivity
import app.viewbinding.ViewBindingCache

fun clearFragmentBinding(fragment: Fragment, viewBindingClass: Class<*>) {
    ViewBindingCache.evict(fragment.javaClass, fragment.hashCode(), viewBindingClass)
}

fun clearActivityBinding(activity: ComponentActivity, viewBindingClass: Class<*>) {
    ViewBindingCache.evict(activity.javaClass, activity.hashCode(), viewBindingClass)
}

/**
 * Reads viewLifecycleOwner before anything else, so it must run between onCreateView and the
 * view's destruction; outside that window the Fragment API throws. With BIND, requireView also
 * throws until onCreateView has returned a view, so BIND belongs in onViewCreated or later.
 * INFLATE suits onCreateView and passes container and attachToParent on as LayoutInflater uses
 * them.
 */
fun <T : ViewBinding> createFragmentBinding(fragment: Fragment,
                          viewBindingClass: Class<T>,
                          container:ViewGroup?,
                          attachToParent:Boolean,
                          type: BindingMode): T {
    // Every call adds one more observer. Each one evicts this cache entry when the fragment's view
    // is destroyed, so a view made again gets a binding of its own.
    fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            clearFragmentBinding(fragment,viewBindingClass)
        }
    })
    // cast throws ClassCastException if the cached binder or inflater yields another binding type,
    // and the !! turns a null result into a NullPointerException instead of returning null.
    return viewBindingClass.cast(when(type){
        BindingMode.BIND->{
            ViewBindingCache
                .getBinder(fragment.javaClass, fragment.hashCode(), viewBindingClass).bind(fragment.requireView())
        }
        BindingMode.INFLATE->{
            ViewBindingCache
                .getInflater(fragment.javaClass, fragment.hashCode(), viewBindingClass)
                .inflate(fragment.layoutInflater, container, attachToParent)
        }
    })!!
}

/**
 * Registers on the activity's own lifecycle, so the entry is evicted only when the activity is
 * destroyed; as with fragments, each call adds one more observer.
 */
fun <T : ViewBinding> createActivityBinding(activity: ComponentActivity,
                          viewBindingClass: Class<T>,
                          type: BindingMode): T {
    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            clearActivityBinding(activity,viewBindingClass)
        }
    })
    return viewBindingClass.cast(when(type){
        BindingMode.BIND->{
            // BIND takes the first child of android.R.id.content, which is the root set by
            // setContentView, so it only finds the layout after setContentView has run.
            ViewBindingCache.getBinder(activity.javaClass, activity.hashCode(), viewBindingClass)
                .bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        }
        BindingMode.INFLATE->{
            ViewBindingCache.getInflater(activity.javaClass, activity.hashCode(), viewBindingClass)
                .inflate(activity.layoutInflater)
        }
    })!!
}

/**
 * JvmName is needed because this extension compiles to a static method that takes the Fragment
 * first. That is the same JVM signature as the top-level createFragmentBinding above, and the two
 * would clash without a different name.
 */
@JvmName("createBindingOf")
fun <T : ViewBinding> Fragment.createFragmentBinding(viewBindingClass: Class<T>, container: ViewGroup?,
                                                     attachToParent: Boolean, type: BindingMode): T =
    createFragmentBinding(this, viewBindingClass, container, attachToParent, type)

fun <T : ViewBinding> createBinding(activity: ComponentActivity, viewBindingClass: Class<T>, type: BindingMode): T =
    createActivityBinding(activity, viewBindingClass, type)

fun <T : ViewBinding> createViewBinding(fragment: Fragment, viewBindingClass: Class<T>, container: ViewGroup?,
                                        attachToParent: Boolean, type: BindingMode): T =
    createFragmentBinding(fragment, viewBindingClass, container, attachToParent, type)

/**
 * The same functions under the names the screens call them by, for a fragment (class, container,
 * attach flag, mode) and for an activity (class, mode).
 */
object BindingUtils {
    // Qualified with the package name because an unqualified call inside this object would resolve
    // to this member and call itself forever. The same holds for createActivityBinding below,
    // while the later members reach these two members by plain name.
    fun <T : ViewBinding> createFragmentBinding(fragment: Fragment, bindingClass: Class<T>, container: ViewGroup?,
                                                attachToRoot: Boolean, mode: BindingMode): T =
        app.viewbinding2.createFragmentBinding(fragment, bindingClass, container, attachToRoot, mode)

    fun <T : ViewBinding> createActivityBinding(activity: ComponentActivity, clazz: Class<T>, mode: BindingMode): T =
        app.viewbinding2.createActivityBinding(activity, clazz, mode)

    fun <T : ViewBinding> createBinding(fragment: Fragment, clazz: Class<T>, container: ViewGroup?,
                                        attachToParent: Boolean, mode: BindingMode): T =
        createFragmentBinding(fragment, clazz, container, attachToParent, mode)

    fun <T : ViewBinding> createBinding(activity: ComponentActivity, clazz: Class<T>, mode: BindingMode): T =
        createActivityBinding(activity, clazz, mode)

    fun <T : ViewBinding> create(fragment: Fragment, clazz: Class<T>, container: ViewGroup?,
                                 attachToParent: Boolean, mode: BindingMode): T =
        createFragmentBinding(fragment, clazz, container, attachToParent, mode)

    fun <T : ViewBinding> create(activity: ComponentActivity, clazz: Class<T>, mode: BindingMode): T =
        createActivityBinding(activity, clazz, mode)

    fun <T : ViewBinding> inflate(fragment: Fragment, clazz: Class<T>, container: ViewGroup?,
                                  attachToParent: Boolean, mode: BindingMode): T =
        createFragmentBinding(fragment, clazz, container, attachToParent, mode)

    fun <T : ViewBinding> inflate(activity: ComponentActivity, clazz: Class<T>, mode: BindingMode): T =
        createActivityBinding(activity, clazz, mode)

    fun <T : ViewBinding> inflateBinding(fragment: Fragment, clazz: Class<T>, container: ViewGroup?,
                                         attachToParent: Boolean, mode: BindingMode): T =
        createFragmentBinding(fragment, clazz, container, attachToParent, mode)

    fun <T : ViewBinding> inflateBinding(activity: ComponentActivity, clazz: Class<T>, mode: BindingMode): T =
        createActivityBinding(activity, clazz, mode)

    fun <T : ViewBinding> activityViewBinding(activity: ComponentActivity, clazz: Class<T>, mode: BindingMode): T =
        createActivityBinding(activity, clazz, mode)
}
