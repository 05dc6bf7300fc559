/*
 * Renders one tutorial page inside the host activity's ViewPager2. The page index comes from the
 * "position" argument, and the page data comes from the host activity's tutorialPages list. That
 * data fills up to six choice buttons, whose selected or unselected look is toggled through their
 * view tags; a next button advances the pager. A callback registered on the shared pager in
 * onViewCreated, and removed in onDestroyView, loads a small native ad once the pager comes to
 * rest on this page. The ad's action button is coloured from remote config, either as a colour or
 * as a drawable picked by numeric codes.
 */
package com.telbelio.helper.library.tutorial

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.telbelio.helper.library.rate.R
import com.helper.ads.library.core.utils.RemoteConfigManager
import com.helper.ads.library.core.utils.isActivityAlive
import com.helper.ads.library.core.utils.parseColorOrNull

import kotlin.math.roundToInt

/**
 * Each choice button keeps its state as the string tag "selected" or "unselected". setButtonStyle
 * reads and flips that tag, so the tag must stay in step with the button's look.
 */
class TutorialPageFragment : Fragment(), View.OnClickListener {
    companion object

    /**
     * Every button field stays null until onViewCreated looks it up, and any of them may stay null
     * if the layout lacks that id; for that reason all uses go through safe calls.
     */
    private var btn1: Button? = null
    private var btn2: Button? = null
    private var btn3: Button? = null
    private var btn4: Button? = null
    private var btn5: Button? = null
    private var btn6: Button? = null
    private var btnNext: Button? = null
    private var btnNextCenter: Button? = null
    private var btnNextTop: Button? = null

    /**
     * Holds btn1's text size in pixels, read before any label sizing below changes it.
     */
    private var tempBtnSize: Float? = null
    /**
     * Set from the "position" argument and compared with the pager's current item, so that only
     * the visible page loads its ad.
     */
    private var pageIndex: Int? = null
    /**
     * These four values are used only by setButtonStyle: the first, third and fourth style the
     * selected state, and the second restores the unselected background.
     */
    private var btnDrawableSelected = R.drawable.telbelio_lar_bg_selected_blue
    private var btnDrawableUnSelected = R.drawable.telbelio_lar_bg_unselected
    private var radioDrawableSelected = R.drawable.telbelio_lar_ic_confirm
    private var btnTextSelectedColor = "#FFFFFF"
    /**
     * Assigned in onViewCreated and used by onDestroyView, onClick and pageListener, all of which
     * run only after that assignment.
     */
    private lateinit var viewPager: ViewPager2

