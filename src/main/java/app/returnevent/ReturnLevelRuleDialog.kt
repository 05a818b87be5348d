/*
 * A dialog that shows rule text and groups of game codes supplied by a view model. onViewCreated
 * wires the close button, starts collecting the view model's info flow and then asks for a fetch.
 * A successful result sets the subtitle and passes the code map to loadGameCodes, which builds the
 * list on an IO thread and hands it to the adapter on Main. bindViews styles the inflated layout
 * in code, with every size converted through the dp extension.
 */
package app.returnevent

import app.viewbinding.getValue
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.dalvovex.GameTagAdapter
import app.dalvovex.ReturnEventDalvoVexInfo
import app.common.ToastUtils
import app.display.getDensity
import app.quest2.AppViewModelFactory
import app.ui.binding.ConstraintNestedRecyclerBinding
import app.ui.util.launchWhen
import app.ui.util.loadWithBlock
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.ui.util.updateSize
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.DalvoVexCodeMap
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import ui.returnevent.ReturnEventViewModel
import kotlin.math.roundToInt
import kotlin.math.roundToLong

// Converts a dp value to pixels in the requested numeric type; whole-number types never round a positive value below 1.
private inline val <reified T : Number> T.dp: T
    get() {
        val px = toFloat() * getDensity()
        // Only the Int and Long branches use the clamped value. For example, 0.3 dp at density 2
        // gives 0.6 px, which becomes 1 for Int, while the Float branch returns the 0.6 as it is.
        val clamped = if (px > 0.0F && px < 1.0F) 1.0F else px
        return when (T::class) {
            Float::class -> px as T
            Double::class -> px.toDouble() as T
            Int::class -> clamped.roundToInt() as T
            Long::class -> clamped.roundToLong() as T
            else -> throw IllegalStateException("Type not supported")
        }
    }

class ReturnLevelRuleDialog : BaseBindingDialogFragment<ConstraintNestedRecyclerBinding>() {
    override val binding: ConstraintNestedRecyclerBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, ConstraintNestedRecyclerBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * The ViewModelProvider is scoped to this fragment and built with the shared factory, so
     * repeated reads of this property resolve to the fragment's one ReturnEventViewModel.
     */
    private val viewModel: ReturnEventViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(this, factory).get(ReturnEventViewModel::class.java)
        }
    }

    /**
     * Created once per fragment instance, attached to the list in bindViews, and refilled by
     * loadGameCodes.
     */
    private val adapter = GameTagAdapter()

    override fun ConstraintNestedRecyclerBinding.bindViews() {
        container.setMargins(left = 30.dp, right = 30.dp)
        container.setSize(height = 436.dp)
        container.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            setCornerRadius(12f.dp)
        }
        footerText.setTextColor(Color.parseColor("#181E2A"))
        footerText.setMargins(top = 12.dp)
        // The unit is PX because 18f.dp is already in pixels; SP here would scale the size a
        // second time.
        footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18f.dp)
        val sdkInt = Build.VERSION.SDK_INT
        // Typeface.create with a numeric weight exists only from API 28, and 400 is the regular
        // weight; older devices fall back to the NORMAL style.
        if (sdkInt >= 28) {
            footerText.typeface = Typeface.create(footerText.typeface, 400, false)
        } else {
            footerText.setTypeface(footerText.typeface, Typeface.NORMAL)
        }
        subtitleText.setMargins(12.dp, 12.dp, 12.dp)
        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.dp)
        if (sdkInt >= 28) {
            subtitleText.typeface = Typeface.create(subtitleText.typeface, 400, false)
        } else {
            subtitleText.setTypeface(subtitleText.typeface, Typeface.NORMAL)
        }
        titleText.setMargins(12.dp, 12.dp, 12.dp)
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.dp)
        if (sdkInt >= 28) {
            titleText.typeface = Typeface.create(titleText.typeface, 400, false)
        } else {
            titleText.setTypeface(titleText.typeface, Typeface.NORMAL)
        }
        image.loadWithBlock(OnlineResourceManager.staticImgUrl("ic_close", "png"))
        image.setMargins(top = 24.dp)
        image.updateSize(32.dp, 32.dp)
        recyclerView.adapter = adapter
        recyclerView.updateMargins(12.dp, 16.dp, 12.dp, 32.dp)
        // Without an item animator, replacing the whole list in setData does not animate the rows.
        recyclerView.itemAnimator = null
        scrollView.setMargins(bottom = 16.dp)
    }

    fun observeDalvoVexInfo() {
        // The collection is tied to the view's lifecycle rather than the fragment's, so it follows
        // the dialog's view.
        viewModel.dalvoVexInfoFlow.launchWhen(viewLifecycleOwner) { result ->
            when (result) {
                is RepoApiResult.Success -> {
                    // If data or t is null, a success changes nothing on screen.
                    result.data?.t?.let { data ->
                        binding.subtitleText.text = data.activityDesc
                        loadGameCodes(data.dalvoVexCodeMap)
                    }
                }
                is RepoApiResult.Error -> {
                    // The toast shows the error result's toString text.
                    ToastUtils.showLongCenteredToast(requireContext(), "$result")
                }
                else -> {}
            }
        }
    }

    fun loadGameCodes(dalvoVexCodeMap: DalvoVexCodeMap?) {
        // The list is built on IO. The adapter is only touched inside the Main block below.
        lifecycleScope.launch(Dispatchers.IO) {
            // A null map posts nothing, so the adapter keeps whatever it showed before.
            if (dalvoVexCodeMap != null) {
                val gameInfoList: MutableList<ReturnEventDalvoVexInfo> = ArrayList()

                // The order of these checks sets the display order, and absent keys are skipped.
                // split keeps empty parts and does not trim, so "a,,b" gives ["a", "", "b"].
                dalvoVexCodeMap.DJ?.let {
                    gameInfoList.add(ReturnEventDalvoVexInfo("DJ", it.split(",")))
                }

                dalvoVexCodeMap.DZ?.let {
                    gameInfoList.add(ReturnEventDalvoVexInfo("DZ", it.split(",")))
                }

                dalvoVexCodeMap.BY?.let {
                    gameInfoList.add(ReturnEventDalvoVexInfo("BY", it.split(",")))
                }

                dalvoVexCodeMap.ESPORT?.let {
                    gameInfoList.add(ReturnEventDalvoVexInfo("ESPORT", it.split(",")))
                }

                dalvoVexCodeMap.SP?.let {
                    gameInfoList.add(ReturnEventDalvoVexInfo("SP", it.split(",")))
                }

                dalvoVexCodeMap.CP?.let {
                    gameInfoList.add(ReturnEventDalvoVexInfo("CP", it.split(",")))
                }

                dalvoVexCodeMap.LIVE?.let {
                    gameInfoList.add(ReturnEventDalvoVexInfo("LIVE", it.split(",")))
                }

                dalvoVexCodeMap.QP?.let {
                    gameInfoList.add(ReturnEventDalvoVexInfo("QP", it.split(",")))
                }

                withContext(Dispatchers.Main) {
                    // The whole list is passed in one call, so each result replaces the earlier
                    // one.
                    adapter.setData(gameInfoList)
                }
            }
        }
    }

    private fun setupListeners() {
        binding.image.setOnClickListener {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts before fetchDalvoVexInfo is requested, so the collector is already
        // attached when the fetch is made.
        setupListeners()
        observeDalvoVexInfo()
        viewModel.fetchDalvoVexInfo()
    }
}
