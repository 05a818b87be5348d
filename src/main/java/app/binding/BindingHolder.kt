/*
 * Base view holder that keeps a typed binding and gives RecyclerView its root view.
 */
package app.binding

import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder

abstract class BindingHolder<T : ViewBinding>(open val binding: T) : BaseViewHolder(binding.root)
