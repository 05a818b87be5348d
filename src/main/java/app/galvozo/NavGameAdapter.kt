/*
 * Shows rows that pair a title with a comma-joined list of game names, using theme-dependent
 * colors and sizes scaled by FontUtils.screenScale. updateItems replaces the list and redraws
 * every row, and each new holder is styled once when it is created. bind sets the title at once,
 * then resolves the names in a coroutine and writes the text and visibility back on
 * Dispatchers.Main. Each holder keeps its pending job and attach listener so that a rebind cancels
 * work left over from the previous item.
 */
package app.galvozo

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.theme.AppConfig
import app.ui.binding.GameItemBinding
import app.ui.util.IoDispatcher
import app.ui.util.findLifecycleOwner
import app.ui.util.getColorOrNull
import app.ui.util.setTextColor
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput

// Rounds a pixel size to an int, keeping sizes between 0 and 1 at 1 so they stay visible
private fun Float.toPxInt(): Int = (if (this > 0f && this < 1f) 1f else this).roundToInt()

class NavGameAdapter : RecyclerView.Adapter<NavGameAdapter.GameViewHolder>() {

    // Each pair is a title and either plain text (for the plain list title) or a comma-separated
    // list of game codes, indexed by adapter position.
    val items = ArrayList<Pair<String, String>>()

    private val gameIds by lazy { loadGameIds() }

    companion object {
        /**
         * Joins each category's trimmed gameIds with the default ", " separator, then splits on
         * ","; for example "1,2" and "3" give ["1", "2", " 3"], and missing data gives [""].
         */
        fun loadGameIds(): List<String> {
            return (GameConfigManager.navGameInfoData?.gameCates?.joinToString {
                it.gameIds?.trim() ?: ""
            } ?: "").split(",")
        }
    }

    inner class GameViewHolder(val binding: GameItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Coroutine that resolves names for the current item, cancelled on rebind.
         */
        private var nameJob: Job? = null
        /**
         * Listener that defers the name lookup until the view attaches, removed on rebind.
         */
        private var attachListener: View.OnAttachStateChangeListener? = null

        init {
            applyLayout(binding)
        }

        fun bind(position: Int) {
            val item = items[position]
            binding.tvGamesTitle.text = item.first
            val content = binding.tvGames
            // Cancels the previous item's lookup so a recycled holder never shows stale names.
            nameJob?.cancel()
            nameJob = null
            attachListener?.let { content.removeOnAttachStateChangeListener(it) }
            attachListener = null
            // The lifecycle owner is found from the view, so the launch waits for attachment when
            // the view is not yet in a window; if no owner is found, no job runs.
            if (content.isAttachedToWindow) {
                nameJob = content.findLifecycleOwner()?.launch(Dispatchers.Default+IoDispatcher.get()) {
                    bindGameNames(item, content)
                }
            } else {
                val listener = object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removes itself so the lookup starts only on the first attach.
                        content.removeOnAttachStateChangeListener(this)
                        attachListener = null
                        nameJob = content.findLifecycleOwner()?.launch(Dispatchers.Default+IoDispatcher.get()) {
                            bindGameNames(item, content)
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                }
                attachListener = listener
                content.addOnAttachStateChangeListener(listener)
            }
        }

        private suspend fun bindGameNames(item: Pair<String, String>, content: TextView) {
            // The plain list row shows its second value unchanged, and every other row treats it
            // as game codes.
            val contentStr = if (item.first == content.context.getString(StringRes.plainListTitle)) {
                item.second
            } else {
                // Each code is matched by exact code, and the match is kept only if open and
                // sysOpen both equal OPEN. Codes with no match or that are closed become "" and
                // are filtered out, so "a,b,c" with b closed gives "NameA, NameC".
                item.second.trim().split(",").map { id ->
                    GameConfigManager.navGameInfoData?.games?.find {
                        it.code == id
                    }?.takeIf {
                        it.open == SwitchStatus.OPEN.value && it.sysOpen == SwitchStatus.OPEN.value
                    }?.name ?: ""
                }.filter { ! it.isNullOrBlank() }.joinToString(", ")
            }
            // View writes run on Dispatchers.Main.
            withContext(Dispatchers.Main + IoDispatcher.get()) {
                // An exact "CP" result is replaced by the localized name, and a blank result hides
                // the view.
                content.text = if (contentStr == "CP") content.context.getString(StringRes.cpGameName) else contentStr
                content.isVisible = contentStr.isNotBlank()
            }
        }

        private fun applyLayout(binding: GameItemBinding) {
            // The "ph" theme uses appearance-specific text colors, and other themes keep the
            // layout colors.
            if (AppConfig.countryTheme == "ph") {
                binding.tvGamesTitle.setTextColor("ph_primary_text".addAppearanceSuffix())
                binding.tvGames.setTextColor("ph_secondary_text".addAppearanceSuffix())
            }

            val indicator = binding.indicator
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 4f * FontUtils.screenScale
                setColor(
                    if (AppConfig.countryTheme == "ph") {
                        // Falls back to color 0 when the named color is missing.
                        indicator.context.getColorOrNull("ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix()) ?: 0
                    } else {
                        ContextCompat.getColor(indicator.context, ColorRes.navIndicator)
                    }
                )
            }
            indicator.background = drawable

            // Sizes are set in raw pixels, so screenScale alone decides them and the user's font
            // scale is not applied.
            binding.tvGamesTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f * FontUtils.screenScale)
            binding.tvGames.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f * FontUtils.screenScale)

            // Copies the root's current constraints, overrides the indicator size and text
            // margins, then applies them back. With a scale of 0.4, the width 0.8 rounds up to 1
            // px and the height 3.2 rounds to 3 px.
            val constraints = ConstraintSet().apply {
                clone(binding.root)
                constrainWidth(
                    binding.indicator.id,
                    (2 * FontUtils.screenScale).toPxInt()
                )
                constrainHeight(
                    binding.indicator.id,
                    (8 * FontUtils.screenScale).toPxInt()
                )

                setMargin(
                    binding.tvGamesTitle.id,
                    ConstraintSet.START,
                    (4 * FontUtils.screenScale).toPxInt()
                )
                setMargin(
                    binding.tvGames.id,
                    ConstraintSet.TOP,
                    (4 * FontUtils.screenScale).toPxInt()
                )
            }
            constraints.applyTo(binding.root)
        }
    }

    // Copies the new pairs into items, replacing all old ones.
    fun updateItems(newItems: List<Pair<String, String>>) {
        items.clear()
        items.addAll(newItems)
        // Rebinds every visible row, which restarts each name lookup.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val binding =
            GameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    // Binding reads the item straight from items by position.
    override fun onBindViewHolder(holder: GameViewHolder, position: Int) =
        holder.bind(position)
}
