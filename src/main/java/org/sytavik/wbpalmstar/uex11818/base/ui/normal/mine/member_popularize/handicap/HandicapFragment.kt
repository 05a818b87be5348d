/*
 * Shows a form for setting an invite's rebate per game category and submits it through
 * PopularizeViewModel. onViewCreated wires the click listeners, reads the member type from the
 * arguments, attaches a RebateAdapter, starts collecting the rebate and save states, and then
 * calls loadRebate. When the rebate load succeeds, the response's per-category rebates become the
 * caps that each input is checked against. The rows, the link list, the registered count and the
 * update time come from the fragment arguments instead. OK is refused while any row is flagged as
 * an input error, and a successful save finishes the host activity.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.handicap

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ToastUtils
import app.common.ViewUtils
import app.fragment.BaseEventFragment
import app.member.popularize.SpinnerItemAdapter
import app.quest2.AppViewModelFactory
import app.quest2.PopularizeViewModel
import app.theme.AppConfig
import databinding.FragmentHandicapBinding
import app.ui.text.SkinColor
import app.ui.util.launchWhen
import app.ui.util.setImageDrawable
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.ui2.MemberQrCodeDialog
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserInviteSaveEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.RebateConfigsEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserRebateEntity
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

/**
 * Host for the rebate form. The attached context must implement HandicapListener, and the
 * arguments must carry the ARG_* values in the types that the casts below expect.
 */
class HandicapFragment : BaseEventFragment(), View.OnClickListener {

    interface HandicapListener

    /**
     * Created in setupRecyclerView and fed only after the rebate load succeeds, so it stays empty
     * until then.
     */
    private var adapter: RebateAdapter? = null
    private var listener:HandicapListener? = null
    private var linkAdapter:SpinnerItemAdapter? = null
    /**
     * Member type sent with the save. 0 selects the acting-member option, and selectHyType stores
     * 1 for any other value.
     */
    private var hyType = 0