    /**
     * Picks one of sixteen button backgrounds by a 1-based remote config code and returns null
     * when the code falls outside the list.
     */
    private fun getNativeButtonDrawable(): Drawable? {
        val bgDrawables = listOf(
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
        val remote = RemoteConfigManager
        // Codes are 1-based; without a button code the background design code is used.
        val colorRemote = remote.getLong("tutorial_btn_next_background_code")
        val finalColor = if (colorRemote == 0L) {
            remote.getLong("tutorial_background_design_code") - 1
        } else {
            colorRemote - 1
        }
        // Example: a button code of 0 with a design code of 3 gives index 2, the third drawable.
        // Codes of 0 and 0 give -1, and a code of 17 gives 16; both of those return null.
        return if (finalColor >= 0 && bgDrawables.size > finalColor) {
            ResourcesCompat.getDrawable(resources, bgDrawables[finalColor.toInt()], null)
        } else {
            null
        }
    }

    /**
     * Labels longer than this many characters are set to 10sp, and shorter ones to 14sp. For
     * example, "Pick your language" has 18 characters and gets 10sp.
     */
    private val maxLength = 12

    /**
     * This callback is registered on the activity-wide pager, so every live page fragment receives
     * events for all pages; onPageScrollStateChanged filters them by pageIndex.
     */
    private val pageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {

        }

        // Loads the small native ad once this page has settled as the current one.
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // Fragments kept alive for neighbouring pages also reach idle; this check makes
                // only the page now shown load an ad.
                if (pageIndex != null && pageIndex == viewPager.currentItem) {
                    // view is null once the view is destroyed, so the block is skipped then;
                    // inside it, findViewById searches this page's view.
                    view?.run {
                        val activity = activity
                        val smallNativeView: LinearLayout? =
                            findViewById(R.id.native_small_layout)
                        // The ad is requested only while the host activity is alive and is a
                        // TutorialActivityTelbeLio; nativeAdKey may return null for this page, and
                        // then no ad is loaded.
                        if (isActivityAlive(activity)) {
                            (activity as? TutorialActivityTelbeLio)?.let { telbeLioActivity ->
                                (telbeLioActivity.nativeAdKey(pageIndex!!)
                                        )?.let { (adKey, adBinder) ->
                                    adKey.loadNative(
                                        telbeLioActivity,
                                        smallNativeView,
                                        adBinder,
                                        "tutorial_native_enabled",
                                        listener = {
                                            this.setDefaultMargin(0f)
                                            this.setRightMargin(11f)
                                            this.setLeftMargin(11f)
                                            val actionButtonColor =
                                                parseColorOrNull("tutorial_native_action_button_color")
                                            if (actionButtonColor == null) {
                                                // This path is used when no action button colour is
                                                // configured; getNativeButtonDrawable may still
                                                // return null here.
                                                this.setBackground(getNativeButtonDrawable())
                                            } else {
                                                this.setAccentTint(actionButtonColor)
                                            }
                                            this.setPrimaryFontRes(telbeLioActivity.nativeTitleFontFamily())
                                            this.setSecondaryFontRes(telbeLioActivity.nativeBodyFontFamily())
                                        }
                                    )
                                    // The container height is set right after the load call, using
                                    // the binder's height and not the loaded ad's size.
                                    val smallBannerParams =
                                        (smallNativeView!!.layoutParams) as ViewGroup.LayoutParams
                                    // The binder height is treated as dp and converted to pixels;
                                    // for example, 120 dp at density 2.0 becomes 240 px.
                                    smallBannerParams.height =
                                        TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_DIP,
                                            adBinder.getHeight().toFloat(),
                                            this@TutorialPageFragment.resources.displayMetrics
                                        ).roundToInt()
                                    // Assigning the params back is what makes the new height take
                                    // effect.
                                    smallNativeView.layoutParams = smallBannerParams
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself.
        return inflater.inflate(R.layout.telbelio_fragment_tutor_page, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the pager would keep calling this fragment's callback after its view is
        // gone, and would keep a reference to the fragment.
        viewPager.unregisterOnPageChangeCallback(pageListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument bundle or key falls back to page 0.
        pageIndex = arguments?.getInt("position", 0) ?: 0
        // The pager is looked up in the activity's view hierarchy, not in this fragment's layout.
        viewPager = requireActivity().findViewById(R.id.view_pager)
        viewPager.registerOnPageChangeCallback(pageListener)
        btn1 = view.findViewById(R.id.btn_tutorial_page_1_1)
        btn2 = view.findViewById(R.id.btn_tutorial_page_1_2)
        btn3 = view.findViewById(R.id.btn_tutorial_page_1_3)
        btn4 = view.findViewById(R.id.btn_tutorial_page_1_4)
        btn5 = view.findViewById(R.id.btn_tutorial_page_1_5)
        btn6 = view.findViewById(R.id.btn_tutorial_page_1_6)
        btnNext = view.findViewById(R.id.btn_next)
        btnNextCenter = view.findViewById(R.id.btn_next_center)
        btnNextTop = view.findViewById(R.id.btn_next_top)
        val imgTutorialIcon: ImageView? = view.findViewById(R.id.img_tutorial_1_icon)
        val txtTitle: TextView? = view.findViewById(R.id.txt_tutorial_page_1_title)
        tempBtnSize = btn1?.textSize
        // The host must be TutorialActivityTelbeLio; any other activity makes this cast throw.
        val activity = requireActivity() as TutorialActivityTelbeLio
        // pageIndex must be a valid index into tutorialPages.
        val page = activity.tutorialPages()[pageIndex ?: 0]
        val pageSelected = page.selectedTag
        // A page whose selectedTag is "empty" keeps the layout's default title, icon and buttons
        // and gets no click listeners.
        if (pageSelected != "empty") {
            txtTitle?.text = page.title
            if (page.icon != null) {
                imgTutorialIcon?.setImageDrawable(page.icon)
            }
            // Each of the six tab blocks follows the same rule: a null label hides its button, and
            // a present label sets its text, sizes it by maxLength and makes the fragment its
            // click handler.
            if (page.tabS1 != null) {
                btn1?.text = page.tabS1
                if (page.tabS1?.length!! > maxLength) {
                    btn1?.textSize = 10f
                } else {
                    btn1?.textSize = 14f
                }
                btn1?.setOnClickListener(this)
            } else {
                btn1?.visibility = View.GONE
            }
            if (page.tabS2 != null) {
                btn2?.text = page.tabS2
                if (page.tabS2?.length!! > maxLength) {
                    btn2?.textSize = 10f
                } else {
                    btn2?.textSize = 14f
                }
                btn2?.setOnClickListener(this)
            } else {
                btn2?.visibility = View.GONE
            }
            if (page.tabS3 != null) {
                btn3?.text = page.tabS3
                if (page.tabS3?.length!! > maxLength) {
                    btn3?.textSize = 10f
                } else {
                    btn3?.textSize = 14f
                }
                btn3?.setOnClickListener(this)
            } else {
                btn3?.visibility = View.GONE
            }
            if (page.tabS4 != null) {
                btn4?.text = page.tabS4
                if (page.tabS4?.length!! > maxLength) {
                    btn4?.textSize = 10f
                } else {
                    btn4?.textSize = 14f
                }
                btn4?.setOnClickListener(this)
            } else {
                btn4?.visibility = View.GONE
            }
            if (page.tabS5 != null) {

                btn5?.text = page.tabS5
                if (page.tabS5?.length!! > maxLength) {
                    btn5?.textSize = 10f
                } else {
                    btn5?.textSize = 14f
                }
                btn5?.setOnClickListener(this)
            } else {
                btn5?.visibility = View.GONE
            }
            if (page.tabS6 != null) {

                btn6?.text = page.tabS6
                if (page.tabS6?.length!! > maxLength) {
                    btn6?.textSize = 10f
                } else {
                    btn6?.textSize = 14f
                }
                btn6?.setOnClickListener(this)
            } else {
                btn6?.visibility = View.GONE
            }
            val btns = listOf(btn1, btn2, btn3, btn4, btn5, btn6, btnNext)
            // Next-button clicks are wired only for pages other than index 0. The when compares 6,
            // the last index of btns, against the position of each next button in that list, and
            // only the first branch that matches runs.
            if (pageIndex != 0) {
                when (btns.size - 1) {
                    btns.indexOf(btnNext) -> {
                        btnNext?.setOnClickListener(this)
                    }

                    btns.indexOf(btnNextCenter) -> {
                        btnNextCenter?.setOnClickListener(this)
                    }

                    btns.indexOf(btnNextTop) -> {
                        btnNextTop?.setOnClickListener(this)
                    }
                }
            }
            // Every choice starts as "unselected", so the toggle below turns on only the
            // preselected one, and a first tap on any other button selects it.
            btn1?.tag = "unselected"
            btn2?.tag = "unselected"
            btn3?.tag = "unselected"
            btn4?.tag = "unselected"
            btn5?.tag = "unselected"
            btn6?.tag = "unselected"

            // selectedTag values "tab1" to "tab6" preselect the matching button; any other value
            // leaves all six unselected.
            when (pageSelected) {
                "tab1" -> {
                    setButtonStyle(btn1)
                }

                "tab2" -> {
                    setButtonStyle(btn2)
                }

                "tab3" -> {
                    setButtonStyle(btn3)
                }

                "tab4" -> {
                    setButtonStyle(btn4)
                }

                "tab5" -> {
                    setButtonStyle(btn5)
                }

                "tab6" -> {
                    setButtonStyle(btn6)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Toggles one button on its own: tapping a choice never clears the others, so several buttons
     * can be selected at once.
     */
    private fun setButtonStyle(button: Button?) {
        if (button?.tag == "selected") {

            button?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.telbelio_lar_ic_notconfirm),
                null, null, null
            )
            button?.setBackgroundResource(btnDrawableUnSelected)
            button?.setTextColor(Color.parseColor("#727272"))
            button?.tag = "unselected"

        } else {
            // The padding and compound-drawable spacing are set only when selecting, to make room
            // for the leading confirm icon.
            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.padding_drawable)
            val startPadding = resources.getDimensionPixelSize(R.dimen.padding_start)
            val endPadding = resources.getDimensionPixelSize(R.dimen.padding_end)
            button?.setPaddingRelative(startPadding, 0, endPadding, 0)
            button?.compoundDrawablePadding = horizontalPadding
            // Clearing the tint lets the selected background drawable show its own colours.
            button?.backgroundTintList = null

            val drawable = ContextCompat.getDrawable(requireContext(), radioDrawableSelected)

            button?.setCompoundDrawablesWithIntrinsicBounds(
                drawable, null, null, null
            )
            button?.setBackgroundResource(btnDrawableSelected)
            button?.setTextColor(Color.parseColor(btnTextSelectedColor))
            button?.tag = "selected"
        }
    }

    /**
     * Applies the same label and size rule as the tab blocks in onViewCreated to a single button.
     */
    private fun setText(btn: Button?, txt: String) {
        btn?.text = txt
        if (txt.length > maxLength) btn?.textSize = 10f
        else btn?.textSize = 14f

    }

    /**
     * The clicked view is matched by id, so the first when branch whose button id equals it wins.
     */
    override fun onClick(v: View?) {
        val viewClickedId = v?.id
        when (viewClickedId) {
            btn1?.id -> {
                setButtonStyle(btn1)
            }

            btn2?.id -> {
                setButtonStyle(btn2)

            }

            btn3?.id -> {
                setButtonStyle(btn3)
            }

            btn4?.id -> {
                setButtonStyle(btn4)

            }

            btn5?.id -> {
                setButtonStyle(btn5)
            }

            btn6?.id -> {
                setButtonStyle(btn6)
            }

            // All three next buttons share one action, a smooth scroll to the following page.
            btnNext?.id, btnNextCenter?.id, btnNextTop?.id -> {
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            }
        }

    }
}
