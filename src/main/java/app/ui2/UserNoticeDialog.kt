/*
 * Shows user notices in a horizontally scrolling list inside a dialog fragment, with a positive
 * button that steps through them one at a time and closes the dialog after the last. The notice
 * list is written into the fragment arguments as JSON and parsed on first use, and that parsed
 * list feeds both the adapter and the button's end check. When the base class calls bindViews,
 * control passes through enrichDialog and initView to set up clicks, then sizes, then skin
 * colours. The button handler keeps the shared index curPosition.
 */
package app.ui2

import android.graphics.Color
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import app.network.fromJson
import app.network.toJson
import com.squareup.moshi.Types
import androidx.recyclerview.widget.RecyclerView
import app.common.ViewUtils
import app.display.getDensity
import app.math.MathUtils
import app.ui.binding.RecyclerPageBinding2
import app.ui.util.getColorOrNull
import app.ui.util.setSize
import app.ui.util.setViewBackgroundDrawable
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import notice.NoticeAdapter
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SpeedyLinearLayoutManager
import androidx.viewbinding.ViewBinding

class UserNoticeDialog() : BaseBindingDialogFragment<RecyclerPageBinding2>() {

    /** The notices travel in the arguments as JSON, which the system keeps when it re-creates the dialog. */
    constructor(noticeList: List<TimelineOutput.UserNotice>) : this() {
        // The key "notices" must match the one read back in the notices property.
        arguments = bundleOf("notices" to noticeList.toJson(List::class.java))
    }
    override val binding: RecyclerPageBinding2 by FragmentBindingProperty {
        BindingUtils.createBinding(this, RecyclerPageBinding2::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Index of the notice the positive button last scrolled to. It starts at 0 and only the button
     * handler changes it.
     */
    private var curPosition = 0

    /**
     * A copy of the constructor list, read back from the arguments. Later changes to that list are
     * not visible here.
     */
    private val notices by lazy {
        // Both !! operators throw if the argument is missing or the JSON parses to null. The
        // parameterized type makes Moshi build UserNotice elements for the list.
        requireArguments().getString("notices")!!.fromJson<List<TimelineOutput.UserNotice>>(
            Types.newParameterizedType(List::class.java, TimelineOutput.UserNotice::class.java))!!
    }

    private val noticeAdapter by lazy {
        // Built on first access, so the adapter gets its data only once.
        NoticeAdapter().also {
            it.setData(notices)
        }
    }

    fun getViewBinding(): RecyclerPageBinding2 {
        return binding
    }

    /**
     * The receiver binding goes through enrichDialog, which casts it back. Any other binding type
     * would throw ClassCastException there.
     */
    override fun RecyclerPageBinding2.bindViews() = enrichDialog(this)

    fun enrichDialog(viewBinding: ViewBinding) {
        this.initView(viewBinding as RecyclerPageBinding2)
    }

    fun initView(binding: RecyclerPageBinding2) {
        this.setClicks(binding)
        this.setStyle(binding)
        this.applySkins(binding, SystemSettingsManager.getSkinStyle())
    }

    fun setStyle(binding: RecyclerPageBinding2) {
        binding.contentLayout.setSize(300.dp)
        binding.recyclerView.let {
            it.setSize(300.dp)
            // Orientation 0 is horizontal, and the layout is not reversed.
            val layoutManager = SpeedyLinearLayoutManager(it.context, 0, false)
            layoutManager.stackFromEnd = false
            it.layoutManager = layoutManager
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    layoutManager.findFirstVisibleItemPosition()
                }
            })
            // The list may shrink to fit its constraints but never grows taller than 360 dp.
            it.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintMaxHeight = 360.dp
            }
            it.adapter = noticeAdapter
        }

        binding.backImage.let {
            it.setSize(36.dp, 36.dp)
            it.setPadding(8.dp, 8.dp, 8.dp, 8.dp)
            it.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintMaxHeight = 60.dp
            }
        }

        binding.btnPositive.let {
            it.setSize(height = 35.dp)
            it.updateMargins(bottom = 8.dp)
            // With COMPLEX_UNIT_PX the size must already be in pixels, so the Float form of dp is
            // used and stays unrounded.
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f.dp)
        }

    }

    fun setClicks(binding: RecyclerPageBinding2) {
        binding.backImage.setOnClickListener {
            dismiss()
        }
        binding.btnPositive.setOnClickListener {
            ViewUtils.disableBriefly(it)
            // With 3 notices, clicks move curPosition from 0 to 1 to 2, and the third click
            // dismisses. With an empty list, 0 >= -1 holds, so the first click dismisses.
            if (curPosition >= notices.size - 1) {
                dismiss()
                return@setOnClickListener
            }
            curPosition++
            binding.recyclerView.smoothScrollToPosition(curPosition)
        }
    }

    fun applySkins(binding: RecyclerPageBinding2, skinStyle: String) {
        // If the colour resource for this style is missing, the tint falls back to transparent.
        val tintColor =
            binding.root.context.getColorOrNull("skinAccent$skinStyle") ?: Color.TRANSPARENT
        binding.backImage.setColorFilter(tintColor)
        binding.btnPositive.setViewBackgroundDrawable("skin_button_capsule_shape_${skinStyle.lowercase()}")
    }
}

/**
 * Converts a dp value to pixels in the requested number type.
 * Integer results between 0 and 1 pixel are rounded up to 1 pixel.
 */
private inline val <reified T : Number> T.dp: T
    get() {
        val px = toFloat() * getDensity()
        // At density 2, 0.3.dp gives 0.6 px. The Int and Long forms round from 1, while Float and
        // Double keep 0.6. A value of zero stays 0.
        val atLeastOnePx = if (px > 0f && px < 1f) 1f else px
        return when (T::class) {
            Float::class -> px as T
            Double::class -> px.toDouble() as T
            Int::class -> MathUtils.roundToInt(atLeastOnePx) as T
            Long::class -> MathUtils.roundToLong(atLeastOnePx) as T
            else -> throw IllegalStateException("Type not supported")
        }
    }
