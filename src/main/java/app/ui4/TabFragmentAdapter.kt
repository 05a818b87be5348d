/*
 * Pager adapter over parallel fragment and title lists that addFragment fills in step. The lists
 * can be emptied with clearFragments and refilled, and then notifyDataSetChanged lets the pager
 * pick up the new set.
 */
package app.ui4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class TabFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
  private val fragments: ArrayList<Fragment> = ArrayList()
  private val titles: ArrayList<String> = ArrayList()

  private var cachedCount = 0

  override fun getItem(position: Int): Fragment {
    return fragments[position]
  }

  /** Each fragment has its own id, so the pager adds a rebuilt list's fragments rather than re-attaching older ones. */
  override fun getItemId(position: Int): Long {
    return System.identityHashCode(fragments[position]).toLong()
  }

  override fun getCount(): Int {
    return fragments.size
  }

  override fun getPageTitle(position: Int): CharSequence {
    return titles[position]
  }

  override fun getItemPosition(obj: Any): Int {
    // Returning POSITION_NONE for every page makes the pager drop and re-request all pages after
    // notifyDataSetChanged. This is what lets a cleared and refilled list replace the old pages.
    return PagerAdapter.POSITION_NONE
  }


  override fun notifyDataSetChanged() {
    cachedCount = count
    super.notifyDataSetChanged()
  }

  fun addFragment(fragment: Fragment, title: String) {
    fragments.add(fragment)
    titles.add(title)
  }

  /**
   * Does not notify the pager, so notifyDataSetChanged must still follow once the new fragments
   * are added.
   */
  fun clearFragments(){
    fragments.clear()
    titles.clear()
    cachedCount = 0
  }
}
