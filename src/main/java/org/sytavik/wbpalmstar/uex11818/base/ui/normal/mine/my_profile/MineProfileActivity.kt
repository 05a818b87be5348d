package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.my_profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.RedEnpRainActivity
import app.quest2.AccountViewModel
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.profile_bar.ChangeNicknameActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.profile_bar.SettingBirthDayActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.profile_bar.SettingEmailActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.profile_bar.SettingPhoneActivity
import kotlinx.coroutines.launch

/**
 * Personal information: the user's nickname, birthday, phone, email and linked accounts, each
 * opening the page that changes it. Registered as ClassRegistry's personal information screen.
 */
class MineProfileActivity : RedEnpRainActivity() {

    private lateinit var rows: LinearLayout
    private val userViewModel by lazy { ViewModelProvider(this, AppViewModelFactory.getInstance())[AccountViewModel::class.java] }
    /** The birthday page hands the date it set back as "dateOfBirthResult"; the user info holds none. */
    private var birthday: String? = null
    private val pages = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("dateOfBirthResult")?.let { birthday = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = "‹"
                textSize = 24f
                setPadding(32, 16, 32, 16)
                setOnClickListener { finish() }
            })
            addView(rows, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
        // loadUserInfo keeps the server's answer in UserDataManager; the rows then show it.
        lifecycleScope.launch { userViewModel.userInfoFlow.collect { showRows() } }
    }

    override fun onResume() {
        super.onResume()
        showRows()
        // The values are re-read each time, since the pages opened from here change them.
        userViewModel.loadUserInfo()
    }

    private fun showRows() {
        val user = UserDataManager.userInfo
        rows.removeAllViews()
        addRow(getString(R.string.nickname), user.nickName ?: user.userName, ChangeNicknameActivity::class.java)
        addRow(getString(R.string.birthday), birthday, SettingBirthDayActivity::class.java)
        addRow(getString(R.string.phone_number), user.phone, SettingPhoneActivity::class.java)
        addRow(getString(R.string.email), user.email, SettingEmailActivity::class.java)
        addRow(getString(R.string.link_account_title), null, LinkAccountActivity::class.java)
    }

    private fun addRow(label: String, value: String?, page: Class<out Activity>) {
        rows.addView(TextView(this).apply {
            text = listOfNotNull(label, value?.takeIf { it.isNotBlank() })
                .joinToString("   ")
            textSize = 16f
            setPadding(32, 32, 32, 32)
            setOnClickListener { pages.launch(Intent(this@MineProfileActivity, page)) }
        }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
