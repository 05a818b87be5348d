/*
 * Function object that returns the RoomStatusViewModel scoped to the captured fragment's host
 * activity, so sibling fragments share one instance. requireActivity throws if the fragment is
 * detached.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.quest2.RoomStatusViewModel

class AgentMemberActivityViewModelFactory(private val `$owner` : Fragment) : Function1<Fragment, RoomStatusViewModel> {
    
    override fun invoke(fragment: Fragment): RoomStatusViewModel {
        val parent = `$owner`.requireActivity()
        return ViewModelProvider(parent).get(RoomStatusViewModel::class.java)
    }
}
