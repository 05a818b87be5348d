/*
 * Builds one deposit page fragment for each entry of tabMap for a ViewPager2, choosing the
 * fragment class from the entry's PayType.
 */
package app.deposit.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.deposit.CryptoPayFragment
import app.deposit.OnlinePayFragment
import app.deposit.ScratchCardPayFragment
import app.deposit.TransferPayFragment
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.DepositActivity

class DepositPagerAdapter(
    activity: FragmentActivity,
    private val tabMap: Map<DepositActivity.PayType, *>
) : FragmentStateAdapter(activity){
    override fun getItemCount(): Int = tabMap.size

    override fun createFragment(position: Int): Fragment {
        // Positions follow the map's key iteration order and the map's values are never read, so
        // the map must keep a stable order between calls.
        val list = tabMap.keys.toList()
        // With no else branch, this when covers every PayType; three of them share
        // OnlinePayFragment.
        return when(list[position]){
            DepositActivity.PayType.ONLINEPAY,
            DepositActivity.PayType.EWALLET,
            DepositActivity.PayType.C2CWALLET -> OnlinePayFragment.newInstance(list[position])
            DepositActivity.PayType.SCRATCH_CARD -> ScratchCardPayFragment.newInstance(list[position])
            DepositActivity.PayType.CRYPTOPAY -> CryptoPayFragment.newInstance(list[position])
            DepositActivity.PayType.TRANSFERPAY -> TransferPayFragment.newInstance(list[position])
        }
    }

}
