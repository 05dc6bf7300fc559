/*
 * Builds ViewPager2 pages from stored fragment factory lambdas. FragmentStateAdapter calls
 * createFragment to build a page only when it needs one, and the page count is the number of
 * factories added.
 */
package lib.module.translate.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentBuilders = arrayListOf<() -> Fragment>()

    override fun createFragment(position: Int) = fragmentBuilders[position]()

    override fun getItemCount() = fragmentBuilders.size

    fun add(fragmentBuilder: () -> Fragment) {
        this.fragmentBuilders.add(fragmentBuilder)
    }

    fun set(position: Int, fragmentBuilder: () -> Fragment) {
        this.fragmentBuilders[position] = fragmentBuilder
    }
}
