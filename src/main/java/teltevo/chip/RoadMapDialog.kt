/*
 * Shows a road-map grid in a dialog, sized from the screen width passed in through newInstance.
 * onViewCreated sets things up in a fixed order: it resolves the ChipsViewModel, reads the
 * arguments into rowHeight, builds the adapter and views, registers observers, and then calls
 * load. LiveData updates flow from that view model into the adapter, title and submit row, while
 * switch changes are forwarded to the activity's RoomStatusViewModel. GridDividerDecoration
 * reserves one-dp gaps around the cells and paints divider lines into them.
 */
package teltevo.chip

import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.chips.ChipsViewModel
import app.common.DpConverter
import app.common.disableBriefly
import app.funny.bet.RoadMapAdapter
import app.funny.bet2.BetStyleRule
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.style as StyleRes
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogRoadMapBinding
import app.quest2.RoomStatusViewModel

/**
 * Shows the road-map grid. Its ChipsViewModel is shared with the parent fragment, and the live
 * switch goes to the activity's RoomStatusViewModel.
 */
class RoadMapDialog : DialogFragment() {

    private val mainViewModel: RoomStatusViewModel by FragmentBindingProperty { _: Fragment ->
        ViewModelProvider(requireActivity()).get(RoomStatusViewModel::class.java)
    }

    /**
     * Assigned in onViewCreated, so observeViewModel, onSubmitClicked and onDismiss must not run
     * before that point.
     */
    private lateinit var viewModel: ChipsViewModel

    val binding: DialogRoadMapBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.create(this, DialogRoadMapBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Stays 0 until onViewCreated computes it, and it has to be set before initView because both
     * the adapter and the layout listeners read it.
     */
    private var rowHeight: Int = 0

    private lateinit var adapter: RoadMapAdapter

    private val betStyle = BetStyleRule()

    init {
        // Applied in the constructor so the style is already in place when the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.roadMapDialog)
    }

    private fun initView() {
        // If no game id argument was supplied, 0 is passed.
        adapter = RoadMapAdapter(6,9,6,arguments?.getLong("game_id") ?: 0L,rowHeight,betStyle)
        val recyclerView = binding.recyclerView
        // Runs once after the first layout, then removes itself, and sets the list height to six
        // rows: with rowHeight 66 the list is 396 px tall.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val params = recyclerView.layoutParams as ConstraintLayout.LayoutParams
                params.height = rowHeight * 6
                recyclerView.layoutParams = params
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        recyclerView.adapter = adapter

        recyclerView.addItemDecoration(GridDividerDecoration(recyclerView))
        // Without an item animator, cell updates redraw in place instead of animating.
        recyclerView.itemAnimator = null

        val submitLayout = binding.submitLayout
        // Also runs once, making the submit row one row tall plus 5 dp, for example 66 px plus the
        // pixel value of 5 dp.
        submitLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                val params = submitLayout.layoutParams as ConstraintLayout.LayoutParams
                params.height = rowHeight + DpConverter.dpToPx(5)
                submitLayout.layoutParams = params
                submitLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        submitLayout.setOnClickListener(this::onSubmitClicked)


        binding.closeButton.setOnClickListener(this::onCloseClicked)
    }

    fun observeViewModel() {

        // Each observer is bound to the view lifecycle, so updates stop once the view is
        // destroyed.
        viewModel.switchLiveData.observe(viewLifecycleOwner) {
            onSwitchChanged(it)
        }
        viewModel.titleLiveData.observe(viewLifecycleOwner) {
            val text: String? = it.text
            // A null title leaves the current title and submit row untouched, while an empty title
            // hides the submit row.
            if (text != null) {

                binding.submitLayout.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                binding.titleText.text = text
            }
        }
        viewModel.mainRoadsLiveData.observe(viewLifecycleOwner) {
            // Empty lists are ignored, so the adapter keeps the roads it last received.
            if (it.isNotEmpty()) {

                adapter.setMainRoads(it)
            }
        }
        viewModel.subRoadsLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {

                adapter.setSubRoads(it)
            }
        }
    }


    private fun onSwitchChanged(isLiveMode: Boolean) {
        mainViewModel.setLiveStatus(isLiveMode)
    }

    private fun onSubmitClicked(view: View) {
        view.disableBriefly()
        viewModel.submit()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Tells the shared view model that the dialog closed, using the viewModel assigned in
        // onViewCreated.
        viewModel.onDismissed()
    }

    //setup
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the parent fragment, so it outlives this dialog and is
        // shared with that fragment.
        viewModel = ViewModelProvider(requireParentFragment(), AppViewModelFactory.getInstance()).get(ChipsViewModel::class.java)
        viewModel.setEqualSwitch(arguments?.getBoolean("equal_switch") == true)
        // A missing width yields 0, and therefore zero-height rows. For example, 1080 ×
        // 0.061333332 = 66.24, which truncates to 66.
        rowHeight = ((arguments?.getInt("screen_width") ?: 0) * 0.061333332f).toInt()
        initView()
        observeViewModel()

        // Runs after the adapter exists and the observers are registered, so loaded data reaches
        // the grid.
        viewModel.load()
    }
    companion object {
        //API
        /***screenWidth:螢幕寬度*/
        fun newInstance(screenWidth: Int, gameId: Long, equalSwitch: Boolean = true): RoadMapDialog {
            // These argument keys must match the ones read in onViewCreated and initView.
            return RoadMapDialog().apply {
                arguments = Bundle().apply {
                    putInt("screen_width", screenWidth)
                    putLong("game_id", gameId)
                    putBoolean("equal_switch", equalSwitch)
                }
            }
        }
    }

    /**
     * Every cell gets one-dp gaps on its right and bottom, and onDraw fills those gaps with the
     * divider colour.
     */
    class GridDividerDecoration(view: RecyclerView)  :
        RecyclerView.ItemDecoration() {

        private val dividerPaint: Paint
        private val dividerSize: Int

        init {
            dividerPaint = Paint().apply {

                color = ContextCompat.getColor(view.context, ColorRes.roadMapDivider)

            }

            dividerSize = DpConverter.dpToPx(1)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.bottom = dividerSize
            outRect.right = dividerSize
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(canvas, parent, state)
            try {

                // The lines span the list's content area inside its padding.
                val left = parent.paddingLeft.toFloat()
                val top = parent.paddingTop.toFloat()
                val bottom = (parent.height - parent.paddingBottom).toFloat()
                val right = (parent.width - parent.paddingRight).toFloat()

                //draw horizontal divider
                //下方格線
                for (i in 0 until 5) {

                    // Draws full-width lines under attached children 0 to 4, and stops at the
                    // first index that has no child.
                    val child = parent.getChildAt(i) ?: return

                    canvas.drawRect(left, child.bottom.toFloat(), right, (child.bottom + dividerSize).toFloat(), dividerPaint)
                }

                // draw vertical divider
                //右方格線
                for (i in 0 until 14) {

                    // Draws full-height lines to the right of children 0, 6, 12 and so on up to
                    // 78, and stops when an index has no child.
                    val child = parent.getChildAt(i * 6) ?: return

                    canvas.drawRect(child.right.toFloat(), top, (child.right + dividerSize).toFloat(), bottom, dividerPaint)
                }
            } catch (ex: Exception) {
                // Any drawing error is logged and the remaining lines for that frame are skipped.
                ex.printStackTrace()
            }
        }
    }
}
