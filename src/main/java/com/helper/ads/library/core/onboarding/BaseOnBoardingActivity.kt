package com.helper.ads.library.core.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.databinding.ActivityOnboardingBinding
import com.helper.ads.library.core.item.AdKey
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.RemoteConfigManager

/**
 * Onboarding screen: the pages of [createSlider] in a pager between a background and a foreground
 * the app supplies; the last page leads, after the interstitial, to [nextActivity].
 */
abstract class BaseOnBoardingActivity : AppCompatActivity() {

    lateinit var binding: ActivityOnboardingBinding
        private set

    val slider: OnBoarding by lazy { createSlider() }

    val viewPager: ViewPager2 get() = binding.pager

    abstract fun createSlider(): OnBoarding

    abstract fun interstitialAdKey(): AdKey

    /** Remote key naming the interstitial's placement; null uses "on_boarding". */
    abstract fun placementIdRemoteKey(): String?

    abstract fun nextActivity(): Class<out Activity?>

    abstract fun createForegroundAndBackgrounds()

    /** Set once the interstitial's preload has answered, so the last page can be left. */
    private var canLeave = CoreSharedPreferences.purchaseIsActive

    /**
     * Told when the pager settles on a page (isStable) or starts moving again, and when leaving
     * becomes possible; hasNext: the button can go on (a next page, or leaving).
     */
    open fun onPageStable(position: Int, isStable: Boolean, hasNext: Boolean) {}

    private fun hasNext(position: Int) = canLeave || !slider.isLastPage(position)

    fun <VB : ViewBinding> createBackground(factory: (LayoutInflater, ViewGroup, Boolean) -> VB): VB =
        factory(layoutInflater, binding.containerBack, true)

    fun <VB : ViewBinding> createForeground(factory: (LayoutInflater, ViewGroup, Boolean) -> VB): VB =
        factory(layoutInflater, binding.containerFront, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Firebase.analytics.logEvent("on_boarding_start", null)
        viewPager.adapter = slider.adapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                slider.adapter.transformer(position)?.setProgress(-positionOffset)
                slider.adapter.transformer(position + 1)?.setProgress(1f - positionOffset)
            }

            override fun onPageSelected(position: Int) {
                slider.adapter.transformer(position)?.finish()
            }

            override fun onPageScrollStateChanged(state: Int) {
                val position = viewPager.currentItem
                onPageStable(position, state == ViewPager2.SCROLL_STATE_IDLE, hasNext(position))
            }
        })
        createForegroundAndBackgrounds()
        // Loads the interstitial ahead of the last page's tap; its answer (or none) allows leaving.
        if (!canLeave) interstitialAdKey().showInterstitial(this, this, "tutorial_inters_enabled") {
            canLeave = true
            if (viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE) onPageStable(viewPager.currentItem, true, true)
        }
        onPageStable(0, true, hasNext(0))
    }

    /** Moves to the next page, or with [finishOnboarding] leaves for [nextActivity]. */
    fun gotoNextPage(finishOnboarding: Boolean) {
        if (!finishOnboarding) {
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            return
        }
        val next = Runnable {
            Firebase.analytics.logEvent("on_boarding_end", null)
            startActivity(Intent(this, nextActivity()).apply { intent.extras?.let { putExtras(it) } })
            finish()
        }
        if (CoreSharedPreferences.purchaseIsActive) {
            next.run()
            return
        }
        val placement = placementIdRemoteKey()?.let { RemoteConfigManager.getString(it) } ?: "on_boarding"
        interstitialAdKey().showAdSimple(this, "tutorial_inters_enabled", placement, next)
    }
}
