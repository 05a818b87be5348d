/*
 * Finds a binding class's static inflate(LayoutInflater, ViewGroup, Boolean) by reflection and
 * keeps the first binding it creates.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingInflater(viewBindingClass: Class<*>) {
    /**
     * Boolean::class.java is the primitive boolean type, which this lookup needs to match the
     * method's signature.
     */
    val inflateMethod = viewBindingClass.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )

    var binding : ViewBinding? = null
    fun inflate(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup? = null,
        attachToParent: Boolean = false
    ): ViewBinding {
        // Once set, the binding is returned whatever inflater, parent or attach flag later calls
        // pass.
        return binding ?:  (inflateMethod.invoke(null, layoutInflater, viewGroup, attachToParent) as ViewBinding).also {
            binding = it
        }
    }


}
