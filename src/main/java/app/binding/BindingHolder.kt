package app.binding

import androidx.viewbinding.ViewBinding
import dw.BaseViewHolder

/**
 * The item view is always the binding's root view.
 */
abstract class BindingHolder(open val binding: ViewBinding) : BaseViewHolder(binding.root)
