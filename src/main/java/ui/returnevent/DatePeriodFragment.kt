/*
 * Shows the return-event period and levels from the shared ReturnEventViewModel through abstract
 * setters that each subclass binds to its own layout. onViewCreated starts both observers on the
 * view lifecycle: ranking values go to setLevels unchanged, and the period pair is reformatted
 * into one slash-date label.
 */
package ui.returnevent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.theme.AppConfig
import app.ui.util.launchWhen
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.log.Log2
import java.text.SimpleDateFormat
import java.util.Locale

abstract class DatePeriodFragment<T : ViewBinding> : BindingFragmentBase<T>() {

    /**
     * Asking ViewModelProvider on the host activity gives every fragment in that activity the same
     * ReturnEventViewModel instance, so period and ranking are shared between sibling fragments.
     */
    class PeriodViewModelSupplier(private val fragment: Fragment) {
        fun createViewModel(it: Fragment): ReturnEventViewModel {
            val activity = fragment.requireActivity() // ✅ Activity scope
            return ViewModelProvider(activity)
                .get(ReturnEventViewModel::class.java)
        }
    }

    private val viewModel: ReturnEventViewModel by
        FragmentBindingProperty { PeriodViewModelSupplier(this).createViewModel(it) }

    abstract fun setPeriod(period: String)
    abstract fun setLevels(currentLevel: String?, maxLevel: String?)

    private fun observePeriodLabel() {
        viewModel.period.launchWhen(viewLifecycleOwner) { period ->
            period?.let {
                // A "ph" country theme joins the two dates with " - " and any other theme uses " ~
                // ". A date that cannot be read shows as an empty side of the label.
                if (AppConfig.getCountryTheme() == "ph") setPeriod("${(it.first.toSlashDate())} - ${it.second.toSlashDate()}")
                else setPeriod("${(it.first.toSlashDate())} ~ ${it.second.toSlashDate()}")
            }
        }
    }

    /**
     * Rewrites a yyyy-MM-dd string as yyyy/MM/dd. A null receiver or a parse failure is caught,
     * logged and returns an empty string.
     */
    private fun String?.toSlashDate(): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            val date = inputFormat.parse(this)
            if (date == null) "" else outputFormat.format(date) ?: ""
        } catch (e: Exception) {
            Log2.flog(e.toString())
            ""
        }
    }

    fun observeLevels() {
        viewModel.ranking.launchWhen(viewLifecycleOwner) { ranking ->
            ranking?.let {
                // Nullable parts are passed straight through here, unlike the defaulting in
                // LevelBetFragment.
                setLevels(it.first, it.second)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLevels()
        observePeriodLabel()
    }
}
