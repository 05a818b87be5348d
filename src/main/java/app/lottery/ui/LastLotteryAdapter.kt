/*
 * A RecyclerView adapter that shows lottery draw results as round number badges, with a tag icon
 * marking only the last item. Each holder sets its size, caption style, click handling and tag
 * image once, when it is created. Binding then fills in the number, picks the badge background
 * from it and shows or hides the tag. setItems replaces the list contents in place and does not
 * notify the adapter itself.
 */
package app.lottery.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import app.common.ViewUtils
import app.ui.binding.ImageTextItemBinding
import app.display.applyWeight
import app.display.screenDensity
import obsanor.view.BallDrawable
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffixWithNoFilter
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import app.ui.util.launchInView
import app.ui.util.loadWithBlock
import app.ui.util.setMargins
import app.ui.util.setSize
import kotlinx.coroutines.Dispatchers

/**
 * Converts a dp value to pixels as the requested number type.
 * Int and Long results round up anything between 0 and 1 px to 1.
 */
private inline fun <reified T : Number> Int.dp(): T {
    // Multiplies by the screen density, so 14 dp at density 2.75 gives 38.5f.
    val px = this * screenDensity()
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        // Clamping keeps a small non-zero size from rounding to 0: a 0.3 px result becomes 1
        // instead.
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

class LastLotteryAdapter(
    val onItemClick: () -> Unit
) : RecyclerView.Adapter<LastLotteryAdapter.ViewHolder>() {

    /**
     * The parent is kept so that the tag image load in init can be launched through it.
     */
    inner class ViewHolder(val binding: ImageTextItemBinding, val viewGroup: ViewGroup) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setSize(32.dp<Int>())
            itemView.setOnClickListener {
                ViewUtils.disableBriefly(it)
                onItemClick()
            }
            binding.captionText.apply {
                setMargins(4.dp<Int>(), 9.dp<Int>(), 4.dp<Int>())
                applyWeight(700)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
            }
            binding.ivTag.apply {
                setSize(12.dp<Int>(), 12.dp<Int>())
                // Runs the tag icon load on Dispatchers.Default, launched through the parent view
                // group.
                launchInView(viewGroup, Dispatchers.Default) {
                    loadWithBlock(
                        this@apply,
                        OnlineResourceManager.staticObsanor(addSkinColorSuffixWithNoFilter("ic_current_turn_sign"))
                    )
                }
                // The tag starts invisible, so it keeps its layout space. onBindViewHolder shows
                // it only for the last position.
                isInvisible = true
            }
        }
    }

    private val items = arrayListOf<LastLotteryOutputData>()

    fun setItems(list: List<LastLotteryOutputData>) {
        items.clear()
        items.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ImageTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the list leaves the holder as it was.
        val item = items.getOrNull(position) ?: return

        holder.binding.captionText.apply {
            text = item.openNum
            val codeNumber = item.openNum?.toIntOrNull()
            // The branches are checked in order, so 0 and 5 get two-colour balls before the parity
            // tests run. For example, "4" gets a red oval and "7" a green one. Null or non-numeric
            // text gets no background. A negative odd number gives -1 from % 2, so it also gets
            // null.
            background = when {
                codeNumber == 0 ->
                    BallDrawable(
                        primaryColor = Color.parseColor("#FF5050"),
                        secondaryColor = Color.parseColor("#7864FF"),
                    )

                codeNumber == 5 ->
                    BallDrawable(
                        primaryColor = Color.parseColor("#3CC878"),
                        secondaryColor = Color.parseColor("#7864FF"),
                    )

                codeNumber != null && codeNumber % 2 == 0 ->
                    GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(Color.parseColor("#FF5050"))
                    }

                codeNumber != null && codeNumber % 2 == 1 ->
                    GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(Color.parseColor("#3CC878"))
                    }

                else -> null
            }
        }

        holder.binding.ivTag.apply {
            // This is set on every bind, so a recycled holder never keeps a visible tag from an
            // earlier position.
            isInvisible = position != items.lastIndex
        }
    }
}
