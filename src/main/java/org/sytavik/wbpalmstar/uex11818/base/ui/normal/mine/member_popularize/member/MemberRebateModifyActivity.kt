/*
 * Loads the rebate settings of lower members, shows them in a list and lets the user pick a member
 * type, either acting or general, before saving both. onCreate wires the toolbar, type options,
 * buttons and list, and subscribes to two view-model states. Only then does it call
 * loadLowerRebate, so the load result arrives at a live observer. Loaded data fills the adapter
 * and sets the type. The OK button builds a save request from the adapter's entries and
 * selectedType, and the save state drives the loading indicator, closes the screen or shows an
 * error. canModifyOdds is read from the user info when the activity is constructed and decides
 * whether the list and the type options can be used.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.member

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.RedEnpRainActivity
import app.theme.AppConfig
import app.viewbinding.ActivityBindingProperty
import org.sytavik.wbpalmstar.uex11818.R
import app.ui.util.launchWhen
import app.ui.util.setImageDrawable
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityMemberRebateModifyBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserInviteSaveEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserMemberRebateEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.UserMemberRebate
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserRebateEntity
import app.quest2.AppViewModelFactory
import app.quest2.PopularizeViewModel
import app.member.popularize.RebateAdapter
import app.common.ToastUtils as ToastHelper
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class MemberRebateModifyActivity : RedEnpRainActivity(), View.OnClickListener {
    /**
     * After updateTypeSelection runs this holds only 0 (acting) or 1 (general). It is sent as
     * hyType when saving.
     */
    var selectedType = 0
    private val viewModelFactory = AppViewModelFactory.getInstance()
    private val popularizeViewModel: PopularizeViewModel by ActivityBindingProperty {
        ViewModelProvider(this, viewModelFactory).get(PopularizeViewModel::class.java)
    }
    /**
     * True only when isModfiyOdds equals "1"; null or any other value gives false.
     */
    var canModifyOdds = UserDataManager.userInfo.isModfiyOdds?.equals("1") ?: false
    private val rebateAdapter by lazy { createRebateAdapter() }

    val binding: ActivityMemberRebateModifyBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityMemberRebateModifyBinding::class.java, BindingMode.INFLATE)
    }

    private fun createRebateAdapter(): RebateAdapter {
        return RebateAdapter()
    }

    private fun setupRecyclerView() {
        // The adapter's editable flag follows canModifyOdds.
        rebateAdapter.editable = canModifyOdds
        binding.recyclerList.also {
            it.adapter = rebateAdapter
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
        }
    }

    private fun setupToolbar() {
        binding.includedTop.title.text = resources.getString(R.string.member_title)
        binding.includedTop.actionView.visibility = View.GONE
        binding.includedTop.backButton.setOnClickListener(this)
    }

    private fun scheduleLayoutListener() {
        // The listeners below are still attached, but disabled views do not deliver clicks, so the
        // type cannot change without permission.
        if (!canModifyOdds) {
            binding.listContainer.visibility = View.GONE
            binding.includedBottom.actingMemberOption.isEnabled = false
            binding.includedBottom.generalMemberOption.isEnabled = false
        }

        binding.includedBottom.actingMemberOption.setOnClickListener(this)
        binding.includedBottom.generalMemberOption.setOnClickListener(this)
        // This applies the initial selectedType of 0, so the acting option starts selected until
        // loaded data replaces it.
        updateTypeSelection(selectedType)

        binding.btnOk.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        // 77 of 255 leaves the cancel button's background at about 30% opacity.
        binding.btnCancel.background.alpha = 77
    }

    // Type 0 selects the acting member option, any other value the general member option
    private fun updateTypeSelection(realType: Int) {
        // Any nonzero value is folded to 1. For example, a loaded hyType of 2 selects the general
        // option and stores 1.
        if (realType == 0) {
            binding.includedBottom.actingMemberOption.isSelected = true
            binding.includedBottom.generalMemberOption.isSelected = false
            selectedType = 0
        } else {
            binding.includedBottom.actingMemberOption.isSelected = false
            binding.includedBottom.generalMemberOption.isSelected = true
            selectedType = 1
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The style is lowercased once for every resource name. "Blue" gives
        // "bg_radio_selector_blue" and "skin_btn_credit_effect_blue_light".
        val skinStyle = skinStyle.lowercase()
        binding.includedTop.toolBar.setViewBackgroundDrawable("skin_bar_$skinStyle")
        binding.includedBottom.ivActingMember.setImageDrawable("bg_radio_selector_$skinStyle")
        binding.includedBottom.ivGeneralMember.setImageDrawable("bg_radio_selector_$skinStyle")
        binding.btnOk.setViewBackgroundDrawable("skin_button_square_shape_$skinStyle")
        binding.btnCancel.run {
            setViewBackgroundDrawable("skin_btn_credit_effect_$skinStyle" + "_light")
            setTextColor("skin_select_button_text_effect_$skinStyle" + "_light")
        }
    }

    private fun observeRebates() {
        // Only Success is handled. Other states leave the list and the type as they are.
        popularizeViewModel.lowerRebateState.launchWhen(this) {
            when (it) {
                is RepoApiResult.Success -> {
                    val responseUserMemberRebateEntity: ResponseUserMemberRebateEntity? = it.data
                    val userRebateList = arrayListOf<UserMemberRebate>()
                    // If the response or its entity is null, an empty list is submitted and the
                    // type selection stays unchanged.
                    responseUserMemberRebateEntity?.userMemberRebateEntity?.let { userMemberRebateEntity ->
                        userMemberRebateEntity.userRebateList.forEach { userMemberRebate ->
                            userMemberRebate.isZenvoDex = false
                            // Each entry is marked zenvoDex = false before it reaches the
                            // adapter.
                            userRebateList += userMemberRebate
                        }
                        // A missing hyType counts as 0, the acting option.
                        val type = userMemberRebateEntity.hyType ?: 0
                        updateTypeSelection(type)
                    }
                    // A fresh list is submitted on each success, so it replaces any earlier
                    // contents.
                    rebateAdapter.submitList(userRebateList)
                    binding.recyclerList.isNestedScrollingEnabled = false
                }
                else -> {
                }
            }
        }
    }

    private fun observeSaveResult() {
        // Loading shows the shared indicator, and both Success and Error hide it again.
        popularizeViewModel.inviteSaveState.launchWhen(this) {
            when (it) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }
                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)
                    finish()
                    // The toast uses AppConfig.context rather than this activity, which finish has
                    // just closed.
                    ToastHelper.showLongToastResource(AppConfig.context, R.string.save_success)
                }
                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    // On error the screen stays open, so the user can retry with OK.
                    showMessageDialog(it.error.msg)
                }
            }
        }
    }

    private fun saveRebates() {
        // The request holds selectedType and one UserRebateEntity per adapter entry, with cateId
        // and rebate copied from the entry's value. The entries appear in the iteration order of
        // rebateAdapter.entities.
        val entity = RequestUserInviteSaveEntity()
        entity.hyType = selectedType
        entity.cateRebates = arrayListOf<UserRebateEntity>().apply {
            rebateAdapter.entities.forEach {
                val e = UserRebateEntity().apply {
                    cateId = it.value.cateId
                    rebate = it.value.rebate
                }
                add(e)
            }
        }
        // The outcome comes back through inviteSaveState, which is handled in observeSaveResult.
        popularizeViewModel.saveInvite(entity)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            binding.includedTop.backButton.id -> {
                onBackPressed()
            }
            binding.btnOk.id -> {
                saveRebates()
            }
            binding.btnCancel.id -> {
                finish()
            }
            // The type options reach here only while enabled, that is, when canModifyOdds is true.
            binding.includedBottom.actingMemberOption.id -> {
                updateTypeSelection(0)
            }
            binding.includedBottom.generalMemberOption.id -> {
                updateTypeSelection(1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        scheduleLayoutListener()
        setupRecyclerView()
        observeRebates()
        observeSaveResult()
        // This runs after both observers are registered, so the first state of the load is not
        // missed.
        popularizeViewModel.loadLowerRebate()
    }
}
