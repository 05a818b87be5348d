/*
 * Finds a binding class's static bind(View) once by reflection, then builds a binding on the first
 * call and keeps it.
 */
package app.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding

class ViewBindingBinder(viewBindingClass: Class<*>) {
    val bindMethod = viewBindingClass.getMethod(
        "bind",
        View::class.java
    )

    var binding : ViewBinding? = null
    fun bind(view : View): ViewBinding {
        // Later calls ignore the view passed in and return the first binding.
        return binding ?: (bindMethod.invoke(null, view) as ViewBinding).also {
            binding = it
        }
    }
}
