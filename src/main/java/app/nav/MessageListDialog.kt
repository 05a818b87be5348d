/*
 * Shows push messages in a dialog, one tab per message type, sized by multiplying design values by
 * FontUtils.screenScale. The constructor sorts the incoming list, splits it into six per-type
 * lists and sets up the window and the content view. onCreate then binds click handlers, attaches
 * the shared adapter, hides tabs whose list is empty, and clicks the tab at selectedIndex. Each
 * tab's click extension puts that tab's list into the adapter and records the tab's position in
 * tabButtons. applySkinStyle picks backgrounds either from online resources or from drawables
 * named after the skin style.
 */
package app.nav

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDialog
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.MainNavBinding
import app.display.FontUtils
import app.theme.AppConfig
import app.ui.util.getColorOrNull
import app.ui.util.loadWithBlock
import app.ui.util.setImageDrawable
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setViewBackgroundDrawable
import android.graphics.drawable.StateListDrawable
import java.util.Locale
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PushMsgListOutput

// Rounds a scaled size to whole pixels; positive sizes below one pixel become one pixel
private fun Float.toPx(): Int = (if (this > 0f && this < 1f) 1f else this).roundToInt()

/**
 * Same rule as the Float version; used for values such as 0.8 * scale, so at scale 1.0 a 0.8 px
 * indicator still gets 1 px, while at scale 2.0 it rounds 1.6 to 2. Negative values are not
 * clamped.
 */
private fun Double.toPx(): Int = (if (this > 0.0 && this < 1.0) 1.0 else this).roundToInt()

/**
 * The data list is not copied: when it has more than one item it is sorted in place, so the
 * caller's list changes order.
 */
