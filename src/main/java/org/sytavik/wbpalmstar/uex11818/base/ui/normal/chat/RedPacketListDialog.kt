/*
 * Shows a dialog listing red packets and, once one is chosen, opens RedPacketDialog for it. The
 * fragment keeps its own packs list and copies it into RedPacketAdapter through setDatas.
 * showPackChooser also installs the row click handler, while setPacks only fills the list. A
 * selected row opens RedPacketDialog with the chat token, the pack and chatFrom, then dismisses
 * this list. OnRedPackCompleteListener learns which pack was used only when that dialog completes.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DimenUtils
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedPack
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogRedEnvelopeListBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.dialog.RedPacketDialog
import widget.SpaceItemDecoration

class RedPacketListDialog: BaseBindingDialogFragment<DialogRedEnvelopeListBinding>(), View.OnClickListener {



    interface OnRedPackCompleteListener {
        fun onRedPackSelected(redPack: RedPack)
    }

    private val adapter = RedPacketAdapter()
    private val packs: MutableList<RedPack> = mutableListOf()
    private var onRedPackCompleteListener: OnRedPackCompleteListener? = null
    private var redPacketDialog: RedPacketDialog? = null

    /**
     * Read when RedPacketDialog is built, so setChatFromGroup or setChatFromPrivate must be called
     * before a row is clicked.
     */
    private var chatFrom: RedPacketDialog.ChatFrom = RedPacketDialog.ChatFrom.CHAT

    override val binding: DialogRedEnvelopeListBinding by FragmentBindingProperty {
        BindingUtils.createBinding(
            this@RedPacketListDialog,
            DialogRedEnvelopeListBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    override fun DialogRedEnvelopeListBinding.bindViews() {
        // Clears the window background so that only the inflated layout's own background is
        // visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        setupRecyclerView()
        // Close and cancel both go to onClick, which dismisses the dialog for either one.
        binding.closeButton.setOnClickListener(this@RedPacketListDialog)
        binding.cancelButton.setOnClickListener(this@RedPacketListDialog)
    }


    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The 5 dp spacing is converted to pixels for the current screen density and drawn in
            // dividerColor.
            addItemDecoration(
                SpaceItemDecoration(
                    context,
                    0,
                    DimenUtils.dpToPx(context, 5f),
                    ContextCompat.getColor(context, ColorRes.dividerColor)
                )
            )
            // Qualified to assign the fragment's adapter field, because inside run a bare name
            // refers to the RecyclerView's own adapter property.
            adapter = this@RedPacketListDialog.adapter
        }
    }

    /**
     * Replaces the listed packs without setting a click handler, so rows do nothing when clicked
     * unless showPackChooser has already installed one.
     */
    fun setPacks(data: List<RedPack>) {
        packs.clear()
        packs.addAll(data)
        // The lambda returns packs, a list separate from the adapter's data, so the clear in
        // setDatas does not empty the source before it is copied.
        adapter.setDatas {
            packs
        }
    }

    /**
     * Holds its own copy of the packs; rows are indexed directly into this list.
     */
    class RedPacketAdapter(private val data: ArrayList<RedPack> = ArrayList()) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        interface OnItemClickListener {
            fun onItemClick(selected: RedPack)
        }

        inner class PackViewHolder(view: View) : RecyclerView.ViewHolder(view),
            View.OnClickListener {
            private val indexText: TextView = itemView.findViewById(ViewIds.indexText)
            private val selectButton: Button = itemView.findViewById(ViewIds.selectButton)
            val indexTextView: TextView
                get() = indexText

            init {
                selectButton.setOnClickListener(this)
            }

            override fun onClick(v: View?) {
                if (v?.id == selectButton.id) {
                    // adapterPosition is NO_POSITION while a row is being removed or rebound; such
                    // clicks are dropped instead of indexing data with -1.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        itemClickListener?.onItemClick(data[position])
                    }
                }
            }
        }

        private var itemClickListener: OnItemClickListener? = null

        fun setItemClickListener(listener: OnItemClickListener) {
            itemClickListener = listener
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_red_packet, parent, false)
            return PackViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is PackViewHolder) {
                // Each row binds its word and a 1-based index: position 0 shows "Red packet 1".
                // No other RedPack field is displayed.
                holder.indexTextView.text = holder.itemView.context.getString(StringRes.red_packet) + " " + (position + 1)
            }
        }

        /**
         * Clears data first, then copies whatever the lambda returns and redraws every row; a
         * lambda returning data itself would leave the list empty.
         */
        fun setDatas(datablock: () -> List<RedPack>) {
            data.clear()
            data.addAll(datablock.invoke())

            notifyDataSetChanged()
        }
    }


    fun setOnRedPackCompleteListener(listener: OnRedPackCompleteListener) {
        this.onRedPackCompleteListener = listener
    }

    /**
     * Calling it again replaces both the listed packs and the click handler.
     */
    fun showPackChooser(data: List<RedPack>) {
        packs.clear()
        packs.addAll(data)
        adapter.setDatas {
            packs
        }
        adapter.setItemClickListener(object : RedPacketAdapter.OnItemClickListener {
            override fun onItemClick(selected: RedPack) {
                // The next dialog is built before dismiss, while this fragment still has the
                // context that requireContext needs.
                showRedPacketDialog(selected)
                dismiss()
            }
        })
    }

    fun setChatFromGroup() {
        chatFrom = RedPacketDialog.ChatFrom.CHAT_GROUP
    }

    fun setChatFromPrivate() {
        chatFrom = RedPacketDialog.ChatFrom.CHAT
    }


    /**
     * Both buttons only dismiss; neither one notifies OnRedPackCompleteListener.
     */
    override fun onClick(v: View?) {
        if (v?.id == binding.closeButton.id) {
            dismiss()
        } else if (v?.id == binding.cancelButton.id) {
            dismiss()
        }
    }

    fun showRedPacketDialog(redPack: RedPack) {
        // Null when ChatManager has no chat config; a null token is passed on unchanged.
        val token = ChatManager.chatConfigOutput?.token
        redPacketDialog = RedPacketDialog(requireContext()).apply {
            setPacketParams(token, redPack, chatFrom)
            setDialogCallback(object : RedPacketDialog.DialogCallback {
                override fun onCancel() {

                }

                // The owner learns about the pack only on completion; a cancelled RedPacketDialog
                // reports nothing.
                override fun onComplete() {
                    onRedPackCompleteListener?.onRedPackSelected(redPack)
                }
            })
            show()
        }

    }

}
