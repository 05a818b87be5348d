package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import ui.adapter.TickerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.UntouchableListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatDataEvent
import org.sytavik.wbpalmstar.uex11818.base.widget.NpaLinearLayoutManager
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

class ChatWelcomeMessageView @JvmOverloads constructor(
    context: Context?,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(
    /* context = */ context,
    /* attrs = */ attributeSet,
    /* defStyleAttr = */ defStyle
),View.OnTouchListener {

    private val binding =
        UntouchableListBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    private val adapter: TickerAdapter = TickerAdapter()

    private lateinit var eventBus: EventBus

    private fun setupRecyclerView() {
        binding.recyclerList.apply {
            val linearLayoutManager = NpaLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            layoutManager = linearLayoutManager
            adapter = this@ChatWelcomeMessageView.adapter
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
            ChatDataEvent.DataType.USER_ENTER_ANNOUNCE->{
                val result:String = resources.getString(StringRes.userEnterPrefix) +
                        " " +
                        event.chatMessage?.nickName +
                        " " +
                        resources.getString(StringRes.userEnterSuffix)
                adapter.addItem(result)
            }

            else -> {}
        }
    }
}