class MessageListDialog(context: Context, val activity: Activity, data: MutableList<PushMsgListOutput.Data>?) : AppCompatDialog(
    context, android.R.style.Theme_Dialog
) {
    companion object {
        /**
         * Styles a tab button when called. The checked state gets a rounded top-to-bottom blue
         * gradient with a thin border, and the unchecked state gets an empty drawable. Text is
         * white when checked; when unchecked it uses the "sub_text" colour or a fixed grey if that
         * colour is not found. The weight is read from isSelected once, at call time, so it does
         * not follow later changes of the checked state.
         */
        fun applyButtonStyle(button: RadioButton) {
            val stateListDrawable = StateListDrawable().apply {
                addState(intArrayOf(-android.R.attr.state_checked), GradientDrawable())
                addState(intArrayOf(android.R.attr.state_checked), GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 12 * FontUtils.screenScale
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    colors = intArrayOf("#1974E6".toColorInt(), "#4195FF".toColorInt())
                    // The border width goes through toPx, so it is never thinner than 1 px for a
                    // positive scale.
                    setStroke((1 * FontUtils.screenScale).toPx(), "#661B75E7".toColorInt())
                })
            }
            button.background = stateListDrawable
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.screenScale)
            // The order of states must match the order of colors below: index 0 is checked →
            // white, index 1 is unchecked → grey.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val colors = intArrayOf(Color.WHITE, button.context.getColorOrNull("sub_text") ?: "#484E56".toColorInt())
            button.setTextColor(ColorStateList(states, colors))
            // Typeface.create with a numeric weight exists only from API 28. Older versions fall
            // back to the BOLD or NORMAL style.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                button.typeface = Typeface.create(
                    button.typeface,
                    if (button.isSelected) 500 else 400, false
                )
            } else {
                button.setTypeface(null, if (button.isSelected) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

    // One adapter serves every tab. Switching tabs replaces its data instead of creating a new
    // adapter.
    val adapter = PushMessageAdapter()
    // This is a position in tabButtons, not a message type. With only types 2 and 6 present, index
    // 1 means the type-6 tab.
    var selectedIndex = 0
    val binding = MainNavBinding.inflate(layoutInflater)

    // Buckets filled in init by msgType 1 to 6. They keep the order produced by the sort.
    var type1Items = mutableListOf<PushMsgListOutput.Data>()
    var type2Items = mutableListOf<PushMsgListOutput.Data>()
    var type3Items = mutableListOf<PushMsgListOutput.Data>()
    var type4Items = mutableListOf<PushMsgListOutput.Data>()
    var type5Items = mutableListOf<PushMsgListOutput.Data>()
    // Type 6 messages belong to the btnMesType0 button, which has no tab indicator.
    var type6Items = mutableListOf<PushMsgListOutput.Data>()
    // Holds only the visible tab buttons, in the fixed order type 1 to 5, then type 6. It is
    // filled once by setupTypeButtons.
    var tabButtons = mutableListOf<View>()


    // Runs before onCreate. Every size is a design value times screenScale; at scale 1.5, for
    // example, the 484 background height becomes 726 px.
    init {
        binding.ivBg.setMargins(0, 0, 0, (20 * FontUtils.screenScale).toPx())
        binding.ivBg.setSize(height = (484 * FontUtils.screenScale).toPx())
        binding.titleText.setMargins(
            start = (65 * FontUtils.screenScale).toPx(),
            top = (42 * FontUtils.screenScale).toPx()
        )
        binding.titleText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            22 * FontUtils.screenScale
        )
        binding.logoImage.loadWithBlock(OnlineResourceManager.staticImgUrl("ic_close", "png"))
        binding.logoImage.setSize(
            (FontUtils.screenScale * 32).toPx(), (FontUtils.screenScale * 32).toPx()
        )
        // A negative top margin pulls the close image up. At scale 1.5 it is -6 px.
        binding.logoImage.setMargins(top = (-4 * FontUtils.screenScale).toPx())
        // The positioner is attached as a global layout listener, so it runs after layout passes
        // on ivBg rather than now.
        binding.ivBg.viewTreeObserver.addOnGlobalLayoutListener(
            ConstraintPositioner(
                binding.ivBg,
                binding,
                (24 * FontUtils.screenScale).toPx()
            )
        )
        binding.secondRefreshLayout.setSize(
            (92 * FontUtils.screenScale).toPx()
        )
        binding.secondRefreshLayout.setMargins(
            (44 * FontUtils.screenScale).toPx(),
            (88 * FontUtils.screenScale).toPx()
        )
        binding.btnMesType1.setSize(height = (28 * FontUtils.screenScale).toPx())
        binding.btnMesType1.setPadding((12 * FontUtils.screenScale).toPx(), 0, (12 * FontUtils.screenScale).toPx(), 0)
        binding.btnMesType1.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            14 * FontUtils.screenScale
        )

        // A 72-wide, 0.8-high line between tabs. The Double toPx keeps its height at least 1 px.
        binding.tabIndicator1.setSize((72 * FontUtils.screenScale).toPx(), (0.8 * FontUtils.screenScale).toPx())
        binding.tabIndicator1.setMargins((8 * FontUtils.screenScale).toPx(), (4 * FontUtils.screenScale).toPx(), (8 * FontUtils.screenScale).toPx(), (4 * FontUtils.screenScale).toPx())
        binding.btnMesType2.setSize(height = (28 * FontUtils.screenScale).toPx())
        binding.btnMesType2.setPadding((12 * FontUtils.screenScale).toPx(), 0, (12 * FontUtils.screenScale).toPx(), 0)
        binding.btnMesType2.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            14 * FontUtils.screenScale
        )

        binding.tabIndicator2.setSize((72 * FontUtils.screenScale).toPx(), (0.8 * FontUtils.screenScale).toPx())
        binding.tabIndicator2.setMargins((8 * FontUtils.screenScale).toPx(), (4 * FontUtils.screenScale).toPx(), (8 * FontUtils.screenScale).toPx(), (4 * FontUtils.screenScale).toPx())
        binding.btnMesType3.setSize(height = (28 * FontUtils.screenScale).toPx())
        binding.btnMesType3.setPadding((12 * FontUtils.screenScale).toPx(), 0, (12 * FontUtils.screenScale).toPx(), 0)
        binding.btnMesType3.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            14 * FontUtils.screenScale
        )

        binding.tabIndicator3.setSize((72 * FontUtils.screenScale).toPx(), (0.8 * FontUtils.screenScale).toPx())
        binding.tabIndicator3.setMargins((8 * FontUtils.screenScale).toPx(), (4 * FontUtils.screenScale).toPx(), (8 * FontUtils.screenScale).toPx(), (4 * FontUtils.screenScale).toPx())
        binding.btnMesType4.setSize(height = (28 * FontUtils.screenScale).toPx())
        binding.btnMesType4.setPadding((12 * FontUtils.screenScale).toPx(), 0, (12 * FontUtils.screenScale).toPx(), 0)
        binding.btnMesType4.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            14 * FontUtils.screenScale
        )

        binding.tabIndicator4.setSize((72 * FontUtils.screenScale).toPx(), (0.8 * FontUtils.screenScale).toPx())
        binding.tabIndicator4.setMargins((8 * FontUtils.screenScale).toPx(), (4 * FontUtils.screenScale).toPx(), (8 * FontUtils.screenScale).toPx(), (4 * FontUtils.screenScale).toPx())
        binding.btnMesType5.setSize(height = (28 * FontUtils.screenScale).toPx())
        binding.btnMesType5.setPadding((12 * FontUtils.screenScale).toPx(), 0, (12 * FontUtils.screenScale).toPx(), 0)
        binding.btnMesType5.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            14 * FontUtils.screenScale
        )

        binding.tabIndicator5.setSize((72 * FontUtils.screenScale).toPx(), (0.8 * FontUtils.screenScale).toPx())
        binding.tabIndicator5.setMargins((8 * FontUtils.screenScale).toPx(), (4 * FontUtils.screenScale).toPx(), (8 * FontUtils.screenScale).toPx(), (4 * FontUtils.screenScale).toPx())
        binding.btnMesType0.setSize(height = (28 * FontUtils.screenScale).toPx())
        binding.btnMesType0.setPadding((12 * FontUtils.screenScale).toPx(), 0, (12 * FontUtils.screenScale).toPx(), 0)
        binding.btnMesType0.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            14 * FontUtils.screenScale
        )
        binding.refreshLayout.setSize(
            (168 * FontUtils.screenScale).toPx(),
            (280 * FontUtils.screenScale).toPx()
        )
        binding.refreshLayout.setMargins(top = (116 * FontUtils.screenScale).toPx(), end = (61 * FontUtils.screenScale).toPx())


        // Sorting happens before bucketing, so each per-type list comes out already ordered.
        // Messages whose msgType is outside 1 to 6 are dropped, and a null list leaves every tab
        // empty.
        var sortedData = data
        if (sortedData != null) {
            if (sortedData.size > 1) {
                sortedData.sortWith(PushSortComparator())
            }
            sortedData.forEach { message ->
                when (message.msgType) {
                    1 -> type1Items.add(message)
                    2 -> type2Items.add(message)
                    3 -> type3Items.add(message)
                    4 -> type4Items.add(message)
                    5 -> type5Items.add(message)
                    6 -> type6Items.add(message)
                }
            }
        }

        // requestFeature must come before setContentView. The framework throws if a feature is
        // requested after content has been added.
        window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setGravity(Gravity.CENTER)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
        setContentView(binding.root)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    // Hides each empty type's button and indicator, and appends each non-empty one to tabButtons.
    // The method appends without clearing, so it expects to run only once per dialog.
    private fun setupTypeButtons() {
        if (type1Items.isEmpty()) {
            binding.btnMesType1.visibility = View.GONE
            binding.tabIndicator1.visibility = View.GONE
        } else {
            binding.btnMesType1.visibility = View.VISIBLE
            binding.tabIndicator1.visibility = View.VISIBLE
            tabButtons.add(binding.btnMesType1)
        }
        if (type2Items.isEmpty()) {
            binding.btnMesType2.visibility = View.GONE
            binding.tabIndicator2.visibility = View.GONE
        } else {
            binding.btnMesType2.visibility = View.VISIBLE
            binding.tabIndicator2.visibility = View.VISIBLE
            tabButtons.add(binding.btnMesType2)
        }
        if (type3Items.isEmpty()) {
            binding.btnMesType3.visibility = View.GONE
            binding.tabIndicator3.visibility = View.GONE
        } else {
            binding.btnMesType3.visibility = View.VISIBLE
            binding.tabIndicator3.visibility = View.VISIBLE
            tabButtons.add(binding.btnMesType3)
        }
        if (type4Items.isEmpty()) {
            binding.btnMesType4.visibility = View.GONE
            binding.tabIndicator4.visibility = View.GONE
        } else {
            binding.btnMesType4.visibility = View.VISIBLE
            binding.tabIndicator4.visibility = View.VISIBLE
            tabButtons.add(binding.btnMesType4)
        }
        if (type5Items.isEmpty()) {
            binding.btnMesType5.visibility = View.GONE
            binding.tabIndicator5.visibility = View.GONE
        } else {
            binding.btnMesType5.visibility = View.VISIBLE
            binding.tabIndicator5.visibility = View.VISIBLE
            tabButtons.add(binding.btnMesType5)
        }
        if (type6Items.isEmpty()) {
            binding.btnMesType0.visibility = View.GONE
        } else {
            binding.btnMesType0.visibility = View.VISIBLE
            tabButtons.add(binding.btnMesType0)
        }
        // A single visible tab needs no separators. For example, if only type 3 has messages,
        // indicator 3 is hidden as well.
        if (tabButtons.size == 1){
            binding.tabIndicator1.visibility = View.GONE
            binding.tabIndicator2.visibility = View.GONE
            binding.tabIndicator3.visibility = View.GONE
            binding.tabIndicator4.visibility = View.GONE
            binding.tabIndicator5.visibility = View.GONE
        }

        // With the initial index 0, this clicks the first visible tab, whose listener loads that
        // tab's list. If every type is empty, nothing is clicked and the list stays empty.
        selectTabAt(selectedIndex)
    }

    // This must run before setupTypeButtons. selectTabAt works through performClick, which only
    // loads data if these listeners are already set.
    private fun bindListeners() {
        binding.logoImage.setOnClickListener(this::onCloseClicked)
        binding.btnMesType1.setOnClickListener(this::selectType1)
        binding.btnMesType2.setOnClickListener(this::selectType2)
        binding.btnMesType3.setOnClickListener(this::selectType3)
        binding.btnMesType4.setOnClickListener(this::selectType4)
        binding.btnMesType5.setOnClickListener(this::selectType5)
        binding.btnMesType0.setOnClickListener(this::selectType0)
    }

    // In the "vn_origin_g" theme, the background is loaded online and the buttons are styled in
    // code, so skinStyle is unused there. Otherwise, drawable names are built from skinStyle;
    // "Blue", for example, gives "dialog_vn_login_news_bg_blue" and "skin_select_login_news_blue".
    // Locale.ROOT keeps the lowercasing from depending on the device language.
    fun applySkinStyle(skinStyle: String){
        if (OnlineResourceManager.THEME == "vn_origin_g") {
            binding.ivBg.loadWithBlock(OnlineResourceManager.onlineRes(appearanceStyle = AppConfig.appearanceStyle, group = "dialog", file = "bg_login_news"))
            applyButtonStyle(binding.btnMesType1)
            applyButtonStyle(binding.btnMesType2)
            applyButtonStyle(binding.btnMesType3)
            applyButtonStyle(binding.btnMesType4)
            applyButtonStyle(binding.btnMesType5)
            applyButtonStyle(binding.btnMesType0)
        } else {
            binding.ivBg.setImageDrawable(
                "dialog_vn_login_news_bg_${skinStyle.lowercase(
                    Locale.ROOT
                )}"
            )
            binding.btnMesType1.setViewBackgroundDrawable(
                "skin_select_login_news_${skinStyle.lowercase(
                    Locale.ROOT
                )}"
            )
            binding.btnMesType2.setViewBackgroundDrawable(
                "skin_select_login_news_${skinStyle.lowercase(
                    Locale.ROOT
                )}"
            )
            binding.btnMesType3.setViewBackgroundDrawable(
                "skin_select_login_news_${skinStyle.lowercase(
                    Locale.ROOT
                )}"
            )
            binding.btnMesType4.setViewBackgroundDrawable(
                "skin_select_login_news_${skinStyle.lowercase(
                    Locale.ROOT
                )}"
            )
            binding.btnMesType5.setViewBackgroundDrawable(
                "skin_select_login_news_${skinStyle.lowercase(
                    Locale.ROOT
                )}"
            )
            binding.btnMesType0.setViewBackgroundDrawable(
                "skin_select_login_news_${skinStyle.lowercase(
                    Locale.ROOT
                )}"
            )
        }
    }

    // The order matters: listeners first, then the adapter, then the tabs. That way the initial
    // performClick finds both a handler and an attached adapter.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindListeners()
        setupRecyclerView()
        setupTypeButtons()
        applySkinStyle(SystemSettingsManager.getSkinStyle())
    }

    // Runs on every start. It makes the window full width and content high, and clears the dialog
    // theme's background so only the layout's own drawables show.
    override fun onStart() {
        super.onStart()
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    // Does nothing when no tab is visible. An index at or beyond tabButtons.size throws. The
    // actual switch happens in the click listener that performClick fires.
    fun selectTabAt(index: Int){
        if (tabButtons.isNotEmpty()) {
            tabButtons[index].performClick()
        }
    }


}

