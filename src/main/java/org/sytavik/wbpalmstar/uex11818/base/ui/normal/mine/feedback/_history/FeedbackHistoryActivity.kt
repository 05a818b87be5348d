/*
 * Shows a list of feedback entries next to a side drawer menu. onCreate wires the back and menu
 * buttons and attaches a HomeFragment to the drawer, reusing one the fragment manager already
 * holds under its class-name tag. It also sets up an inline adapter over the rows list. Results
 * from the view model's list fill rows, and every onResume requests page 1 with 20 per page, so
 * the list reloads each time the screen comes back to the front. Tapping a row opens
 * FeedbackInfoActivity with that row passed as an extra.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.feedback._history

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import databinding.ActivityFeedbackHistoryBinding

import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import app.quest2.AppViewModelFactory
import app.quest2.FeedbackViewModel
import app.base.ui.RedEnpRainActivity
import app.home2.HomeFragment
import app.ui.util.defaultCommit
import app.ui.util.launchWhen
import app.viewbinding.ActivityBindingProperty
import app.viewbinding.getValue
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserFeedbackListInput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.UserFeedbackDetailData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.feedback._info.FeedbackInfoActivity

class FeedbackHistoryActivity :
    RedEnpRainActivity() {

    // Creates the screen's binding for this activity; the activity handed to the lambda is not used.
    private fun bindingCreator(mode: BindingMode) = { _: FeedbackHistoryActivity ->
        BindingUtils.createBinding(this, ActivityFeedbackHistoryBinding::class.java, mode)
    }

    // Resolves the screen's view model from a provider scoped to this activity.
    private fun viewModelCreator(factory: ViewModelProvider.Factory) = { _: FeedbackHistoryActivity ->
        ViewModelProvider(this, factory).get(FeedbackViewModel::class.java)
    }

    // Transaction steps handed to the fragment manager's defaultCommit helper.
    private fun fragmentCommit(fragment: Fragment): FragmentTransaction.() -> Unit = {
        show(fragment)
    }

    /**
     * Used only when no menu fragment was found by tag, so the fragment is added to menuContainer
     * under that tag.
     */
    private fun fragmentCommit(containerId: Int, fragment: Fragment, tag: String?): FragmentTransaction.() -> Unit = {
        add(containerId, fragment, tag)
    }

    /**
     * The binding comes from BindingUtils in inflate mode, and the view model comes from the
     * app-wide factory.
     */
    private val binding: ActivityFeedbackHistoryBinding by ActivityBindingProperty(bindingCreator(BindingMode.INFLATE))
    private val feedbackViewModel: FeedbackViewModel by ActivityBindingProperty(viewModelCreator(AppViewModelFactory.getInstance()))
    /**
     * Backing list for the inline adapter, cleared on a first-page result and appended to on a
     * load-more result.
     */
    private val rows = mutableListOf<UserFeedbackDetailData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        binding.menuButton.setOnClickListener {
            // Toggles the drawer, posting a GameMenuRefreshEvent just before opening it.
            if (binding.drawerLayout.isDrawerOpen(binding.drawerContainer)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.drawerContainer)
            }
        }
        // After a configuration change the fragment manager can still hold the menu fragment, so
        // finding it by tag and only showing it avoids adding a second copy to menuContainer.
        val tag = HomeFragment::class.java.simpleName
        val existing = supportFragmentManager.findFragmentByTag(tag) as? HomeFragment
        val menu = existing ?: HomeFragment.newInstance()
        supportFragmentManager.defaultCommit(menu, tag, false, null,
            if (existing != null) fragmentCommit(menu) else fragmentCommit(ViewIds.menuContainer, menu, tag))
        // The menu's click callback closes the drawer.
        menu.bindClickListener { binding.drawerLayout.closeDrawers() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = rows[position]
                (holder.itemView as TextView).text = "${row.feedbackCode}  ${row.content}"
                holder.itemView.setOnClickListener {
                    // The whole row goes under the extra_data key, so UserFeedbackDetailData has
                    // to be a type that putExtra accepts.
                    startActivity(Intent(this@FeedbackHistoryActivity, FeedbackInfoActivity::class.java).putExtra("extra_data", row))
                }
            }

            override fun getItemCount() = rows.size
        }
        // Only Success results that carry data change the list, while any other result leaves it
        // as it is.
        feedbackViewModel.list.launchWhen(this) { result ->
            if (result is RepoApiResult.Success) {
                result.data?.let {
                    // A first-page result replaces the rows and a load-more result appends to
                    // them. For example, two pages of 20 give 40 rows, and the next resume reload
                    // brings the list back to 20.
                    if (!it.isLoadMore) rows.clear()
                    rows.addAll(it.feedback.rows)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after coming back from FeedbackInfoActivity, and always
        // asks for page 1 with 20 entries.
        feedbackViewModel.loadFeedbackList(false, UserFeedbackListInput().setPage(1).setPageSize(20))
    }
}
