package app.zenvodex

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput.ThirdDict

/** A game row of the third-party game lists: binds one game. [parent] is the list it is shown in. */
abstract class BaseZenvoDexHolder(itemView: View, val parent: ViewGroup) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: ThirdDict)
}
