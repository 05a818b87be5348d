package org.sytavik.wbpalmstar.uex11818.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.NavBarUtil
import app.common.PopupManager
import app.common.ViewUtils
import app.display.FontUtils
import app.fragment.BaseEventFragment
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SPPopUpMessage
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.ChatUnreadCountEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.popup.LotteryTipPopUpWindow
import app.binding3.FragmentToolbarBinding
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.setHeight
import app.viewbinding.FragmentBindingProperty

class ToolbarFragment : BaseEventFragment() {

    companion object {
    }

    /**
     * Inflated without a parent; onCreateView just returns this root.
     */
    private val binding: FragmentToolbarBinding by FragmentBindingProperty {
        BindingUtils.inflate(this, FragmentToolbarBinding::class.java, null, false, BindingMode.INFLATE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }



    var gameListVisible = false
    var gameListEnabled = false
    private var chatOpen = true

    private fun updateViews(binding: FragmentToolbarBinding) {
        val lastGameCode = GameConfigManager.getLastGameCode()

        val gameData: NavGameInfoOutput.Game? =
            GameConfigManager.getGameDataByCode(lastGameCode)
        // With no stored game data the title becomes empty.
        val title = gameData?.name ?: ""

        binding.titleView.text = title

        // The arrow shows only when both flags are true; the host sets them.
        binding.ivArrowGameList.isVisible = gameListVisible && gameListEnabled
        // The chat icon needs both the local flag and the app config to allow chat.
        binding.ivChat.isVisible = chatOpen && AppConfigManager.isChatOpen()
    }



    private var tipWindow : LotteryTipPopUpWindow? = null

    private var tipDismissed = false

    private fun setupViews(binding: FragmentToolbarBinding) {
        binding.vStatusBar.setHeight(NavBarUtil.getStatusBarHeight(requireContext()))

        updateViews(binding)

        // Shared by the title and the arrow. Setting tipDismissed also stops a tip whose 1.5 s
        // delay is still pending from appearing later.
        val onClickListener = View.OnClickListener {
            // Uses the fragment's root view, not the clicked view.
            ViewUtils.disableBriefly(view)
            animateArrow(binding.ivArrowGameList)
            arrowClickAction()
            tipWindow?.dismiss()
            tipDismissed = true
        }
        binding.titleView.setOnClickListener(onClickListener)
        binding.ivArrowGameList.setOnClickListener(onClickListener)

        binding.imageRight.setOnClickListener {
            ViewUtils.disableBriefly(it)
            // Opens the game lobby and then finishes the current activity.
            PopupManager.navigateWithDefaults(requireContext(), NavPage.Others.GameLobby)
            requireActivity().finish()
        }

        binding.imageBottom.setOnClickListener {
            ViewUtils.disableBriefly(it)
            rightClickAction()
        }

        binding.ivChat.setOnClickListener {
            requireActivity().startActivity(Intent(requireContext(), ClassRegistry.getChatActivityClass()))
        }
        // 布局完成后显示提示弹窗
        binding.ivArrowGameList.let {
            // Before layout the arrow's width can still be 0, which would break the margin below,
            // so the tip waits for the first layout pass.
            if (!it.isLaidOut || it.isLayoutRequested) { //false添加layout监听
                //下面代码可能会早于view的layout，导致view.width为0
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed on the first call so the tip is scheduled only once.
                        v.removeOnLayoutChangeListener(this)
                        // Tied to lifecycleScope, so the delay is cancelled with the fragment. The
                        // UI work switches back to Main.
                        this@ToolbarFragment.lifecycleScope.launch(Dispatchers.IO) {
                            delay(1500L)
                            withContext(Dispatchers.Main) {
                                // Shown only if SPPopUpMessage has not marked it shown and the
                                // user has not tapped the title or arrow yet.
                                if (!SPPopUpMessage(requireContext()).isShown() && !tipDismissed) {
                                    tipWindow = LotteryTipPopUpWindow(
                                        requireContext(),
                                        requireContext().getString(StringRes.lotteryTip),
                                        direction = LotteryTipPopUpWindow.Direction.RIGHT,
                                        margin = (binding.ivArrowGameList.width / FontUtils.screenScale).toInt() / 2
                                    )
                                    // Raises the popup by 8 scaled units, e.g. scale 3 gives -24
                                    // px. The negative x offset of the text width shifts it left
                                    // from the END anchor.
                                    val offsetY = -8 * FontUtils.screenScale
                                    tipWindow?.showAsDropDown(
                                        binding.ivArrowGameList,
                                        -(tipWindow?.measureText(requireContext().getString(StringRes.lotteryTip))
                                            ?: 0), (if (offsetY > 0f && offsetY < 1f) 1f else offsetY).roundToInt(), Gravity.END
                                    )
                                }
                            }
                        }
                    }
                })
            } else {
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(1500L)
                    withContext(Dispatchers.Main) {
                        // Same check as the layout path. The margin is half the arrow width in
                        // scaled units, e.g. 72 px / 3 = 24, then 12.
                        if (!SPPopUpMessage(requireContext()).isShown() && !tipDismissed) {
                            tipWindow = LotteryTipPopUpWindow(
                                requireContext(),
                                requireContext().getString(StringRes.lotteryTip),
                                direction = LotteryTipPopUpWindow.Direction.RIGHT,
                                margin = (binding.ivArrowGameList.width / FontUtils.screenScale).toInt() / 2
                            )
                            val offsetY = -8 * FontUtils.screenScale
                            tipWindow?.showAsDropDown(
                                binding.ivArrowGameList,
                                -(tipWindow?.measureText(requireContext().getString(StringRes.lotteryTip))
                                    ?: 0), (if (offsetY > 0f && offsetY < 1f) 1f else offsetY).roundToInt(),
                                Gravity.END
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Host callbacks; both default to no-op.
     */
    var arrowClickAction = {}

    var rightClickAction = {}

    /**
     * Toggles the selection unless `selected` is given, then flips 0° to 180° or back. Zero
     * duration with fillAfter makes the flip instant and keeps the final angle.
     */
    private fun animateArrow(
        view: ImageView,
        selected: Boolean? = null,
        needDuration: Boolean = true
    ) {
        view.isSelected = selected ?: !view.isSelected
        val animation = if (view.isSelected) {
            RotateAnimation(
                0f, 180f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            )
        } else {
            RotateAnimation(
                180f, 0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            )
        }
        animation.duration = 0
        animation.fillAfter = true
        view.startAnimation(animation)
    }

    /**
     * Passing null toggles the current state.
     */
    fun setArrowSelected(status: Boolean?) {
        animateArrow(binding.ivArrowGameList, status)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatUnreadCountEvent) {
        // While chat is disabled the hint is left untouched. Otherwise it shows for any nonzero
        // count.
        if (!AppConfigManager.isChatOpen()) return
        binding.viewChatUnreadHint.isVisible = event.counts != 0
    }

    override fun onResume() {
        super.onResume()
        // Resyncs the unread hint from ChatManager on every resume.
        if (!AppConfigManager.isChatOpen()) return
        binding.viewChatUnreadHint.isVisible = ChatManager.hasUnreadMessage
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding)
    }
}
