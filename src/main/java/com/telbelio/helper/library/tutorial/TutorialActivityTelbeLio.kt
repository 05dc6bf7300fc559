/*
 * Hosts the tutorial in a ViewPager2 whose pages come from the subclass's tutorialPages(), read
 * once and cached. Every position gets a TutorialPageFragment except the last, which gets
 * LastPageFragment, and each fragment receives its position as the "position" argument. Swiping is
 * disabled, so pages change only from code; back steps one page, and on the first page it only
 * logs an event. Native ad formats are mapped to layout configs for the base class.
 */
package com.telbelio.helper.library.tutorial

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ads.format.AdBinder
import com.telbelio.helper.library.rate.R
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.item.AdFormat
import com.helper.ads.library.core.ui.BaseTutorialActivity
import layout.NativeLayout
import nativead.NativeAdConfig

abstract class TutorialActivityTelbeLio : BaseTutorialActivity() {

    override fun createView(layoutInflater: LayoutInflater): View {
        return layoutInflater.inflate(R.layout.telbelio_activity_tutorial, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewPager = findViewById<ViewPager2>(R.id.view_pager)
        val pagerAdapter = MyPagerAdapter(supportFragmentManager, lifecycle)
        viewPager.adapter = pagerAdapter
        // Swipes are ignored, so the page changes only from code such as onBackPressed.
        viewPager.isUserInputEnabled = false
    }

    inner class MyPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = pages.items.size

        override fun createFragment(position: Int): Fragment {
            val fragment = when (position) {
                // Only the final position uses LastPageFragment; every other page is a
                // TutorialPageFragment.
                pages.items.size - 1 -> LastPageFragment()
                else -> TutorialPageFragment()
            }
            fragment.arguments = Bundle().apply {
                // Read back by the fragments; with four pages, positions 0 to 2 create
                // TutorialPageFragment and position 3 creates LastPageFragment.
                putInt("position", position)
            }
            return fragment
        }
    }

    abstract fun tutorialPages(): TutorialPages

    /**
     * tutorialPages() runs once, on first access, and that same instance backs the item count,
     * pageCount and the choice of fragment.
     */
    private val pages: TutorialPages by lazy {
        tutorialPages()
    }

    fun changeStatusBarColor(color: String) {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string.
        window.statusBarColor = Color.parseColor(color)
    }

    final override fun pageCount(): Int = pages.items.size

    override fun onBackPressed() {
        val viewPager = findViewById<ViewPager2>(R.id.view_pager)
        if (viewPager.currentItem > 0) {
            viewPager.currentItem = viewPager.currentItem - 1
        } else {
            // super.onBackPressed() is not called, so pressing back on the first page leaves the
            // activity open.
            Firebase.analytics.logEvent("TUTORIAL_BACK_PRESSED", null)
        }
    }

    final override fun nativeBinder(type: AdFormat.AdType): AdBinder {
        // The when has no else branch, so it covers every AdFormat.AdType value, and a new value
        // would need a branch here.
        return when (type) {
            AdFormat.AdType.NATIVE_BANNER -> NativeLayout.from(NativeAdConfig.Type.NATIVE_BANNER)
            AdFormat.AdType.NATIVE_BANNER_LARGE -> NativeLayout.from(NativeAdConfig.Type.NATIVE_BANNER_LARGE)
            AdFormat.AdType.NATIVE_LARGE -> NativeLayout.from(NativeAdConfig.Type.NATIVE_LARGE)
        }
    }
}
