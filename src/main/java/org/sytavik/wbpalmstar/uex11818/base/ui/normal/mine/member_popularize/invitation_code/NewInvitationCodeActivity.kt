/*
 * The screen lets the user choose an invite member type and edit a rebate value for each game
 * category, then saves both through PopularizeViewModel. onCreate sets up the recycler, toolbar,
 * header text and two flow observers, and then asks the view model to load rebates. The loaded
 * list fills RebateAdapter, whose text watchers write each edit back into its UserRebate item and
 * mark it as an error when the text is blank or above that item's rebate. Save reads those items
 * and builds a RequestUserInviteSaveEntity with the selected type, and the save observer finishes
 * the page or re-enables the button.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.invitation_code

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme.AppConfig
import app.base.ui.BaseActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import databinding.ActivityNewInvitationCodeBinding
import app.ui.util.launchFlow
import app.ui.util.setImageDrawable
import app.ui.util.setViewBackgroundDrawable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.BaseFPAdapter
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserInviteSaveEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteRebateEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.UserRebate
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserRebateEntity
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.text.SkinColor
import app.common.disableBriefly
import app.ui.util.dpToPx
import app.common.formatMoney
import app.common.showIconToastDefault
import util.toMoney
import app.viewbinding.ActivityBindingProperty
import app.viewbinding.getValue
import app.quest2.AppViewModelFactory
import app.quest2.PopularizeViewModel

class NewInvitationCodeActivity : BaseActivity(), View.OnClickListener {

    /**
     * The view model comes from the shared AppViewModelFactory instance and is created through
     * ActivityBindingProperty when first read.
     */
    private val popularizeViewModel: PopularizeViewModel by run {
        val factory = AppViewModelFactory.getInstance()
        ActivityBindingProperty { ViewModelProvider(this, factory).get(PopularizeViewModel::class.java) }
    }
    /**
     * The empty UserRebate passed here is what getLoadMoreItem returns.
     */
    private val rebateAdapter = RebateAdapter(UserRebate())
    /**
     * 0 selects the general member and 1 the acting member, and the value is sent as hyType on
     * save. The default of 1 is applied to the radio views by setInviteType in loadHeader.
     */
    private var inviteType: Int = 1
    val binding: ActivityNewInvitationCodeBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(
            this,
            ActivityNewInvitationCodeBinding::class.java,
            BindingMode.INFLATE
        )
    }
    /**
     * Set by submitInvite and cleared only by a save error; on success the page finishes instead.
     */
    private var isSubmitting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here inflates the layout for the first time.
        setContentView(binding.root)

        // The recycler, views and observers are all set up before the load is requested, so the
        // rebate result has an adapter and a collector waiting for it.
        setupRecycler()
        setupContent()
        loadHeader()
        observeSave()
        observeRebate()

        popularizeViewModel.loadRebate()
    }

    private fun setupContent() {
        with(binding) {
            layoutToolbar.tvTitle.text = resources.getString(StringRes.inviteCodeTitle)
            layoutToolbar.toolbarAction.visibility = View.GONE
            layoutToolbar.ivBack.setOnClickListener(this@NewInvitationCodeActivity)
        }

    }

    private fun loadHeader() {
        with(binding) {
            // The description is filled with two fixed amounts. Each goes through
            // getCurrentMoneyMagnification, toMoney and formatMoney and is followed by the current
            // currency.
            layoutContent.layoutHeader.tvDescription.text = getString(
                StringRes.inviteRebateDescription,
                AppConfigManager.getCurrentMoneyMagnification(
                    100000
                ).toMoney().formatMoney(),
                AppConfigManager.getCurrency(),
                AppConfigManager.getCurrentMoneyMagnification(
                    2000
                ).toMoney().formatMoney(),
                AppConfigManager.getCurrency()
            )

            // The tip starts with an asterisk; the adapter callback and the save handler decide
            // whether it is shown.
            layoutContent.tvInputErrorTip.text = "*" + getString(StringRes.rebateInputErrorTip)
            layoutContent.btnSave.setOnClickListener(this@NewInvitationCodeActivity)
            layoutContent.layoutMemberType.llGeneralMember.setOnClickListener(this@NewInvitationCodeActivity)
            layoutContent.layoutMemberType.llActingMember.setOnClickListener(this@NewInvitationCodeActivity)

            setInviteType(inviteType)

            setupRules()
        }
    }

    fun setupRecycler() {
        binding.layoutContent.rvRebate.apply {
            adapter = rebateAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Drawable names are built from the lowercased skin style, so a style "Dark" loads
     * "skin_bar_dark" for the toolbar.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        with(binding) {
            layoutToolbar.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
            layoutContent.btnSave.setViewBackgroundDrawable("skin_button_square_shape_${skinStyle.lowercase()}")
            layoutContent.layoutMemberType.ivActingMember.setImageDrawable("bg_radio_selector_${skinStyle.lowercase()}")
            layoutContent.layoutMemberType.ivGeneralMember.setImageDrawable("bg_radio_selector_${skinStyle.lowercase()}")
        }
    }

    /** Called once by BaseActivity.finish(), which then finishes the page. */
    override fun finishWithResult() {
        // Returns RESULT_OK with an empty intent, so the caller gets a result but no extras.
        val intent = Intent()
        setResult(Activity.RESULT_OK, intent)
    }

    fun observeSave() {
        // On success the page finishes and the toast is shown through AppConfig.context rather
        // than this activity. On error the message dialog appears and both the button and
        // isSubmitting are reset so the user can retry. Other states are ignored.
        popularizeViewModel.inviteSaveState.launchFlow(this) { state ->
            when (state) {
                is RepoApiResult.Success -> {
                    finish()
                    AppConfig.context.showIconToastDefault(AppConfig.context.getString(StringRes.saveSuccess), null)
                }

                is RepoApiResult.Error -> {
                    showMessageDialog(state.error.msg)
                    binding.layoutContent.btnSave.isEnabled = true
                    isSubmitting = false
                }

                else -> {}
            }
        }
    }

    fun observeRebate() {
        popularizeViewModel.rebateState.launchFlow(this) {
            if (it is RepoApiResult.Success<*>) {
                // If the data or its nested list is null, hyRebate stays empty and the adapter is
                // reset from that null list.
                val rebateEntity = it.data as ResponseUserInviteRebateEntity?
                val hyRebate = mutableListOf<UserRebate>()
                rebateEntity?.userInviteRebateEntity?.userRebateList?.forEach { userRebate ->
                    userRebate.isZenvoDex = false
                    hyRebate.add(userRebate)
                }
                rebateAdapter.resetDatas {
                    rebateEntity?.userInviteRebateEntity?.userRebateList
                }
                // Each successful load replaces the callback. After every edit the error tip is
                // shown only while some item in hyRebate has isInputError set.
                rebateAdapter.setInputCheckCallback(
                    RebateAdapter.InputCheckCallback(
                        checkInputListener = {
                            binding.layoutContent.tvInputErrorTip.isVisible =
                                hyRebate.find { userRebate -> userRebate.isInputError } != null
                        }
                    )
                )
                binding.layoutContent.rvRebate.isNestedScrollingEnabled = false
            }
        }
    }

    /**
     * Any value other than 0 counts as acting member, so setInviteType(5) selects acting and
     * stores 1.
     */
    fun setInviteType(inviteType: Int) {
        if (inviteType == 0) {
            with(binding.layoutContent.layoutMemberType) {
                llGeneralMember.isSelected = true
                llActingMember.isSelected = false
            }
            this@NewInvitationCodeActivity.inviteType = 0
        } else {
            with(binding.layoutContent.layoutMemberType) {
                llGeneralMember.isSelected = false
                llActingMember.isSelected = true
            }
            this@NewInvitationCodeActivity.inviteType = 1
        }
    }

    /**
     * Builds the text as before + "icon" + after. The four-character placeholder is covered by an
     * image and the tail becomes a link. For example, if the before-text has 10 characters, the
     * image spans 10 to 14 and the link runs from 14 to the end. append adds to any text already
     * in the view.
     */
    fun setupRules() {
        // span 设置
        val textBeforeIcon = getString(StringRes.oddsRuleBeforeIcon)
        val textBeforeIconLength = textBeforeIcon.length
        val textAfterIcon = getString(StringRes.oddsRuleAfterIcon)
        val textSpan = SpannableString(textBeforeIcon + "icon" + textAfterIcon)
        // The icon is drawn as a square 14dp on each side, sitting on the text baseline.
        val spanHeight = dpToPx(this, 14f)
        val uploadBitmap: Drawable? = ContextCompat.getDrawable(this, DrawableRes.oddsFormIcon)
        uploadBitmap?.setBounds(0, 0, spanHeight, spanHeight)
        val span: ImageSpan? = uploadBitmap?.let { ImageSpan(it, ImageSpan.ALIGN_BASELINE) }
        textSpan.setSpan(
            span, textBeforeIconLength, textBeforeIconLength + 4,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        textSpan.setSpan(
            object : ClickableSpan() {
                // Tapping the text after the icon opens OddsFormActivity.
                override fun onClick(widget: View) {
                    // 赔率界面
                    val intent = Intent(applicationContext, OddsFormActivity::class.java)
                    startActivity(intent)
                }

                // The link uses the skin's primary color and no underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(applicationContext, SkinColor.primaryColor)
                    ds.isUnderlineText = false
                }
            }, textBeforeIconLength + 4, textSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        with(binding.layoutContent.tvOddsRule) {
            // Without LinkMovementMethod the ClickableSpan would never receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            append(textSpan)
        }
    }

    fun submitInvite(requestUserInviteSaveEntity: RequestUserInviteSaveEntity) {
        // Ignores a second tap while a save is in flight.
        if (isSubmitting) return

        isSubmitting = true
        popularizeViewModel.saveInvite(requestUserInviteSaveEntity)
    }

    /**
     * Delivered on the main thread; a logout closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {

        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    /**
     * Back goes through finish, which per the note above also sets the result.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.layoutToolbar.ivBack.id -> finish()
            binding.layoutContent.layoutMemberType.llActingMember.id -> setInviteType(1)
            binding.layoutContent.layoutMemberType.llGeneralMember.id -> setInviteType(0)
            binding.layoutContent.btnSave.id -> {
                // The button is disabled for a short time to absorb repeated taps before
                // validation runs.
                binding.layoutContent.btnSave.disableBriefly()
                var checkValid = true
                val userRebateList = arrayListOf<UserRebateEntity>()
                // Every item is checked. An item with an error makes checkValid false and is left
                // out, while valid items are converted from their edited text with toInt.
                rebateAdapter.getRebates().forEach {
                    if (it.isInputError) {
                        checkValid = false
                    } else {
                        val item = UserRebateEntity()
                        item.rebate = it.editRebate.toInt()
                        item.cateId = it.cateId
                        userRebateList.add(item)
                    }
                }

                // Rebinding every row makes each edit view's selected state match its item's
                // current isInputError.
                rebateAdapter.notifyDataSetChanged()

                // A request is sent only when no item has an error; otherwise the tip is shown and
                // nothing is submitted.
                if (checkValid) {
                    val requestUserInviteSaveEntity = RequestUserInviteSaveEntity()
                    requestUserInviteSaveEntity.hyType = inviteType
                    requestUserInviteSaveEntity.cateRebates = userRebateList
                    submitInvite(requestUserInviteSaveEntity)
                    binding.layoutContent.tvInputErrorTip.visibility = View.GONE
                } else {
                    binding.layoutContent.tvInputErrorTip.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Adapter over UserRebate rows, each showing a category label, an editable rebate and its
     * allowed range.
     */
    class RebateAdapter(private val rebate: UserRebate) : BaseFPAdapter<UserRebate>() {

        private var inputCheckCallback: InputCheckCallback? = null

        /**
         * Keeps one watcher per edit view, so a recycled view has its old watcher removed instead
         * of gaining another.
         */
        private val inputWatchers = HashMap<FrameEditText, TextWatcher>()

        fun getRebates(): ArrayList<UserRebate> {
            // Exposes the adapter's own item objects, so edits made by the watchers are what save
            // reads.
            return items as ArrayList<UserRebate>
        }

        override fun getLoadMoreItem(): UserRebate {
            return rebate
        }

        fun setInputCheckCallback(checkCallback: InputCheckCallback) {
            this.inputCheckCallback = checkCallback
        }

        fun bindInputWatcher(gameCateView: TextView, editView: FrameEditText) {
            val listener = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // The item is found by matching gameCate to the row's label text, so a row is
                    // tied to its category name rather than its position; with duplicate names the
                    // first match wins. For example, with a max of 8, typing "9" sets the error
                    // and "8" clears it; a missing rebate makes the max 0.
                    val userRebate = getRebates().find { it.gameCate == gameCateView.text }
                    val max = userRebate?.rebate ?: 0
                    userRebate?.isInputError = s.isNullOrBlank() || s.toString().toLong() > max

                    // The raw text is stored even when it is an error, so a rebind shows exactly
                    // what was typed.
                    userRebate?.editRebate = "$s"
                    // Lets the activity refresh the error tip after each keystroke.
                    inputCheckCallback?.checkInputListener?.invoke()
                    editView.removeTextChangedListener(this)
                    editView.addTextChangedListener(this)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
            // Removes the watcher left by an earlier bind of this view before adding the new one.
            inputWatchers[editView]?.let { editView.removeTextChangedListener(it) }
            editView.addTextChangedListener(listener)
            inputWatchers[editView] = listener
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is RebateViewHolder -> {
                    // Rows are seeded from the item's own fields.
                    val gameRebate = items[position] as UserRebate

                    holder.gameCateView.text = gameRebate.gameCate

                    // An editRebate of "x" makes the row seed itself from rebate, so a rebate of 8
                    // shows "8" and a null rebate shows "0". Otherwise the stored edit is shown.
                    if (gameRebate.editRebate != "x") {
                        holder.editView.setText(gameRebate.editRebate)
                    } else {
                        gameRebate.editRebate = (gameRebate.rebate ?: 0).toString()
                        holder.editView.setText(gameRebate.editRebate)
                    }

                    // The range hint always starts at "0" and ends at the item's rebate.
                    holder.rebateHintView.text =
                        String.format(
                            holder.itemView.context.getString(StringRes.rebateRangeFormat),
                            "0",
                            gameRebate.rebate
                        )

                    holder.editView.updateSelectedState(!gameRebate.isInputError)

                    // The label is set above, so the new watcher's lookup by the label text finds
                    // this row's item.
                    bindInputWatcher(holder.gameCateView, holder.editView)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return RebateViewHolder(
                LayoutInflater.from(parent.context).inflate(LayoutIds.item_invite_rebate, parent, false)
            )
        }

        /**
         * Holds the listener the activity supplies; the watchers invoke it after each edit.
         */
        class InputCheckCallback(val checkInputListener: () -> Unit)

        /**
         * Looks up the row's label, rebate field and range hint once, when the holder is created.
         */
        inner class RebateViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val gameCateView: TextView = v.findViewById(ViewIds.tvGameCate)
            val editView: FrameEditText = v.findViewById(ViewIds.etRebate)
            val rebateHintView: TextView = v.findViewById(ViewIds.tvRebateRange)
        }

    }

    companion object
}
