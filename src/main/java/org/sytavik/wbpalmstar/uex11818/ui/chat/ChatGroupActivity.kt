package org.sytavik.wbpalmstar.uex11818.ui.chat

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import androidx.activity.ComponentActivity
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import app.binding3.ContainerFrameBinding
import app.quest2.ChatViewModel
import androidx.viewbinding.ViewBinding as a_2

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
fun containerFrameBindingProvider(activity: ComponentActivity, mode: BindingMode): (ComponentActivity) -> a_2 = {
    BindingUtils.createActivityBinding(activity, ContainerFrameBinding::class.java, mode)
}

// 以指定的 Factory 取得 ChatViewModel
fun chatViewModelProvider(owner: ComponentActivity, factory: ViewModelProvider.Factory): (ComponentActivity) -> ViewModel = {
    ViewModelProvider(owner, factory)[ChatViewModel::class.java]
}
