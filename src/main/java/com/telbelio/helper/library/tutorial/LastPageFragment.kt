/*
 * Final tutorial page. It shows a loading animation until the host activity's interstitial is
 * done, or at once when there is none, then reveals a button that advances the tutorial. Remote
 * config codes pick the page background and the button style from two parallel drawable lists. A
 * native ad from the host activity is loaded into the page with its height set from the ad's dp
 * height, once in onViewCreated and again whenever the pager settles on this page. The page-change
 * callback is registered in onViewCreated and removed in onDestroyView.
 */
package com.telbelio.helper.library.tutorial

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.telbelio.helper.library.rate.R
import com.helper.ads.library.core.utils.RemoteConfigManager
import com.helper.ads.library.core.utils.ViewUtils
import kotlin.math.roundToInt

class LastPageFragment : Fragment() {

    /**
     * Only a settled scroll matters: if the pager's current item equals this fragment's position,
     * the native ad is loaded into this page again, so returning to the last page refreshes it.
     */
    private val pageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {}

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // pageIndex is set in onViewCreated before this callback is registered, so it is
                // non-null whenever the callback runs.
                pageIndex?.let { currentIndex ->
                    if (currentIndex == viewPager.currentItem) {
                        // view is null once the fragment's view is gone, and the whole reload is
                        // skipped then.
                        view?.let { v ->
                            val nativeLayout: LinearLayout? = v.findViewById(R.id.native_big_layout)
                            val currentActivity = activity
                            if (ViewUtils.isActivityAlive(currentActivity) && currentActivity is TutorialActivityTelbeLio) {
                                val nativeAd = currentActivity.nativeAdKey(currentIndex)
                                if (nativeAd != null) {
                                    // Design code 3 gives index 2, the third entry of
                                    // btnGoToAppDrawables, used below as the ad's action button
                                    // background.
                                    var index = RemoteConfigManager.getLong("tutorial_background_design_code").toInt() - 1
                                    nativeAd.first.loadNative(
                                        currentActivity,
                                        nativeLayout,
                                        nativeAd.second,
                                        "tutorial_native_enabled",
                                        listener = {
                                        setLeftMargin(12f)
                                        setRightMargin(12f)

                                        val actionButtonColor = ViewUtils.parseColorOrNull("tutorial_native_action_button_color")
                                        // An unset design code gives a negative index, which is
                                        // skipped here so the lookup stays in range.
                                        if (actionButtonColor == null && index >= 0 && btnGoToAppDrawables.size > index) {
                                            setBackground(
                                                ResourcesCompat.getDrawable(
                                                    currentActivity.resources, btnGoToAppDrawables[index], null
                                                )
                                            )
                                        } else {
                                            // Reached when a colour is configured or the index is
                                            // out of range; in the latter case the colour may be
                                            // null.
                                            setAccentTint(actionButtonColor)
                                        }

                                        setPrimaryFontRes(currentActivity.nativeTitleFontFamily())
                                        setSecondaryFontRes(currentActivity.nativeBodyFontFamily())
                                    })
                                    // Sets the container height in pixels from the ad type's dp
                                    // height; for example 300 dp on a density 2.0 screen rounds to
                                    // 600 px.
                                    nativeLayout!!.updateLayoutParams {
                                        height = TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_DIP,
                                            nativeAd.second.getHeight().toFloat(),
                                            currentActivity.resources.displayMetrics
                                        ).roundToInt()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Pager position of this page, read from the "position" argument and compared with the pager's
     * current item to tell whether this page is showing.
     */
    private var pageIndex: Int? = null
    /**
     * The host activity's pager, looked up in onViewCreated and needed again in onDestroyView to
     * unregister the callback.
     */
    private lateinit var viewPager: ViewPager2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.telbelio_fragment_third, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to 0 when there are no arguments or no "position" key; the adapter in
        // TutorialActivityTelbeLio sets this key for every page it creates.
        pageIndex = arguments?.getInt("position", 0) ?: 0

        view.findViewById<ImageView>(R.id.img_launcher)
        view.findViewById<TextView>(R.id.txt_title)
        view.findViewById<TextView>(R.id.txt_subtitle)
        view.findViewById<TextView>(R.id.txt_app_name)
        val animationView = view.findViewById<LottieAnimationView>(R.id.animationView)
        val button = view.findViewById<Button>(R.id.btn_go_to_app)
        view.findViewById<ImageView>(R.id.img_1)

        // The pager lives in the activity's layout, so the fragment must be attached to an
        // activity containing R.id.view_pager.
        viewPager = requireActivity().findViewById(R.id.view_pager)
        viewPager.registerOnPageChangeCallback(pageListener)

        val hostActivity = activity
        if (hostActivity != null && ViewUtils.isActivityAlive(hostActivity) && hostActivity is TutorialActivityTelbeLio) {
            val interstitialAd = hostActivity.interstitialAdKey()
            // Ends the waiting state by stopping and hiding the animation and showing the button.
            val onComplete = Runnable {
                animationView.cancelAnimation()
                animationView.visibility = View.INVISIBLE
                button.visibility = View.VISIBLE
            }
            // With no interstitial the page stops waiting at once; otherwise onComplete is handed
            // to showInterstitial.
            if (interstitialAd == null) {
                onComplete.run()
            } else {
                interstitialAd.showInterstitial(hostActivity, hostActivity, "tutorial_inters_enabled", onComplete)
            }
        }

        // Clearing the listener and hiding the button on the first tap stop repeated taps from
        // advancing the tutorial more than once.
        button.setOnClickListener { v ->
            button.setOnClickListener(null)
            v.visibility = View.GONE
            val curAct = activity
            // gotoNextPage is called only when the activity is alive and is a
            // TutorialActivityTelbeLio; otherwise the tap just hides the button.
            if (ViewUtils.isActivityAlive(curAct)) {
                (curAct as? TutorialActivityTelbeLio)?.gotoNextPage(true)
            }
        }

        val requiredActivity = requireActivity()
        val tutorialActivity = if (requiredActivity is TutorialActivityTelbeLio) requiredActivity else null
        tutorialActivity?.tutorialPages()

        val rcManager = RemoteConfigManager

        // Design codes start at 1, so code 1 maps to index 0; a code of 0 gives -1, which leaves
        // the layout's own background and button.
        var index = rcManager
            .getLong("tutorial_background_design_code").toInt() - 1

        // Falls back to the next-button code, then to the background design code, when unset
        var index2 = rcManager
            .getLong("tutorial_go_to_app_button_code").toInt()

        if (index2 == 0) {
            index2 = rcManager
                .getLong("tutorial_btn_next_background_code").toInt()

            if (index2 == 0) {
                index2 = rcManager
                    .getLong("tutorial_background_design_code").toInt()
            }
        }
        // The codes are 1-based like the design code: with go-to-app code 0, next-button code 0
        // and design code 5, index2 ends as 4 after this decrement.
        index2--
        if (index >= 0 && bgDrawables.size > index) {
            view.findViewById<ImageView>(R.id.img_tutorial_page_last_bg).setImageResource(bgDrawables[index])
            button.setBackgroundResource(btnGoToAppDrawables[index])
        }
        // Runs after the design-code button, so a valid index2 overrides the button style set
        // above; bgDrawables.size bounds it because the two lists are the same length.
        if (index2 >= 0 && bgDrawables.size > index2) {
            button.setBackgroundResource(btnGoToAppDrawables[index2])
        }

        val nativeLayout: LinearLayout? = view.findViewById(R.id.native_big_layout)
        val adActivity = activity
        // First native ad load for this page, made when the view is created; the page-change
        // callback repeats the same load when the pager later settles here.
        if (ViewUtils.isActivityAlive(adActivity) && adActivity is TutorialActivityTelbeLio) {
            pageIndex?.let { currentIndex ->
                val nativeAd = adActivity.nativeAdKey(currentIndex)
                if (nativeAd != null) {
                    nativeAd.first.loadNative(
                        adActivity,
                        nativeLayout,
                        nativeAd.second,
                        "tutorial_native_enabled",
                        listener = {
                        setLeftMargin(12f)
                        setRightMargin(12f)

                        val actionButtonColor = ViewUtils.parseColorOrNull("tutorial_native_action_button_color")
                        if (actionButtonColor == null && index >= 0 && btnGoToAppDrawables.size > index) {
                            setBackground(
                                ResourcesCompat.getDrawable(
                                    adActivity.resources, btnGoToAppDrawables[index], null
                                )
                            )
                        } else {
                            setAccentTint(actionButtonColor)
                        }

                        setPrimaryFontRes(adActivity.nativeTitleFontFamily())
                        setSecondaryFontRes(adActivity.nativeBodyFontFamily())
                    })
                    // Same dp-to-pixel sizing as in the page-change callback.
                    nativeLayout!!.updateLayoutParams {
                        height = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            nativeAd.second.getHeight().toFloat(),
                            adActivity.resources.displayMetrics
                        ).roundToInt()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Removes the callback registered in onViewCreated so it does not stay on the activity's
        // pager after this view is destroyed; each new view registers it again.
        viewPager.unregisterOnPageChangeCallback(pageListener)
        super.onDestroyView()
    }

    companion object {
        /**
         * Page background images, indexed by design code minus one.
         */
        private val bgDrawables = listOf(
            R.drawable.telbelio_lar_bg_top_black_1,
            R.drawable.telbelio_lar_bg_top_blue_1,
            R.drawable.telbelio_lar_bg_top_brown_1,
            R.drawable.telbelio_lar_bg_top_green_1,
            R.drawable.telbelio_lar_bg_top_grey_1,
            R.drawable.telbelio_lar_bg_top_orange_1,
            R.drawable.telbelio_lar_bg_top_pink_1,
            R.drawable.telbelio_lar_bg_top_purple_1,
            R.drawable.telbelio_lar_bg_top_red_1,
            R.drawable.telbelio_lar_bg_top_turquoise_1,
            R.drawable.telbelio_lar_bg_top_yellow_1,
            R.drawable.telbelio_lar_bg_top_lightblue_1,
            R.drawable.telbelio_lar_bg_top_lightgreen_1,
            R.drawable.telbelio_lar_bg_top_navyblue_1,
            R.drawable.telbelio_lar_bg_top_navybrown_1,
            R.drawable.telbelio_lar_bg_top_navypurple_1
        )

        /**
         * Button and native action button backgrounds, in the same colour order as bgDrawables.
         */
        val btnGoToAppDrawables = listOf(
            R.drawable.telbelio_lar_btn_black,
            R.drawable.telbelio_lar_btn_blue,
            R.drawable.telbelio_lar_btn_brown,
            R.drawable.telbelio_lar_btn_green,
            R.drawable.telbelio_lar_btn_grey,
            R.drawable.telbelio_lar_btn_orange,
            R.drawable.telbelio_lar_btn_pink,
            R.drawable.telbelio_lar_btn_purple,
            R.drawable.telbelio_lar_btn_red,
            R.drawable.telbelio_lar_btn_turquoise,
            R.drawable.telbelio_lar_btn_yellow,
            R.drawable.telbelio_lar_btn_lightblue,
            R.drawable.telbelio_lar_btn_lightgreen,
            R.drawable.telbelio_lar_btn_navyblue,
            R.drawable.telbelio_lar_btn_navybrown,
            R.drawable.telbelio_lar_btn_navypurple
        )
    }
}
