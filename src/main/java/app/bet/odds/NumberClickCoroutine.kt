/*
 * Handles a tap on a number item by toggling the item's code in the play's selection sets. It then
 * launches coroutines that rebind the holder and signal listeners through the adapter's flows, and
 * it returns without waiting for them.
 */
package app.bet.odds

import android.widget.TextView
import app.ui.util.IoDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 切换当前位置内容的选中状态，刷新该项显示，并通过 flow 发出通知
 */
internal suspend fun NumberClickCoroutine(
    adapter: GamePlayItemAdapter,
    numberViewHolder: GamePlayItemAdapter.BaseContentViewHolder,
    textView: TextView,
    scope: CoroutineScope
) {
    val play = adapter.playItemData
    val code = play.contents[numberViewHolder.getBindingAdapterPosition()] as String
    // Whether the code is already selected decides the direction. The localized set is keyed by
    // the displayed text and is changed only when localized contents exist.
    if (play.selectedContentSet.contains(code)) {
        // selected
        if (!play.i18nContents.isEmpty()) {
            play.selectedI18nContentSet.remove(textView.text.toString())
        }
        play.selectedContentSet.remove(code)
        // disabledContents follows the same toggle and is skipped when it is null.
        adapter.disabledContents?.remove(code)
    } else {
        if (!play.i18nContents.isEmpty()) {
            play.selectedI18nContentSet.add(textView.text.toString())
        }
        play.selectedContentSet.add(code)
        adapter.disabledContents?.add(code)
    }
    scope.launch(Dispatchers.Main + IoDispatcher.dispatcher()) {
        ToggleContentCoroutine(numberViewHolder, code)
    }
    val contentFlow = adapter.contentFlow
    if (contentFlow != null) {
        // The flag is set before the launch, so it is already true when the emission runs.
        adapter.needsRefresh = true
        scope.launch(Dispatchers.Default + IoDispatcher.dispatcher()) {
            EmitTokenCoroutine(contentFlow)
        }
    }
    scope.launch(Dispatchers.Default + IoDispatcher.dispatcher()) {
        EmitSourceCoroutine(adapter)
    }
}