    private val viewModelFactory = AppViewModelFactory.getInstance()
    /**
     * The view model is scoped to this fragment and built through the shared AppViewModelFactory
     * instance.
     */
    private val viewModel: PopularizeViewModel by FragmentBindingProperty {
        ViewModelProvider(this, viewModelFactory).get(PopularizeViewModel::class.java)
    }
    /**
     * The binding is inflated without a parent. onCreateView returns its root.
     */
    val binding: FragmentHandicapBinding by FragmentBindingProperty {
        BindingUtils.createFragmentBinding(this, FragmentHandicapBinding::class.java, null, false, BindingMode.INFLATE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    /**
     * The order matters here. Both observers are attached before loadRebate, and the adapter
     * exists before observeRebates can call into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupRecyclerView()
        observeRebates()
        observeSaveResult()
        viewModel.loadRebate();
    }

    private fun setupRecyclerView() {
        adapter = RebateAdapter(context)
        binding.recyclerView.run {
            adapter = this@HandicapFragment.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Reacts only to Success. Other states, including errors, leave the list unchanged.
     */
    private fun observeRebates() {
        launchWhen(viewModel.rebateState, lifecycleOwner = this) { state ->
            when (state) {
                is RepoApiResult.Success -> {
                    // state.data 是 ResponseUserInviteRebateEntity
                    val resp = state.data
                    // Maps cateId to the category's cap. A null cateId is stored under key 0, and
                    // a later entry with the same key replaces an earlier one.
                    val detailMap = mutableMapOf<Int?, RebateConfigsEntity>()
                    resp?.userInviteRebateEntity?.let {
                        // Copies each category's rebate cap into a RebateConfigsEntity, with min
                        // and max defaulting to 0 when absent.
                        it.userRebateList.forEach { userRebate ->
                            detailMap[userRebate.cateId ?: 0] = RebateConfigsEntity().apply {
                                cateId = userRebate.cateId
                                gameCate = userRebate.gameCate
                                rebate = userRebate.rebate
                                min = userRebate.min ?: 0
                                max = userRebate.max ?: 0
                            }
                        }
                        // Nothing is shown without arguments, because the rows and the spinner
                        // links come only from there.
                        arguments?.run {
                            setupLinkSpinner()
                            adapter?.run {
                                // The adapter setters are called in this order: count, time, caps,
                                // then rows. setDatas runs last and triggers the full redraw with
                                // everything already in place.
                                setTotal { get(ARG_REGNUM) as Int? }
                                setUpdateTime { get(ARG_UPDATE_TIME) as Long? }
                                setCateMap { detailMap }
                                // ARG_USER_REBATE_LIST must hold an ArrayList of
                                // RebateConfigsEntity, or the cast throws.
                                @Suppress("unchecked_cast")
                                setDatas { getSerializable(ARG_USER_REBATE_LIST) as ArrayList<RebateConfigsEntity> }

                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Save outcome: Success closes the screen, and Error shows the server message in a long toast.
     */
    fun observeSaveResult() {
        launchWhen(viewModel.inviteSaveState, lifecycleOwner = this) { state ->
            when (state) {
                is RepoApiResult.Success -> {
                    // handle save success: close activity, show toast
                    activity?.finish()
                    // The toast uses AppConfig's context, not the activity that finish() was just
                    // called on.
                    ToastUtils.showIconToastDefault(
                        AppConfig.getContext(),
                        AppConfig.getContext().getString(StringRes.save_success),
                        null
                    )
                }
                is RepoApiResult.Error -> {
                    ToastUtils.showLongToast(AppConfig.getContext(), state.error.msg)
                }
                else -> {}
            }
        }
    }

    /**
     * Listeners are set before readHyType, and readHyType triggers the first applySkinStyle.
     */
    private fun initView() {
        binding.btnOk.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        // An alpha of 77 out of 255 draws the cancel background at about 30% opacity.
        binding.btnCancel.background.alpha = 77
        binding.btnQrCode.setOnClickListener(this)
        binding.btnCopyLink.setOnClickListener(this)
        binding.memberType.layoutActingMember.setOnClickListener(this)
        binding.memberType.layoutGeneralMember.setOnClickListener(this)

        readHyType()
    }

    /**
     * Drawable and colour names are built from the lowercased skin style. For example, a style of
     * "Red" resolves to "skin_button_square_shape_red".
     */
    override fun applySkinStyle(skinStyle: String) {
        binding.btnOk.setViewBackgroundDrawable("skin_button_square_shape_${skinStyle.lowercase()}")
        binding.btnCancel.setViewBackgroundDrawable("skin_btn_credit_effect_${skinStyle.lowercase()}_light")
        // The background is set again on the line above, so the 30% alpha has to be reapplied to
        // the new drawable.
        binding.btnCancel.background?.alpha = 77
        binding.btnCancel.setTextColor("skin_select_button_text_effect_${skinStyle.lowercase()}_light")

        binding.memberType.ivActingMember.setImageDrawable("bg_radio_selector_${skinStyle.lowercase()}")
        binding.memberType.ivGeneralMember.setImageDrawable("bg_radio_selector_${skinStyle.lowercase()}")

    }

    /**
     * Returns quietly without a context. Otherwise ARG_HYTYPE must be present as an Int, because
     * the non-null cast throws on a missing value.
     */
    fun readHyType() {
        context ?: return
        arguments?.let {
            hyType = it.get(ARG_HYTYPE) as Int
            selectHyType(hyType)
        }
    }

    /**
     * Toggles the two radio layouts so that exactly one is selected, then reapplies the skin so
     * the radio drawables match.
     */
    fun selectHyType(type: Int?) {

        // Only 0 chooses the acting member. Null or any other value falls through to the general
        // member, with hyType set to 1.
        if (type == 0) {
            binding.memberType.layoutActingMember.isSelected = true
            binding.memberType.layoutGeneralMember.isSelected = false
            applySkinStyle(SystemSettingsManager.getSkinStyle())
            hyType = 0
        } else {
            binding.memberType.layoutActingMember.isSelected = false
            binding.memberType.layoutGeneralMember.isSelected = true
            applySkinStyle(SystemSettingsManager.getSkinStyle())
            hyType = 1
        }
    }

        /**
         * Called on every successful rebate load, so each call builds a fresh spinner adapter from
         * ARG_LINK.
         */
        private fun setupLinkSpinner() {
        context?.let { ctx ->
            linkAdapter = SpinnerItemAdapter(ctx)
            linkAdapter!!.setTextColor(SkinColor.primaryColor)
            linkAdapter?.setItemLayout(LayoutIds.item_spinner_link)
            arguments?.let {
                // ARG_LINK must be a String array, or the cast throws.
                it.get(ARG_LINK).run {
                    @Suppress("unchecked_cast")
                    this as Array<String>
                    linkAdapter?.addItems(this)
                }
            }
            binding.spinnerLink.adapter = linkAdapter
            // The selection callbacks are empty. The QR and copy buttons read
            // spinnerLink.selectedItem at click time instead.
            binding.spinnerLink.onItemSelectedListener = object:AdapterView.OnItemSelectedListener{
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }
    }

    /**
     * Fails fast with a RuntimeException when the host context does not implement
     * HandicapListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is HandicapListener) {
            context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
        }
    }

    /**
     * Clicks are matched by view id against the bound views, so each listener registered in
     * initView has its own branch.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            binding.btnOk.id -> {
                ViewUtils.disableBriefly(binding.btnOk)
                var valid = true
                // Any single row flagged isInputError makes the whole form invalid.
                adapter?.run {
                    buildRebateEntities().forEach {
                        if (it.isInputError) {
                            valid = false
                        }
                    }
                }
                // Rebinding makes each editable row call updateSelectedState with its current
                // error flag, so invalid rows show their state.
                adapter?.notifyDataSetChanged()
                if (valid) {
                    // call viewModel to save invite
                    val entity = RequestUserInviteSaveEntity()
                    // The invite code is the argument's string form, or empty when absent.
                    entity.code = arguments?.get(ARG_CODE)?.toString() ?: ""
                    entity.hyType = hyType
                    // The list is built again here rather than reusing the one from the check.
                    // Only rows with a non-null cateId are sent.
                    entity.cateRebates = adapter!!.buildRebateEntities()
                    viewModel.saveInvite(entity)
                } else {
                    ToastUtils.showLongCenteredToast(
                        context,
                        resources.getString(StringRes.rebate_input_error)
                    )
                }
            }

            binding.btnCancel.id -> {
                activity?.finish()
            }

            // The dialog gets the selected link, or an empty string when nothing is selected. It
            // is shown only when both a context and a fragmentManager exist.
            binding.btnQrCode.id -> {
                val dialog =
                    context?.run {
                        MemberQrCodeDialog().setContextAndUrl(
                            this,
                            binding.spinnerLink.selectedItem?.toString() ?: ""
                        )
                    }
                this@HandicapFragment.fragmentManager?.let {
                    dialog?.show(it, null)
                }
            }

            binding.btnCopyLink.id -> {
                // Copies the currently selected link, or an empty string when the spinner has no
                // selection.
                ViewUtils.copyText(context, binding.spinnerLink.selectedItem?.toString() ?: "")
            }

            binding.memberType.layoutActingMember.id -> {
                selectHyType(0)
            }

            binding.memberType.layoutGeneralMember.id -> {
                selectHyType(1)
            }
        }
    }

    /**
     * Shows the editable category rows, followed by two read-only rows. The second-to-last row
     * shows the registered count and the last row shows the update time. setDatas supplies the
     * placeholder entities for those two rows.
     */
    class RebateAdapter(private val context: Context?) : RecyclerView.Adapter<RebateAdapter.RebateViewHolder>() {

        /**
         * The rows in display order. The last two entries are a single shared placeholder object,
         * added twice.
         */
        val items = ArrayList<RebateConfigsEntity>()
        /**
         * cateId to cap, used both for the range label and for validating input. A missing cap
         * counts as 0 in the text watcher.
         */
        private var cateMap : MutableMap<Int?, RebateConfigsEntity> = mutableMapOf()
        private var dataMap: MutableMap<Any, Any> = mutableMapOf()
        /**
         * Despite its name, this holds the ARG_REGNUM value shown in the registered-count row.
         */
        private var totalRebate:Int = 0
        private var updateTime:Long = 0

        /**
         * Copies cateId, rebate and the error flag for each row whose cateId is not null.
         */
        fun buildRebateEntities():ArrayList<UserRebateEntity> {
            val list = ArrayList<UserRebateEntity>()
            items.forEach {
                if (it.cateId != null) {
                    list.add(UserRebateEntity().also { e ->
                        e.cateId = it.cateId
                        e.rebate = it.rebate
                        e.isInputError = it.isInputError
                    })
                }
            }
            return list
        }

        /**
         * Rows are chosen by position from the end of the list. This works because setDatas always
         * appends the two trailing rows.
         */
        fun bindHolder(
            holder: RebateViewHolder,
            position: Int
        ) {
            when(position) {
                // The last row is disabled and shows updateTime through
                // TimeUtil.formatTimeDateDash. It is widened to 80% of the constraint width, and
                // its range label is hidden.
                items.size-1 -> {
                    holder.titleView.setText(holder.itemView.getResources().getString(StringRes.update_time))
                    holder.inputView.setEnabled(false)
                    holder.inputView.setMaxEms(25)
                    val showString = updateTime.run {
                        TimeUtil.formatTimeDateDash(this)
                    }
                    holder.inputView.setText(showString)
                    (holder.inputView.layoutParams as ConstraintLayout.LayoutParams)
                        .matchConstraintPercentWidth = 0.8f
                    holder.valueView.setVisibility(View.GONE)
                }

                // The second-to-last row is disabled and shows the count from setTotal.
                items.size-2 -> {
                    holder.titleView.setText(holder.itemView.getResources().getString(StringRes.registered_count))
                    holder.inputView.setEnabled(false)
                    holder.inputView.setText(totalRebate.toString())
                    (holder.inputView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = 0.8f
                    holder.valueView.setVisibility(View.GONE)
                }

                else -> {
                    holder.inputView.setEnabled(true);
                    holder.titleView.setText(items.get(position).gameCate)
                    // Converting a null rebate to a string gives "null", which is replaced with an
                    // empty field below.
                    var value = items.get(position).rebate.toString()
                    if (value == "null") {
                        value = ""
                    }
                    holder.inputView.setText(value)
                    holder.valueView.setVisibility(View.VISIBLE)
                    // The range label reads from 0 to the category's cap in cateMap.
                    holder.valueView.setText(
                        String.format(
                            holder.itemView.context.getString(StringRes.rebate_range_format),
                            "0",
                            cateMap[items.get(position).cateId]?.rebate
                        )
                    )
                    (holder.inputView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = 0.12f
                    // Redraws the field's state from the row's current error flag.
                    holder.inputView.updateSelectedState(!items.get(position).isInputError)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RebateViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_rebate, parent, false)

            return RebateViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * A null result keeps the previous count.
         */
        fun setTotal(member: () -> Int?) {
            member()?.run {
                totalRebate = this
            }
        }

        /**
         * Clears the old map object before replacing it, then redraws the rows with the new caps.
         */
        fun setCateMap(dataBlock: () -> MutableMap<Int?, RebateConfigsEntity>) {
            val tempMap = dataBlock()
            cateMap.clear()
            cateMap = tempMap
            notifyDataSetChanged()
        }

        /**
         * A null result keeps the previous timestamp.
         */
        fun setUpdateTime(date: () -> Long?) {
            date()?.run {
                updateTime = this
            }
        }

        override fun onBindViewHolder(holder: RebateViewHolder, position: Int) {
            bindHolder(holder, position)
        }

        /**
         * A null list leaves the rows unchanged and skips the redraw. Otherwise the rows are
         * replaced, and one new entity is appended twice to fill the two read-only rows.
         */
        fun setDatas(dataBlock: () -> ArrayList<RebateConfigsEntity>?) {
            val tempList = dataBlock()
            tempList?.run {
                items.clear()
                items.addAll(this)
                RebateConfigsEntity().let {
                    items.add(it)
                    items.add(it)
                }
                notifyDataSetChanged()
            }
        }

        /**
         * This is an inner class, so the text watcher can write directly into the adapter's items
         * and read cateMap.
         */
        inner class RebateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleView: TextView = view.findViewById(ViewIds.tv_title)
            val inputView: FrameEditText = view.findViewById(ViewIds.et_rebate)
            val valueView: TextView = view.findViewById(ViewIds.tv_range)

            init {
                inputView.setEnabled(true)
                inputView.addTextChangedListener(object: TextWatcher {
                    override fun afterTextChanged(s: Editable?) {

                    }
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }
                    // Each edit writes the parsed value back into the row at this holder's
                    // position and recomputes its error flag. The two read-only rows are skipped.
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        try {
                            if (
                                adapterPosition != items.size - 1 &&
                                adapterPosition !=  items.size - 2) {

                                items.get(adapterPosition).rebate = if (s.length > 0) {
                                    s.toString().toInt()
                                }else {
                                    null
                                }

                                // an empty input counts as an error, otherwise it must not exceed the allowed rebate
                                items.get(adapterPosition).isInputError =
                                    items.get(adapterPosition).rebate?.let {
                                        // For example, with a cap of 5, typing "7" flags an error
                                        // and "3" clears it. With no cap in cateMap only values up
                                        // to 0 pass.
                                        s.toString().toInt() >
                                                (cateMap.get(items.get(adapterPosition).cateId)?.rebate ?: 0)
                                    } ?: true
                            }
                        }catch (_:NumberFormatException) {
                            // Text that does not parse as an Int, such as a number above
                            // Int.MAX_VALUE, clears the rebate and marks the row as an error.
                            items.get(adapterPosition).rebate = null
                            items.get(adapterPosition).isInputError = true
                        }

                    }
                })
            }
        }
    }

    /**
     * Bundle keys that the fragment reads its arguments from. The expected types are set by the
     * casts at each read site.
     */
    companion object {
        private const val ARG_CODE = "org.sytavik.wbpalmstar.uex11818.base.ARG_CODE"
        private const val ARG_REGNUM = "org.sytavik.wbpalmstar.uex11818.base.ARG_REGNUM"
        private const val ARG_UPDATE_TIME = "org.sytavik.wbpalmstar.uex11818.base.ARG_UPDATE_TIME"
        private const val ARG_USER_REBATE_LIST = "org.sytavik.wbpalmstar.uex11818.base.ARG_USER_REBATE_LIST"
        private const val ARG_HYTYPE = "org.sytavik.wbpalmstar.uex11818.base.ARG_HYTYPE"
        private const val ARG_LINK = "org.sytavik.wbpalmstar.uex11818.base.ARG_LINK"
    }
}
