/*
 * Supplies two ViewPager2 pages: position 0 is a new instance of ClassRegistry's login fragment
 * class, position 1 of its register class, and each is given the compact flag.
 */
package app.register

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.theme.ClassRegistry

class TabFragmentAdapter(parent: Fragment,
                         private val compact: Boolean)
    : FragmentStateAdapter(parent) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = when (position) {
            // Reflection needs a public no-argument constructor and a BaseLoginFragment subclass,
            // or this throws.
            0 -> (ClassRegistry.loginFragmentClass.getConstructor().newInstance() as BaseLoginFragment).apply {
                setLogin(compact)
            }

            1 -> (ClassRegistry.registerFragmentClass.getConstructor().newInstance() as BaseRegisterFragment).apply {
                setRegister(compact)
            }

            else -> Fragment()
        }
        return fragment
    }

}
