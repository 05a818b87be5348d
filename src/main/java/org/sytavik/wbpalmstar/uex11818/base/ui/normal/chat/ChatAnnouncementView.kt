/*
 * Shows server bulletins as a horizontally scrolling list. On attach it registers with the default
 * EventBus, sets up the RecyclerView and starts auto-scrolling; on detach it unregisters and stops
 * scrolling. Each SERVER_CHAT_MSG event replaces the shown bulletins, and tapping one opens an
 * AnnouncementDialog with its text.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import bulletin.BulletinAdapter
import app.callback.ValueCallback2
import databinding.ViewRecyclerLayoutBinding
import app.ui.dialogs.AnnouncementDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PushMsgListOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatDataEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.ServerChatMessage

class ChatAnnouncementView @JvmOverloads constructor(
    context: Context,
    attribute: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attribute, defStyle), View.OnTouchListener {

    private val TAG = ChatAnnouncementView::class.java.simpleName

    /**
     * Assigned in onAttachedToWindow; onDetachedFromWindow depends on that assignment having
     * happened.
     */
    lateinit var eventBus: EventBus


    private val adapter = BulletinAdapter()

    private val binding: ViewRecyclerLayoutBinding =
        ViewRecyclerLayoutBinding.inflate(LayoutInflater.from(context), this, true)


    fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    /**
     * A null list changes nothing. Otherwise blank or null contents are dropped, so ["A", " ",
     * null] shows only "A", and if nothing is left the container is hidden.
     */
    fun showBulletins(bulletinList: List<ServerChatMessage.BulletinListBean>?) {
        bulletinList?.run {

            val data = ArrayList<String>()
            for (bulletin in this) {
                if (!bulletin.content.isNullOrBlank()) {
                    data.add(bulletin.content ?: "")
                }
            }

            if (data.isNotEmpty()) {
                binding.container.visibility = View.VISIBLE
                adapter.setData(data, true)
                adapter.setOnItemClickListener(object : ValueCallback2<String> {
                    override fun accept(select: String) {
                        // Wraps the tapped text in a PushMsgListOutput.Data so the dialog can
                        // display it.
                        PushMsgListOutput.Data().apply { message = select }.let { data ->
                            AnnouncementDialog(context!!).setAnnouncement(data).show()
                        }
                    }
                })
            } else {
                binding.container.visibility = View.GONE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        eventBus = EventBus.getDefault()
        eventBus.register(this)
        setupRecycler()
        binding.recyclerView.startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventBus.unregister(this)
        binding.recyclerView.stopAutoScroll()
    }

    /**
     * Runs on the main thread, so the view can be updated directly. Other data types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatDataEvent) {
        when (event.dataType) {
            ChatDataEvent.DataType.SERVER_CHAT_MSG -> {
                event.serverChatMessage?.let { serverChatMsg ->
                    showBulletins(serverChatMsg.bulletinList)
                }
            }

            else -> {}
        }
    }

    /**
     * Returns false, leaving touch events unconsumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return false
    }

}
