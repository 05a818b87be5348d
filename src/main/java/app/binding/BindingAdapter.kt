/*
 * Supplies a list adapter whose rows are all built by one subclass-supplied inflater lambda;
 * onCreateViewHolder ignores viewType, so every holder is a BindingAdapterHolder.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.category.CategoryListAdapter

abstract class BindingAdapter : CategoryListAdapter<BindingHolder<*>>() {

    /**
     * Receives the parent's inflater, the parent itself and an attach flag, and returns the row's
     * binding.
     */
    abstract val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ViewBinding

    class BindingAdapterHolder(binding: ViewBinding) : BindingHolder<ViewBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<*> {
        /**
         * Passes false because RecyclerView attaches the row itself.
         */
        val binding = bindingInflater(LayoutInflater.from(parent.context), parent, false)
        return BindingAdapterHolder(binding)
    }
}
