/*
 * Feeds a RecyclerView with ImageData entries shown as one of two row kinds. ImageHolder shows a
 * static image for "ComingSoon" entries or entries with imageName1; ActivityHolder shows a sprite
 * animation for the rest, using the FrameAnimator found in activityStates by the PromotionManager
 * activity type. updateData swaps the items, layout config and animator map together on the main
 * thread, then refreshes all rows. Holders read layoutConfig once at creation to size their views
 * and again on each bind for text size and colour. Values sent through emitComingSoonState reach
 * every subscribed ActivityHolder, which resumes its current animator on true and pauses it on
 * false.
 */
package ui.recommend

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.common.disableBriefly
import app.frames.FrameAnimator
import app.theme.AppConfig
import app.ui.binding.ImageBinding
import app.binding3.SpriteAnimationBinding
import app.ui.util.launchWhen
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.setTextColor
import org.sytavik.wbpalmstar.uex11818.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput.ImageData
import org.sytavik.wbpalmstar.uex11818.base.view.custom.MainRecommendRvLayout.MainRecommendConfig

class MainRecommendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until updateData supplies one; while null, the ratio-based sizing and the text size and
     * colour steps are skipped.
     */
    private var layoutConfig: MainRecommendConfig? = null
    /**
     * Created with no replay, so a value emitted while no holder is collecting is lost, and late
     * subscribers see only later values.
     */
    val eventFlow = MutableSharedFlow<Boolean>()
    /**
     * Keyed by the activity type from PromotionManager.getMainRecommendActivityType; its whole
     * content is replaced by updateData.
     */
    val activityStates = mutableMapOf<String, FrameAnimator>()
    val items = ArrayList<ImageData>()

    /**
     * The default does nothing, so clicks before setOnItemClick are ignored.
     */
    private var onItemClick: (ImageData) -> Unit = { _ -> }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun getItemViewType(position: Int): Int {
        val item = getImageData(position)
        // Only entries that are not "coming soon" and have no image name use the sprite animation holder
        val noImage = item?.imageLink != "ComingSoon" && item?.imageName1.isNullOrEmpty()
        return if (noImage) VIEW_TYPE_ACTIVITY else VIEW_TYPE_IMAGE
    }

    fun getImageData(position: Int): ImageData? {
        return items.getOrNull(position)
    }

    /**
     * Either branch emits the flag itself; emit suspends until every current collector has taken
     * it.
     */
    suspend fun emitComingSoonState(comingSoon: Boolean) {
        if (comingSoon) {
            eventFlow.emit(true)
        } else {
            eventFlow.emit(false)
        }
    }

    /**
     * Fields are replaced and notifyDataSetChanged is called on Main, whatever the caller's
     * dispatcher.
     */
    suspend fun updateData(
        list: List<ImageData>,
        config: MainRecommendConfig?,
        states: Map<String, FrameAnimator>
    ) {
        // RecyclerView data must change and be notified on the main thread; the switch guarantees
        // this even when called from a background coroutine.
        withContext(Dispatchers.Main) {
            layoutConfig = config
            // Contents are copied into the adapter's own map and list, so later changes to the
            // caller's collections do not reach the adapter.
            activityStates.clear()
            activityStates.putAll(states)
            items.clear()
            items.addAll(list)
            // Rebinds every row, but existing holders keep sizes from the config they were created
            // with, since sizing happens only in init.
            notifyDataSetChanged()
        }
    }

    fun setOnItemClick(block: (ImageData) -> Unit) {
        onItemClick = block
    }

    /**
     * Read at click time, so a callback replaced after holders exist still takes effect.
     */
    fun getOnItemClick(): (ImageData) -> Unit {
        return onItemClick
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActivityHolder) {
            holder.bind(position)
        } else if (holder is ImageHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any type other than VIEW_TYPE_ACTIVITY gets an ImageHolder.
        return when (viewType) {
            VIEW_TYPE_ACTIVITY -> {
                ActivityHolder(
                    SpriteAnimationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), parent
                )
            }

            else -> {
                ImageHolder(
                    ImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    inner class ImageHolder(val binding: ImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val root = binding.root
            root.setSize(layoutConfig?.itemWidth, layoutConfig?.itemHeight)
            root.setOnClickListener { onItemClicked(it) }

            val imageView = binding.imageView
            layoutConfig?.apply {
                // Frames of 200 by 100 give a ratio of 2.0, so an imageHeight of 60 sizes the
                // image to 120 by 60, keeping the frame's aspect ratio.
                val ratio = frameWidth * 1f / frameHeight
                imageView.setSize((imageHeight * ratio).toInt(), imageHeight)
            }
        }

        fun bind(position: Int) {
            val item = getItemAt(position)

            // Drawable and background are cleared first so a recycled holder does not show the
            // previous row's picture while the new one loads.
            if (item?.imageLink == "ComingSoon") {
                val imageView = binding.imageView
                imageView.visibility = View.VISIBLE
                imageView.setImageDrawable(null)
                imageView.background = null
                val path =
                    OnlineResourceManager.staticMainRecommendUrl(
                        "animate/${AppConfig.countryTheme}/coming_soon",
                        "v3"
                    )
                imageView.loadInto(path)
            } else if (!item?.imageName1.isNullOrEmpty()) {
                val imageView = binding.imageView
                imageView.visibility = View.VISIBLE
                imageView.background = null
                // imageName1 is appended directly to resServerHost; default_img is used both while
                // loading and on failure.
                val url = AppConfigManager.getAppConfig().resServerHost + item?.imageName1
                imageView.loadInto(url, R.drawable.default_img, R.drawable.default_img)
            }

            val textView = binding.textView

            if (item?.imageLink == "ComingSoon") {
                textView.text = item.imageText1
            } else {
                item?.let { with(PromotionManager) { textView.setMainRecommendText(it) } }
            }
            layoutConfig?.apply {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                textView.setTextColor(textColorPath)
            }
        }

        private fun onItemClicked(v: View) {
            v.disableBriefly()
            val block = getOnItemClick()
            // bindingAdapterPosition is -1 while an update is pending; getOrNull then returns null
            // and the click is dropped.
            val item = getItemAt(bindingAdapterPosition) ?: return
            block.invoke(item)
        }
    }

    inner class ActivityHolder(val binding: SpriteAnimationBinding, container: ViewGroup) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val root = binding.root
            root.setSize(layoutConfig?.itemWidth, layoutConfig?.itemHeight)
            root.setOnClickListener { onItemClicked(it) }
            val spriteView = binding.spriteView
            layoutConfig?.apply {
                val ratio = frameWidth * 1f / frameHeight
                spriteView.setSize((imageHeight * ratio).toInt(), imageHeight)
            }
            // Without a lifecycle owner the holder never subscribes, and eventFlow has no effect
            // on its animation.
            val owner = container.findViewTreeLifecycleOwner()
            if (owner != null) {
                eventFlow.launchWhen(owner) {
                    // The item is looked up when each value arrives, so the holder controls the
                    // entry it currently shows, not the one it was created for.
                    val item = getItemAt(bindingAdapterPosition)
                    val type = item?.let { PromotionManager.getMainRecommendActivityType(it) }
                    val animator = activityStates[type]
                    if (it) {
                        animator?.resume()
                    } else {
                        animator?.pause()
                    }
                }
            }
        }

        fun bind(position: Int) {
            val item = getItemAt(position)
            val key = item?.let { PromotionManager.getMainRecommendActivityType(it) }
            // A null item gives a null key, which finds no animator.
            val animator = activityStates[key]

            // With an animator, the sprite view is made visible and registered to it; otherwise
            // stopFlow is called and visibility is left unchanged.
            if (animator != null) {
                binding.spriteView.visibility = View.VISIBLE
                binding.spriteView.register(animator)
            } else {
                binding.spriteView.stopFlow()
            }

            val textView = binding.textView
            item?.let { with(PromotionManager) { textView.setMainRecommendText(it) } }

            layoutConfig?.apply {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                textView.setTextColor(textColorPath)
            }
        }

        private fun onItemClicked(v: View) {
            v.disableBriefly()
            val block = getOnItemClick()
            val item = getItemAt(bindingAdapterPosition) ?: return
            block.invoke(item)
        }
    }


    companion object {

        private const val VIEW_TYPE_IMAGE = 234
        private const val VIEW_TYPE_ACTIVITY = 235

        /**
         * Delegates to getImageData, so out-of-range positions, including -1, yield null instead
         * of throwing.
         */
        private fun MainRecommendAdapter.getItemAt(position: Int): ImageData? {
            return getImageData(position)
        }
    }

}
