/*
 * Shows a red-envelope button only while its list of red packs is non-empty, and opens a
 * RedPacketListDialog listing those packs. The list comes either from the config cached in
 * ChatManager or from the chat repository, using the group request when a group id is set and the
 * ungrouped request otherwise. Both requests run in GlobalScope, replace packetList on success,
 * and then update visibility and the dialog's packs on the main context. The loaded flag is false
 * while a request runs and true after it succeeds or fails, and clicks only open the dialog while
 * it is true.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import app.ui.util.IoDispatcher
import app.ui.util.launchPipeline as launchFlowPipeline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext
import app.ui.binding.ChatRedEnvelopeViewBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatGroupUnpacketIdsInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedPack
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import app.quest2.AppViewModelFactory

class ChatRedEnvelopeView @JvmOverloads constructor(context: Context, attribute: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attribute, defStyle), View.OnClickListener,
    RedPacketListDialog.OnRedPackCompleteListener {
    /**
     * Fetches packs that are not tied to a group. On success it also copies them into
     * ChatManager's cached config, so a later reloadPacketList shows the same list without a
     * request.
     */
    private fun getUnPacketIds() {
        // Clicks are ignored from here until the request finishes, whether it succeeds or fails.
        loaded = false
        val chatConfigOutput: ChatConfigOutput? = ChatManager.getChatConfigOutput()

        val chatGroupUnpacketIdsInput = ChatGroupUnpacketIdsInput()
        // With no cached config the request is sent with an empty token.
        chatGroupUnpacketIdsInput.setToken(chatConfigOutput?.token ?: "")

        launchFlowPipeline<List<RedPack>>(
            onError = { source, throwable ->
                Log.d(source::class.java.simpleName, "getUnPacketIds error: $throwable")
                loaded = true
            },
            onRequest = {
                AppViewModelFactory.getInstance().getChatRepository().getUnPacketIds(chatGroupUnpacketIdsInput)
            },
            onSuccess = { response ->
                packetList = response
                ChatManager.getChatConfigOutput()?.packetList = packetList.toMutableList()
                withContext(Dispatchers.Main + IoDispatcher.get()) {
                    updateVisibility()
                    redEnvelopeDialog?.setPacks(packetList)
                }
                loaded = true
            }
        ).launchIn(GlobalScope)
    }

    private val binding: ChatRedEnvelopeViewBinding = ChatRedEnvelopeViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val TAG = ChatRedEnvelopeView::class.java.simpleName
    private var groupId = ""
    /**
     * Starts false, so the button does nothing until a first request has finished.
     */
    private var loaded = false
    private var redEnvelopeDialog: RedPacketListDialog? = null
    private var packetList: List<RedPack> = ArrayList()
    /**
     * Only normal members refetch. A set groupId picks the group request, otherwise the ungrouped
     * one. packetList is replaced once the reply arrives.
     */
    fun openPacket(packetId: String = "") {
        if (ChatManager.isNormalMember()) {
            if (groupId.isNotEmpty()) {
                fetchGroupUnpackets(groupId)
            } else {
                getUnPacketIds()
            }
        }
    }

    /**
     * After the dialog reports a selection, the list is fetched again so that visibility and the
     * dialog's packs follow the server.
     */
    override fun onRedPackSelected(selected: RedPack) {
        openPacket()
    }

    fun updateVisibility() {
        visibility = if (packetList.isEmpty())
            GONE
        else VISIBLE
    }

    /**
     * Reads the cached list synchronously. It falls back to an empty list, which hides the view,
     * when there is no config or no list.
     */
    fun reloadPacketList() {
        packetList = ChatManager.getChatConfigOutput()?.packetList ?: arrayListOf()

        updateVisibility()
    }

    /**
     * Unlike getUnPacketIds, the result is not written back to ChatManager's cache, so
     * reloadPacketList will not see group packs.
     */
    fun fetchGroupUnpackets(groupId: String?) {
        loaded = false

        val chatConfigOutput: ChatConfigOutput? = ChatManager.getChatConfigOutput()

        val chatGroupUnpacketIdsInput = ChatGroupUnpacketIdsInput()
        chatGroupUnpacketIdsInput.setToken(chatConfigOutput?.token ?: "")
        chatGroupUnpacketIdsInput.setGroupId(groupId ?: "")

        launchFlowPipeline<List<RedPack>>(
            onError = { source, throwable ->
                Log.d(source::class.java.simpleName, "getGroupUnPacketIds error: $throwable")
                loaded = true
            },
            onRequest = {
                AppViewModelFactory.getInstance().getChatRepository().getGroupUnPacketIds(chatGroupUnpacketIdsInput)
            },
            onSuccess = { response ->
                packetList = response
                withContext(Dispatchers.Main + IoDispatcher.get()) {
                    updateVisibility()
                    redEnvelopeDialog?.setPacks(packetList)
                }
                loaded = true
            }
        ).launchIn(GlobalScope)
    }

    /**
     * This needs the context to be a FragmentActivity. Otherwise fm is null, redEnvelopeDialog
     * becomes null and the calls below do nothing.
     */
    fun showRedEnvelopeDialog() {
        val fm = (context as? FragmentActivity)?.supportFragmentManager
        // Reuse the dialog already in the fragment manager, else create and show a new one
        redEnvelopeDialog = fm?.let { fragmentManager ->
            val tag = RedPacketListDialog::class.java.simpleName
            (fragmentManager.findFragmentByTag(tag) as? RedPacketListDialog)
                ?.let {
                    // Shows a found dialog again only if it is hidden, so one that is already on
                    // screen is not shown twice.
                    if (!it.isVisible) {
                        it.show(fragmentManager, tag)
                    }
                    it
                } ?: run {
                RedPacketListDialog::class.java.getConstructor().newInstance().also {
                    it.arguments = null
                    it.show(fragmentManager, tag)
                }
            }
        }
        // A group room's packets are opened through the group's call.
        if (groupId.isNotEmpty()) redEnvelopeDialog?.setChatFromGroup()
        // The dialog gets the current packetList. Later fetches push updates through setPacks
        // while redEnvelopeDialog is kept.
        redEnvelopeDialog?.showPackChooser(packetList)
        redEnvelopeDialog?.setOnRedPackCompleteListener(this)
    }

    /**
     * For normal members it first shows the cached list at once, then fetches the ungrouped list
     * to replace it. The dialog is switched to private mode whatever the membership.
     */
    fun refresh() {
        if (ChatManager.isNormalMember()) {
            reloadPacketList()
        }

        redEnvelopeDialog?.setChatFromPrivate()

        if (ChatManager.isNormalMember()) {
            getUnPacketIds()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is set on every attach, and updateVisibility hides the view if the list is
        // still empty.
        binding.button.setOnClickListener(this)
        updateVisibility()
    }

    override fun onClick(v: View?) {
        if (v?.id == binding.button.id && loaded) showRedEnvelopeDialog()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Storing a non-empty id switches openPacket and showRedEnvelopeDialog to the group path. Only
     * normal members fetch at once.
     */
    fun setGroupId(groupId: String) {
        this.groupId = groupId
        if (ChatManager.isNormalMember()) {
            fetchGroupUnpackets(this.groupId)
        }
    }
}
