package org.sytavik.wbpalmstar.uex11818.base.ui.normal.money.get.commission

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseActivity
import app.home2.HomeFragment
import app.theme.AppConfig
import app.ui.util.defaultCommit
import app.ui.util.setImageDrawable
import app.ui.util.setViewBackgroundDrawable
import app.common.parseAndFormat
import app.common.DimenUtils
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import ui.dialog.InfoDialog
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserCommissionListOutput
import app.ui.binding.ActivityMoneyGetCommissionBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import app.galvozo.CheckListAdapter as CommissionDetailAdapter

class MoneyGetCommissionActivity : BaseActivity() {

    // 使用 ViewBinding 委托
    val binding: ActivityMoneyGetCommissionBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityMoneyGetCommissionBinding::class.java, BindingMode.INFLATE)
    }

    private var adapter = CommissionDetailAdapter()
    private var commissionList: ArrayList<UserCommissionListOutput.CheckList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate inflates the binding on first access, so this line creates the view
        // hierarchy.
        setContentView(binding.getRoot())
        bindClickListeners()
        initMenuFragment()
        scheduleLayoutListener()
        // If this ran before scheduleLayoutListener, the adapter would receive the initial empty
        // list.
        initRecycler()
        bindInfoClick()
    }

    private fun bindInfoClick() {
        // 绑定信息按钮的点击事件
        binding.ivCommissionInfo.setOnClickListener {
            // 点击了信息按钮
            InfoDialog(true,this).show()
        }
    }

    /**
     * Looks up the menu fragment by its class-name tag and shows it if it is already present, for
     * example after the activity is recreated; only when it is absent is a new one added. That
     * avoids stacking duplicate menus in the container, and either way a menu click closes the
     * drawer. Any exception is printed and swallowed, so the screen still opens.
     */
    private fun initMenuFragment() {
        try {
            val fragmentTag = HomeFragment::class.java.getSimpleName()
            val fm: FragmentManager = supportFragmentManager
            val existing = fm.findFragmentByTag(fragmentTag) as? HomeFragment
            if (existing == null) {
                val f = HomeFragment.create()
                fm.defaultCommit(f, fragmentTag, false, null) { add(ViewIds.menuContainer, f, fragmentTag) }
                f.bindClickListener { binding.drawerLayout.closeDrawers() }
            } else {
                fm.defaultCommit(existing, fragmentTag, false, null) { show(existing) }
                existing.bindClickListener { binding.drawerLayout.closeDrawers() }
            }
            // The drawer panel width comes from DimenUtils.getScaledHeight().
            binding.layoutMenu.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun scheduleLayoutListener() {
        // 设置当前时间
        binding.tvTime.setText(TimeUtil.nowDateTime())
        // 拿到佣金列表
        commissionList = intent.getSerializableExtra("key_commission_list") as ArrayList<UserCommissionListOutput.CheckList>

        val amountStr = intent.getStringExtra("key_commission_total_deduct") ?: "0"
        binding.tvTotalDeduct.text = if (
            amountStr.toDoubleOrNull() == 0.0
        ) {
            parseAndFormat(amountStr) // 如果是 0，直接显示
        } else {
            "-" + parseAndFormat(amountStr) // 如果非 0，前面添加负号
        }

        // The colour follows the shown text, so any nonzero amount shown with a minus uses the
        // negative colour.
        binding.tvTotalDeduct.setTextColor(
            ContextCompat.getColor(
                AppConfig.getContext(),
                if (amountStr.toDouble() != 0.0) ColorRes.amountNegative else ColorRes.amountDefault
            )
        )

        // The currency label comes from the app-wide configuration rather than from the intent.
        binding.tvCurrency.text = AppConfigManager.getCurrency()
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener { onBackClicked() }
        binding.ivMenu.setOnClickListener { onMenuClicked() }
    }

    private fun onBackClicked() {
        finish()
    }

    /**
     * Toggles the drawer. The refresh event is posted only when opening, just before the panel
     * slides in.
     */
    private fun onMenuClicked() {
        hideKeyboard(this)
        if (binding.drawerLayout.isDrawerOpen(binding.layoutMenu)) {
            binding.drawerLayout.closeDrawers()
        } else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.layoutMenu)
        }
    }

    /**
     * Resource names are built from the lowercased style, so "Dark" loads "skin_bar_dark" and
     * "commission_info_dark".
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
        binding.ivCommissionInfo.setImageDrawable( "commission_info_${ skinStyle.lowercase()}")
    }

    /**
     * Public, yet it depends on commissionList having already been filled from the intent.
     */
    fun initRecycler() {
        binding.rvCommission.setAdapter(adapter)
        binding.rvCommission.setLayoutManager(LinearLayoutManager(this))

        // 款项明细
        adapter.replaceItems(commissionList)
    }
}
