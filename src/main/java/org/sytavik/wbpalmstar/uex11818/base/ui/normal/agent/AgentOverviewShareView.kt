/*
 * Builds a share panel that turns a comma-separated list of app keys into a six-column grid of
 * share icons, shows the promotion link in a text view, and copies that link when the text or copy
 * button is tapped. bindPromotion is the single entry point for data, feeding the adapter's list
 * and link as well as the link text. The invite button only forwards to the ShareListener set by
 * the host, and each grid icon hands its app key and a built invite text to
 * PopupManager.shareToApp.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.AgentOverviewShareBinding
import app.ui.binding.IconTextBinding2
import app.common.PopupManager
import app.common.ToastUtils
import app.display.FontUtils
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

class AgentOverviewShareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    interface ShareListener {
        fun onShareClick()
    }

    private var listener: ShareListener? = null
    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child at
     * construction.
     */
    private val binding = AgentOverviewShareBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = ShareAdapter()

    /**
     * Runs on each attach, so re-attaching sets the layout manager, adapter and click listeners
     * again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupViews()
    }

    fun setupGrid() {
        // Six columns, scrolling vertically: eight keys fill one row of six and put two on the
        // next.
        val layoutManager = GridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false)
        binding.shareList.layoutManager = layoutManager
        binding.shareList.adapter = adapter
    }

    fun setupViews() {
        setupGrid()

        binding.linkText.setOnClickListener {
            copyLink()
        }

        // Scaled values between 0 and 1 pixel are rounded up to one pixel
        binding.linkText.setPaddingRelative(
            (12 * FontUtils.getScaledDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
            (12 * FontUtils.getScaledDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
            (28 * FontUtils.getScaledDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
            (12 * FontUtils.getScaledDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        )

        binding.copyButton.setOnClickListener {
            copyLink()
        }

        binding.inviteButton.setOnClickListener {
            // Does nothing until setListener has been called.
            listener?.onShareClick()
        }
    }

    fun bindPromotion(promoteAppSortStr: String, promotionLink: String) {
        // Example: "fb,ig,telegram" becomes [fb, telegram, more]. Only the first "ig" is removed,
        // "more" is always appended last, and an empty string yields ["", more], whose first cell
        // gets the default icon and an empty label.
        val list = promoteAppSortStr.split(',').toMutableList()
        list.remove("ig")
        list.add("more")
        adapter.setData(list)
        // The adapter keeps the link for its share text, while copyLink reads linkText, so both
        // are set from this one call.
        adapter.link = promotionLink

        binding.linkText.text = promotionLink
    }

    fun copyLink() {
        // If no clipboard service is returned nothing is copied, yet the toast below is still
        // shown.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText(null, binding.linkText.text))
        ToastUtils.showLongCenteredToast(context, context.getString(StringRes.copied_to_clipboard))
    }

    fun setListener(listener: ShareListener) {
        this.listener = listener
    }


    /**
     * Holds the app keys in the mutable list it was given; setData replaces its contents in place.
     */
    class ShareAdapter(private val items: MutableList<String> = mutableListOf()) :
        RecyclerView.Adapter<ShareAdapter.ItemHolder>() {
        var link: String = ""

        /**
         * Builds the invite text from the platform name and appends the link.
         */
        fun buildShareText(context: Context, link: String): String {
            // The localized template receives the platform name, and the link goes on its own line
            // after it.
            return String.format(
                context.getString(StringRes.share_invite_text),
                AppConfigManager.appConfig.platformName
            ) + "\n" + link
        }

        /**
         * Keys with no match, including an empty one, fall back to the default icon.
         */
        fun iconResFor(name: String): Int {
            return when (name) {
                "fb" -> DrawableRes.ic_share_facebook
                "more" -> DrawableRes.ic_share_more
                "telegram" -> DrawableRes.ic_share_telegram
                "viber" -> DrawableRes.ic_share_viber
                "whatsapp" -> DrawableRes.ic_share_whatsapp
                "wechat" -> DrawableRes.ic_share_wechat
                "twitter" -> DrawableRes.ic_share_twitter
                "zalo" -> DrawableRes.ic_share_zalo
                "email" -> DrawableRes.ic_share_email
                else -> DrawableRes.ic_share_default
            }
        }

        /**
         * Unknown keys get an empty label; "twitter" is shown as X.
         */
        fun labelFor(name: String): String {
            return when (name) {
                "telegram" -> "Telegram"
                "viber" -> "Viber"
                "whatsapp" -> "Whatsapp"
                "wechat" -> "WeChat"
                "more" -> "More"
                "twitter" -> "X"
                "zalo" -> "Zalo"
                "fb" -> "Facebook"
                "email" -> "Email"
                else -> ""
            }
        }

        fun setData(data: List<String>) {
            items.clear()
            items.addAll(data)
            // The list may change length and content, so every row is rebound.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(
                IconTextBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.binding.iconImage.setImageResource(iconResFor(items[position]))
            holder.binding.labelText.text = labelFor(items[position])
            // Only the icon is clickable. The key comes from the bound position, while link is
            // read when the click happens, so a later bindPromotion changes the shared link for
            // rows already shown.
            holder.binding.iconImage.setOnClickListener { view ->
                val context = view.context
                PopupManager.shareToApp(
                    context,
                    items[position],
                    buildShareText(context, link)
                )
            }
        }

        /**
         * Keeps the inflated icon-and-label binding so onBindViewHolder can reach its views.
         */
        inner class ItemHolder(val binding: IconTextBinding2) : RecyclerView.ViewHolder(binding.root)
    }
}
