package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import ui.adapter.WinInfoAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.RecyclerLayoutBinding
import app.ui.util.fromJsonString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatWinInfo
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatDataEvent
import org.sytavik.wbpalmstar.uex11818.base.widget.NpaLinearLayoutManager
import app.theme.ClassRegistry

class ChatWinnerMessageView @JvmOverloads constructor(
    context: Context?,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context,attributeSet,defStyle),View.OnTouchListener {

    private lateinit var binding: RecyclerLayoutBinding

    private lateinit var eventBus: EventBus

    private val adapter = WinInfoAdapter()

    init {
        binding = RecyclerLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).apply {
            adapter.setListener(object :WinInfoAdapter.WinInfoListener{
                override fun onRemoving() {
                    this@apply.recyclerView.smoothScrollBy(0,height)
                }

                override fun onEmptyStateChanged(isEmpty: Boolean) {
                    if (!ChatManager.loadIsShowWinBet())return
                    this@apply.recyclerView.visibility = if (isEmpty) GONE else VISIBLE
                }
            })
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            val linearLayoutManager = NpaLinearLayoutManager(this@ChatWinnerMessageView.context, LinearLayoutManager.VERTICAL, false)
            layoutManager = linearLayoutManager
            adapter = this@ChatWinnerMessageView.adapter
            itemAnimator = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        eventBus = EventBus.getDefault()
        eventBus.register(this)

        setupRecyclerView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventBus.unregister(this)
        adapter.cancelTimer()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatDataEvent) {
        when (event.dataType){
            ChatDataEvent.DataType.SHOW_WIN_INFO->{
                val chatWinInfo = event.chatMessage?.content?.fromJsonString(
                    ClassRegistry.moshi,
                    ChatWinInfo::class.java
                )
                if (chatWinInfo==null)return
                adapter.addItem(chatWinInfo)
            }

            else -> {}
        }
    }

}
