package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import databinding.ChatServiceBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateRoom
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateQueryEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatPrivateReceiveEvent
import app.bet.ChatPermissionGate
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.raw as RawResources
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.common.PopupManager
import app.common.SoundPoolUtil

class ChatServiceView @JvmOverloads constructor(
    context: Context?,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context,attributeSet,defStyle),View.OnClickListener {
    private val logTag = ChatServiceView::class.java.simpleName
    private val binding = ChatServiceBinding.inflate(LayoutInflater.from(context), this, true)

    private val chatConfigHelper = ChatPermissionGate()
    private var chatConfig:ChatConfigOutput? = null
    private lateinit var eventBus: EventBus
    private var roomList: List<ChatPrivateRoom.Room> = ArrayList()
    private val serviceSoundResId: Int by lazy { resolveServiceSoundResId(context = context!!) }

    init {
        //聊天室 取得客服房間列表
        EventBus.getDefault().post(
            ChatPrivateQueryEvent(
                ChatPrivateQueryEvent.Type.GET_ROOM_LIST
            )
        )
    }

    private fun buildChatConfigArgs(view: ChatServiceView): Bundle =
        Bundle().apply {
            putSerializable(
                "org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_CONFIG_OUTPUT",
                view.chatConfig
            )
        }

    private fun noOpUnitForOnline() = Unit

    private fun noOpUnitForOffline() = Unit

    private fun resolveServiceSoundResId(context: Context): Int =
        SoundPoolUtil.loadSound(context, RawResources.serviceSound, 1)

    private fun setServiceIconHintEnable(isEnable: Boolean){
        if (isEnable) {
            binding.primaryIcon.visibility = View.GONE
            binding.hintIcon.visibility = View.VISIBLE
        } else {
            binding.primaryIcon.visibility = View.VISIBLE
            binding.hintIcon.visibility = View.GONE
        }
    }

    fun hasUnreadRoom(data: List<ChatPrivateRoom.Room>): Boolean =
        data.firstOrNull { room ->
            room.unread?.equals(1) == true
        } != null

    fun setChatConfig(chatConfig:ChatConfigOutput?){
        this.chatConfig = chatConfig

        if (chatConfig == null) return

        chatConfigHelper.routeByRole(chatConfig,
            onVvipOrAdvancedVvip = {
                showOnlineView()
            },
            onPlatformOrAgent = {
                showOfflineView()
            })
    }

    private fun registerClickListener() {
        binding.serviceButton.setOnClickListener(this)
    }

    private fun refreshServiceState() {
        chatConfigHelper.routeByRole(
            chatConfig,
            onVvipOrAdvancedVvip = {
                noOpUnitForOnline()
            },
            onPlatformOrAgent = {
                noOpUnitForOffline()
            }
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        eventBus = EventBus.getDefault()
        eventBus.register(this)
        registerClickListener()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.serviceButton.id -> {
                if(chatConfig == null)return
                context?.let {
                    PopupManager.startActivityWithExtras(it, ChatServiceListActivity::class.java) {
                        buildChatConfigArgs(this@ChatServiceView)
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateReceiveEvent) {
        try {
            when (event.type) {
                ChatPrivateReceiveEvent.Type.ROOM_LIST -> {
                    Log.d(logTag,"聊天室 取得客服訊息資料成功!!!!")
                    roomList = event.roomList!!
                    if (hasUnreadRoom(roomList)) {
                        setServiceIconHintEnable(true)
                    }else{
                        setServiceIconHintEnable(false)
                    }
                }

                ChatPrivateReceiveEvent.Type.UPDATE_MSG -> {
                    Log.d(logTag,"聊天室 更新客服列表訊息成功!!!!")
                    //先確認訊息有在客服列表內、且訊息非本人發送
                    var roomPosition = roomList.indexOfFirst {
                        it.roomCode == event.msg?.roomCode
                    }

                    if(roomPosition!=-1 && event.msg?.chatUserId!=chatConfig?.chatUserId){
                        Log.d(logTag,"ChatPrivateReceiveEvent onEvent: event.msg?.chatType: ${event.msg?.chatType}")
                        if(event.msg?.chatType==1)refreshServiceState()

                        setServiceIconHintEnable(true)
                    }
                }
                else -> {}
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun showOfflineView() {
        this.apply {
            binding.primaryIcon.setImageResource(DrawableRes.serviceOffline)
            binding.hintIcon.setImageResource(DrawableRes.serviceOfflineHint)
            binding.titleText.setText(StringRes.serviceOfflineTitle)
        }
    }

    private fun showOnlineView() {
        this.apply {
            binding.primaryIcon.setImageResource(DrawableRes.serviceOnline)
            binding.hintIcon.setImageResource(DrawableRes.serviceOnlineHint)
            binding.titleText.setText(StringRes.serviceOnlineTitle)
        }
    }

}
