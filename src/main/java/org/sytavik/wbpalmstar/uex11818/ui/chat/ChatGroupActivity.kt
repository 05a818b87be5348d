/*
 * Opens a group chat screen as a column holding a back arrow above a frame that hosts
 * ChatGroupFragment, which is given the GroupRoomEntity read from the launching intent. The
 * activity also acts as ChatMenuView's interaction listener. A settings tap starts the registered
 * chat-setting activity, passing values from ChatManager's config and sign data. Alongside it sit
 * a logger for RepoApiResult outcomes, which writes Success data or Error message and code and
 * ignores any other case. Two factories return lambdas that build a ContainerFrameBinding or fetch
 * ChatViewModel through a ViewModelProvider.
 */
package org.sytavik.wbpalmstar.uex11818.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.binding3.ContainerFrameBinding
import app.quest2.ChatViewModel
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import app.base.ui.BaseMessageActivity
import app.chat.fragment.ChatGroupFragment
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat.GroupRoomEntity

// 記錄禁言 API 的回傳結果
val logMuteApiResult: suspend (RepoApiResult<*>) -> Unit = { result ->
    when (result) {
        is RepoApiResult.Success -> Log.d(
            "ChatGroupActivity",
            "\u7981\u8a00api\u56de\u50b3\u6210\u529f response: ${result.data}"
        )

        is RepoApiResult.Error -> Log.d(
            "ChatGroupActivity",
            "\u7981\u8a00api\u56de\u50b3\u5931\u6557 error message: ${result.error.msg}, code: ${result.error.code}"
        )

        else -> Unit
    }
}

// 以指定的 BindingMode 建立 ContainerFrameBinding
fun containerFrameBindingProvider(activity: ComponentActivity, mode: BindingMode): (ComponentActivity) -> ViewBinding = {
    BindingUtils.createActivityBinding(activity, ContainerFrameBinding::class.java, mode)
}

// 以指定的 Factory 取得 ChatViewModel
fun chatViewModelProvider(owner: ComponentActivity, factory: ViewModelProvider.Factory): (ComponentActivity) -> ViewModel = {
    ViewModelProvider(owner, factory)[ChatViewModel::class.java]
}

/**
 * A group chat room: hosts ChatGroupFragment for the group handed over in the extras
 * ("…ARG_CHAT_GROUP", as ChatGroupInfoActivity builds them). Registered as chatGroupActivityClass.
 */
class ChatGroupActivity : BaseMessageActivity(), ChatMenuView.OnViewInteractionListener {

    /**
     * The room and listener are set on this instance in onCreate before the add transaction runs.
     */
    private val chatPanel = ChatGroupFragment()

    /**
     * Resolved lazily on first access in onCreate. It is null when the intent, its extras or the
     * key is missing, and the cast throws ClassCastException if the key holds another Serializable
     * type.
     */
    private val room: GroupRoomEntity? by lazy {
        // The single-argument getSerializable is deprecated from API 33, so the warning is
        // suppressed.
        @Suppress("DEPRECATION")
        intent?.extras?.getSerializable("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_GROUP") as GroupRoomEntity?
    }

    override fun useEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The generated id gives this code-built frame an id that the fragment transaction can
        // target.
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = "‹"
                textSize = 24f
                setPadding(32, 16, 32, 16)
                setOnClickListener { finish() }
            })
            // A height of 0 with weight 1 lets the frame take all the vertical space the back
            // arrow leaves.
            addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // With no room in the extras, the fragment is added without one.
        room?.let { chatPanel.setRoom(it) }
        chatPanel.setFragmentListener(ChatGroupFragment.NoopFragmentListener())
        // Only on first creation: after recreation the fragment manager restores its fragments
        // itself, so adding here again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(container.id, chatPanel).commit()
        }
    }

    override fun onSettingsClick() {
        val config = ChatManager.getChatConfigOutput()
        val intent = Intent(this, ClassRegistry.getChatSettingActivityClass())
        // Each value goes through safe calls, so if getChatConfigOutput returns null every extra
        // is put as null.
        intent.putExtra("token", config?.token)
        intent.putExtra("mybet", config?.pushBet)
        intent.putExtra("modify", config?.setted)
        intent.putExtra("memberLevel", config?.role?.level)
        intent.putExtra("platcode", ChatManager.getChatSignData()?.t?.platCode)
        startActivity(intent)
    }
}
