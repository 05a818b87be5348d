package app.viewbinding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * binding must return the same instance on every read, or bindViews works on a tree other
 * than the one shown.
 */
abstract class BindingFragmentBase<T : ViewBinding> : Fragment() {
    abstract fun T.bindViews()

    abstract val binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bindViews()
    }
}
