/*
 * Hosts a reversed chat message list and decides when new messages should pull it to the newest
 * end. autoScroll and pendingCount are the shared state: incrementPendingAndIsAtEnd raises the
 * count, each scroll while following lowers it, and a main-thread handler message turns following
 * off and zeroes the count. A user drag stops following at once, while reaching the bottom with
 * pending messages or tapping the jump text turns it back on. Scrolling calls do nothing until
 * setChatMessageAdapter installs the layout manager.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.scrollToEnd
import app.ui.binding.ListSectionBinding

class ChatMessageView @JvmOverloads constructor(
    context: Context?,
    attribute: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attribute, defStyle), View.OnClickListener {

    // <editor-fold desc="Property">
    private val binding = ListSectionBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: RecyclerView.Adapter<*>? = null
    private var pendingCount = 0
    private var autoScroll = true

    /**
     * Runs on the main looper, so the stop message changes autoScroll and pendingCount on the same
     * thread as the scroll callbacks.
     */
    private inner class ScrollHandler(looper: Looper) :
        Handler(looper) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_STOP_AUTO_SCROLL_UI) {
                autoScroll = false
                pendingCount = 0
            }
        }
    }

    private val handler = ScrollHandler(Looper.getMainLooper())

    companion object {
        const val MSG_STOP_AUTO_SCROLL_UI: Int = 6663
    }
    // </editor-fold>

    // <editor-fold desc="private fun">
    private fun initRecyclerView(chatMessageAdapter: RecyclerView.Adapter<*>) {
        binding.listView?.let { recyclerView ->
            recyclerView.itemAnimator = null
            // With reverseLayout, position 0 sits at the bottom, which is why scrollToBottom
            // targets position 0.
            val layoutManager = SafeLinearLayoutManager(recyclerView.context).apply {
                reverseLayout = true
            }
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = chatMessageAdapter
        }
        binding.listView.scrollToEnd(0)
        binding.listView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.d(
                    "ChatMessageView",
                    "onScrollStateChanged: newState: $newState"
                )
                // A drag cancels any delayed stop and posts an immediate one, so a user scroll
                // always ends following.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    handler.removeMessages(MSG_STOP_AUTO_SCROLL_UI)
                    handler.sendEmptyMessage(MSG_STOP_AUTO_SCROLL_UI)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with pendingCount 2, two scroll callbacks bring it to 0 and schedule
                // the stop 200 ms later; each further scroll at or below 0 pushes that deadline
                // back.
                if (autoScroll) {
                    pendingCount -= 1
                    if (pendingCount <= 0) {
                        handler.removeMessages(MSG_STOP_AUTO_SCROLL_UI)
                        handler.sendEmptyMessageDelayed(MSG_STOP_AUTO_SCROLL_UI, 200)
                    }
                }
                // At the bottom, leftover pending messages re-enable following; the jump text is
                // hidden there and shown anywhere above.
                if (!recyclerView.canScrollVertically(1)) {
                    if (pendingCount > 0) {
                        autoScroll = true
                        scrollToBottomIfNeeded(false)
                    }
                    binding.titleText.visibility = GONE
                } else {
                    binding.titleText.visibility = VISIBLE
                }
            }
        })
    }

    private fun bindClickListener() {
        binding.titleText.setOnClickListener(this)
    }
    // </editor-fold>

    // <editor-fold desc="Public fun">
    fun setChatMessageAdapter(chatMessageAdapter: RecyclerView.Adapter<*>) {
        adapter = chatMessageAdapter
        initRecyclerView(chatMessageAdapter)
    }

    /**
     * 滚动到最底部（立即滚动，直接指定位置）
     */
    fun scrollToBottom() {
        val layoutManager = binding.listView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // 直接滚动到底部，无论当前位置
            layoutManager.scrollToPositionWithOffset(

                0,

                100
            )
        }
    }

    /**
     * 智能滚动到底部（根据条件决定是否滚动）
     */
    fun scrollToBottomIfNeeded(isAtEnd: Boolean) {
        // Scrolls when following is on or when the caller reports the list was already at the
        // bottom.
        if (autoScroll || isAtEnd) {
            scrollToBottom()
        }
    }

    /**
     * 增加待处理计数并检查是否在底部
     */
    fun incrementPendingAndIsAtEnd(): Boolean {
        // The bottom check reads only the scroll position, so the increment does not affect the
        // returned value.
        pendingCount++
        return !binding.listView.canScrollVertically(1)
    }

    /**
     * 检查跳转按钮是否隐藏
     */
    fun isJumpButtonHidden(): Boolean {
        return binding.titleText.visibility == GONE
    }

    /** Set while the screen fetches older history for the list; cleared by hideLoading. */
    var isLoadingHistory = false
        private set

    fun setLoading(loading: Boolean) {
        isLoadingHistory = loading
    }

    fun hideLoading() {
        isLoadingHistory = false
    }

    /** Older history may be asked for while none is being loaded. */
    fun hasMoreHistory(): Boolean = !isLoadingHistory

    fun isAutoScroll(): Boolean = autoScroll

    fun setAutoScroll(enabled: Boolean) {
        autoScroll = enabled
    }
    // </editor-fold>

    // <editor-fold desc="onClick">
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.titleText.id -> {
                // Following must be on before the call, or scrollToBottomIfNeeded(false) would not
                // scroll.
                autoScroll = true
                scrollToBottomIfNeeded(false)
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="Override fun">
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindClickListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing queued messages stops a delayed stop message from running after detach.
        handler.removeMessages(MSG_STOP_AUTO_SCROLL_UI)
        handler.removeCallbacksAndMessages(null)
    }
    // </editor-fold>
}
