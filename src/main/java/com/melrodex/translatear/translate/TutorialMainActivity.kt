/*
 * Runs a three-page onboarding flow on top of BaseOnBoardingActivity. createSlider declares the
 * pages and their scroll animations, and createForegroundAndBackgrounds inflates a Lottie
 * background plus a foreground holding skip, next and loading views. A page-change callback and
 * onPageStable share that foreground binding to switch the next button's label and to swap the
 * button for the loading view. nextActivity names MainActivity as where the flow leads.
 */
package com.melrodex.translatear.translate

import android.animation.ArgbEvaluator
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import ads.admost.AdMostUuidKeyItem
import com.melrodex.translatear.translate.databinding.OnboardingForegroundBinding
import com.melrodex.translatear.translate.databinding.OnboardingPageBinding
import com.helper.ads.library.core.onboarding.BaseOnBoardingActivity
import com.helper.ads.library.core.onboarding.OnBoarding
import com.helper.ads.library.core.utils.RemoteConfigManager
import kotlin.math.abs
import app.notify.NotificationScheduler

class TutorialMainActivity : BaseOnBoardingActivity() {

    /**
     * Built as a field, so it already exists when onCreate invokes it.
     */
    private val notificationPermission = NotificationScheduler.createTutorialPermissionRequester(this)

    override fun createSlider(): OnBoarding {
       // All three pages use one layout and binding and differ only in strings and image; their
       // scroll handlers are identical copies, so an animation change must be made in each.
       return OnBoarding {
           page(
                layoutId = R.layout.onboarding_page,
                binder = OnboardingPageBinding::bind
            ) {
                onPageBind {
                    title.setText(R.string.onboarding_title2)
                    text.setText(R.string.onboarding_text2)
                    onboardingImg.setImageResource(R.drawable.image_mockup_onboarding1)
                }
                // With a 1080-pixel-wide root at offset 0.5, the title moves 0.5 * -1080 * 1.25 =
                // -675 and the text -540, so the title outruns the text; a 2000-pixel-tall root
                // lifts the text by 0.5 * (2000 / 4) = 250, where the height is divided as an
                // integer.
                setOnScrolled { offsetPercentage ->
                    title.translationX = offsetPercentage * -(root.width) * 1.25f
                    text.translationX = offsetPercentage * -(root.width / 1f)
                    text.translationY = -abs(offsetPercentage) * (root.height / 4)

                    // Offsets of zero or more keep the title white; negative ones blend toward
                    // black with fraction offset * -6, so -0.1 gives 0.6, sixty percent of the way
                    // to black.
                    if (offsetPercentage >= 0.0f) {
                        title.setTextColor(Color.WHITE)
                    } else {
                        val transitionColor = ArgbEvaluator().evaluate(
                            offsetPercentage * -6f, Color.WHITE, Color.BLACK
                        ) as Int
                        title.setTextColor(transitionColor)
                    }
                }

            }
            page(
                layoutId = R.layout.onboarding_page,
                binder = OnboardingPageBinding::bind
            ) {
                onPageBind {
                    title.setText(R.string.onboarding_title3)
                    text.setText(R.string.onboarding_text3)
                    onboardingImg.setImageResource(R.drawable.image_mockup_onboarding2)
                }
                // Same motion and colour rules as the first page's handler.
                setOnScrolled { offsetPercentage ->
                    title.translationX = offsetPercentage * -(root.width) * 1.25f
                    text.translationX = offsetPercentage * -(root.width / 1f)
                    text.translationY = -abs(offsetPercentage) * (root.height / 4)

                    if (offsetPercentage >= 0.0f) {
                        title.setTextColor(Color.WHITE)
                    } else {
                        val transitionColor = ArgbEvaluator().evaluate(
                            offsetPercentage * -6f, Color.WHITE, Color.BLACK
                        ) as Int
                        title.setTextColor(transitionColor)
                    }

                }
            }
            page(
                layoutId = R.layout.onboarding_page,
                binder = OnboardingPageBinding::bind
            ) {
                onPageBind {
                    title.setText(R.string.onboarding_title4)
                    text.setText(R.string.onboarding_text4)
                    onboardingImg.setImageResource(R.drawable.image_mockup_onboarding3)
                }
                // Same motion and colour rules as the first page's handler.
                setOnScrolled { offsetPercentage ->
                    title.translationX = offsetPercentage * -(root.width) * 1.25f
                    text.translationX = offsetPercentage * -(root.width / 1f)
                    text.translationY = -abs(offsetPercentage) * (root.height / 4)

                    if (offsetPercentage >= 0.0f) {
                        title.setTextColor(Color.WHITE)
                    } else {
                        val transitionColor = ArgbEvaluator().evaluate(
                            offsetPercentage * -6f, Color.WHITE, Color.BLACK
                        ) as Int
                        title.setTextColor(transitionColor)
                    }
                }
            }

        }
    }

    /**
     * Set in createForegroundAndBackgrounds; the listeners and onPageStable read it, so they rely
     * on that method having run first.
     */
    private lateinit var foreground: OnboardingForegroundBinding

    override fun interstitialAdKey(): AdMostUuidKeyItem {
        return AdMostUuidKeyItem("admost_interstitial_id")
    }

    override fun placementIdRemoteKey(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The permission request runs only when the remote flag "onboarding" is true, and its
        // result callback does nothing.
        if (RemoteConfigManager.getBoolean("onboarding")) {
            notificationPermission.invoke { }
        }
    }

    override fun nextActivity(): Class<out Activity?> {
        return MainActivity::class.java
    }

    override fun createForegroundAndBackgrounds() {
        val page = createBackground { layoutInflater, parentView, attachToParent ->
            OnboardingPageBinding.inflate(layoutInflater, parentView, attachToParent)
        }
        page.lottie.setAnimation(R.raw.bg_lottie)
        foreground =
            createForeground { layoutInflater, parentView, attachToParent ->
                OnboardingForegroundBinding.inflate(layoutInflater, parentView, attachToParent)
            }
        // Jumps to the last page with a smooth scroll.
        foreground.skip.setOnClickListener {
            // skip to last slide
            viewPager.setCurrentItem(slider.lastIndex, true)
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Index 2 is the third and last page declared in createSlider, so this literal
                // must change if pages are added or removed.
                if (state == ViewPager2.SCROLL_STATE_IDLE && viewPager.currentItem == 2) {
                    foreground.btnNext.text = getString(R.string.str_go_to_app)
                }
            }
        })

        foreground.btnNext.setOnClickListener {
            // The pager moves first and the label is checked after; on the last page the label
            // already reads go-to-app, so the click calls gotoNextPage(true).
            viewPager.setCurrentItem(
                viewPager.currentItem + 1, true
            )
            if (foreground.btnNext.text == getString(R.string.str_go_to_app))
                gotoNextPage(true)
        }
    }

    override fun onPageStable(position: Int, isStable: Boolean, hasNext: Boolean) {
        // Once settled, a page with a following page shows the next button, while the last page
        // shows the loading view instead; during movement the label resets to str_next, undoing
        // the go-to-app text.
        if (isStable) {
            foreground.loading.visibility = if (hasNext) View.GONE else View.VISIBLE
            foreground.btnNext.visibility = if (hasNext) View.VISIBLE else View.GONE
        } else {
            foreground.btnNext.text = getString(R.string.str_next)
            foreground.loading.visibility = View.GONE
            foreground.btnNext.visibility = View.VISIBLE
        }
    }
}
