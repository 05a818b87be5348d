package app.home.banner

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.quest2.AppViewModelFactory
import app.quest2.HomeViewModel
import app.quest2.IndexViewModel
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PushMsgListOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult

/**
 * The home marquee: the push messages of the last home load (promotion notices for guests) run
 * along one line. Either home's view model may have loaded them, so both are followed.
 */
class MarqueeFragment : Fragment() {

    private val indexViewModel: IndexViewModel by lazy {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[IndexViewModel::class.java]
    }
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[HomeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.MARQUEE
            marqueeRepeatLimit = -1
            // A marquee only runs on a selected view.
            isSelected = true
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textView = view as TextView
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                merge(indexViewModel.pushMsgResult, homeViewModel.messageResultFlow).collect { result ->
                    if (result is RepoApiResult.Success) {
                        textView.text = marqueeText(result.data)
                    }
                }
            }
        }
    }

    private fun marqueeText(output: PushMsgListOutput?): String =
        output?.rows.orEmpty()
            .mapNotNull { it.message?.takeIf(String::isNotBlank) ?: it.title }
            .joinToString(SEPARATOR)

    private companion object {
        const val SEPARATOR = "        "
    }
}