/**
 * Bound to the close image in bindListeners.
 */
fun MessageListDialog.onCloseClicked(view: View){
    this.dismiss()
}


/**
 * Resets the scroll position first, so a new tab does not open partway down, then swaps the
 * adapter's list. The lookup compares view ids, and it finds the button because a clickable,
 * visible button was added to tabButtons.
 */
fun MessageListDialog.selectType1(view: View){
    binding.recyclerView.scrollToPosition(0)
    adapter.setData(type1Items)
    tabButtons.indexOfFirst { it.id == binding.btnMesType1.id }.also {
        selectedIndex = it
    }
}

fun MessageListDialog.selectType2(view: View){
    binding.recyclerView.scrollToPosition(0)
    adapter.setData(type2Items)
    tabButtons.indexOfFirst { it.id == binding.btnMesType2.id }.also {
        selectedIndex = it
    }
}

fun MessageListDialog.selectType3(view: View){
    binding.recyclerView.scrollToPosition(0)
    adapter.setData(type3Items)
    tabButtons.indexOfFirst { it.id == binding.btnMesType3.id }.also {
        selectedIndex = it
    }
}

fun MessageListDialog.selectType4(view: View){
    binding.recyclerView.scrollToPosition(0)
    adapter.setData(type4Items)
    tabButtons.indexOfFirst { it.id == binding.btnMesType4.id }.also {
        selectedIndex = it
    }
}

fun MessageListDialog.selectType5(view: View){
    binding.recyclerView.scrollToPosition(0)
    adapter.setData(type5Items)
    tabButtons.indexOfFirst { it.id == binding.btnMesType5.id }.also {
        selectedIndex = it
    }
}

/**
 * The button named 0 shows the type 6 bucket; the numbering of the buttons and the types differ
 * only here.
 */
fun MessageListDialog.selectType0(view: View){
    binding.recyclerView.scrollToPosition(0)
    adapter.setData(type6Items)
    tabButtons.indexOfFirst { it.id == binding.btnMesType0.id }.also {
        selectedIndex = it
    }
}
