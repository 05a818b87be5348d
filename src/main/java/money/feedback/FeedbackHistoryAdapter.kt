/*
 * Shows feedback detail rows as title and content pairs in a RecyclerView, with an upload icon on
 * rows where an image may be attached. setData replaces the whole list and redraws every row. Each
 * ViewHolder tints its icon once when it is created. In bind, the icon is shown only when the
 * image-upload config flag is "1", the row title equals the feedback status label, and
 * MoneyManager.isDisplayUpload accepts the row content for pageType. Tapping the icon calls
 * uploadAction, which the host assigns after construction.
 */
package money.feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.AppConfig
import app.ui.util.getResourceId
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MoneyManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import app.ui.binding.BadgeRowBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage.Companion.WalletRecordPage
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.money.history.MoneyHistoryAdapter.MoneyDetailOutput

open class FeedbackHistoryAdapter(private val pageType: WalletRecordPage) : RecyclerView.Adapter<FeedbackHistoryAdapter.ViewHolder>() {
    private var items: List<MoneyDetailOutput> = emptyList()
    /**
     * Defaults to a no-op. The click listener reads this property when tapped, so a value assigned
     * after rows are bound still takes effect.
     */
    var uploadAction: () -> Unit = {}

    inner class ViewHolder(val binding: BadgeRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, not per bind, so the tint reflects the country code and skin style
         * at the time the holder was inflated.
         */
        init {
            // 設置 icon 圖片tint
            binding.ivAction.setColorFilter(
                androidx.core.content.ContextCompat.getColor(
                    binding.ivAction.context,
                    if (AppConfig.countryCode == "ph") {
                        // For the "ph" country code the colour name is passed through
                        // addSkinColorSuffix; otherwise it is skinPrimary followed by the current
                        // skin style.
                        binding.ivAction.context.getResourceId("color", addSkinColorSuffix("ph_main_tab_text_selected_day"))
                    } else {
                        binding.ivAction.context.getResourceId(
                            "color",
                            """skinPrimary${SystemSettingsManager.getSkinStyle()}"""
                        )
                    }
                )
            )
        }

        fun bind(entity: MoneyDetailOutput) {
            binding.subtitleText.setText(entity.title)
            binding.titleText.setText(entity.content)
            if (AppConfigManager.appConfig.feedbackUploadImage == "1") {
                // The comparison is against the string resolved in the current locale, so a row
                // matches only if its title was built with that same text.
                if (entity.title == itemView.context.getString(StringRes.feedback_status_label) && MoneyManager.isDisplayUpload(entity.content, pageType)) {
                    binding.ivAction.visibility = View.VISIBLE
                } else {
                    binding.ivAction.visibility = View.GONE
                }
            } else {
                binding.ivAction.visibility = View.GONE
            }
            // The listener is set on every bind, including rows where the icon is hidden.
            binding.ivAction.setOnClickListener {
                uploadAction.invoke()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BadgeRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setData(newItems: List<MoneyDetailOutput>?) {
        // A null list is treated as empty.
        items = newItems ?: ArrayList()
        notifyDataSetChanged()
    }
}
