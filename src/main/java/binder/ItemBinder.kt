package binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter of one row layout: every row is inflated from [layoutRes] and filled by [bind]
 * with its item from [rows].
 */
abstract class ItemBinder(@LayoutRes private val layoutRes: Int) : RecyclerView.Adapter<BinderViewHolder>() {

    private var inflater: LayoutInflater? = null

    var rows: List<*>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    abstract fun bind(holder: BinderViewHolder, item: Any)

    /** Inflates [layout] with the list's context, attached to [root] when one is given. */
    fun inflate(@LayoutRes layout: Int, root: ViewGroup?): View = inflater!!.inflate(layout, root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BinderViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context).also { inflater = it }
        return BinderViewHolder(layoutInflater.inflate(layoutRes, parent, false))
    }

    override fun onBindViewHolder(holder: BinderViewHolder, position: Int) {
        rows?.get(position)?.let { bind(holder, it) }
    }

    override fun getItemCount(): Int = rows?.size ?: 0
}
