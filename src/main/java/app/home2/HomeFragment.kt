/*
 * Base class for home screens whose concrete fragment is chosen at runtime. create looks up the
 * menu fragment class in ClassRegistry and narrows it to HomeFragment. It builds the fragment
 * through its no-argument constructor and attaches the three display flags as arguments.
 * Subclasses provide listener binding for their own views.
 */
package app.home2

import android.os.Bundle
import android.view.View
import app.fragment.BaseEventFragment
import app.theme.ClassRegistry

abstract class HomeFragment : BaseEventFragment() {
    abstract fun bindClickListener(onClickListener: View.OnClickListener?)

    abstract fun bindClickListenerById(id: Int, onClickListener: View.OnClickListener?)

    companion object FACTORY {
        fun create(
            isShowStatusBar: Boolean = false,
            isShowGameButton: Boolean = false,
            isShowTutorialButton: Boolean = true
        ): HomeFragment {
            val args = Bundle()
            args.putBoolean("isShowGameButton", isShowGameButton)
            args.putBoolean("isShowStatusBar", isShowStatusBar)
            args.putBoolean("isShowTutorialButton", isShowTutorialButton)
            // asSubclass throws ClassCastException if the registered class does not extend
            // HomeFragment, and getConstructor requires a public no-argument constructor.
            val fragmentClass: Class<out HomeFragment> = ClassRegistry.getMenuFragmentClass().asSubclass(HomeFragment::class.java)
            val homeFragment = fragmentClass.getConstructor().newInstance()

            // 设置参数
            homeFragment.setArguments(args)
            return homeFragment
        }

        /** [create] with its defaults, the form most screens call. */
        fun newInstance(): HomeFragment = create()
    }
}
