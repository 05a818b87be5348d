/*
 * Shows one announcement's title and message in a borderless, centered dialog whose single button
 * closes it. setAnnouncement only stores the data. The text, skin colors and click handler are
 * applied in onCreate, so the data must be set before the dialog is first shown, and later calls
 * do not refresh a dialog that has already been created.
 */
package app.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.ui.binding.AnnouncementBinding
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PushMsgListOutput.Data

/**
 * 公告对话框
 */
class AnnouncementDialog(context: Context) : AlertDialog(context) {

    /**
     * Null leaves both text views empty rather than failing.
     */
    private var announcement: Data? = null

    // ViewBinding
    private lateinit var binding: AnnouncementBinding


    /**
     * Runs at construction, before onCreate installs the content, which requestFeature requires.
     */
    init {
        window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        // 在init块中初始化binding
        binding = AnnouncementBinding.inflate(layoutInflater)
        setView(binding.root)
    }

    /**点击事件*/
    private fun bindClickListener() {
        binding.btnPositive.setOnClickListener {
            dismiss()
        }
    }

    /**填充内容*/
    private fun populateContent() {
        // Any failure while filling or styling closes the dialog instead of leaving it half built.
        try {
            // 设置文本
            binding.tvTitle.text = announcement?.title
            binding.tvMessage.text = announcement?.message

            //  应用皮肤样式
            applySkin()

        } catch (e: Exception) {
            e.printStackTrace()
            dismiss() // 异常时关闭弹窗
        }
    }

    /**应用皮肤样式*/
    private fun applySkin() {
        val skinStyle = SystemSettingsManager.getSkinStyle()

        // 动态设置皮肤颜色的方法：
        binding.tvAnnouncementTitle.setTextColor("skinAccent$skinStyle")
        // The color name appends the style exactly as returned, while this drawable name
        // lowercases it.
        binding.btnPositive.setViewBackgroundDrawable("rectangle_announcement_4dp_radius_${skinStyle.lowercase()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 绑定监听与赋值公告
        bindClickListener()
        populateContent()
    }

    /** 设置公告 */
    fun setAnnouncement(announcement: Data?) = apply {
        this.announcement = announcement
    }
}
