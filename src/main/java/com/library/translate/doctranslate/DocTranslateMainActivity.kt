package com.library.translate.doctranslate

import activitybinding.DoctranslateActivityDocTranslateMainBinding
import ads.AdsHelper
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.l0_2
import androidx.activity.m0
import androidx.activity.s_2
import androidx.activity.t_2
import androidx.activity.u
import androidx.activity.v_2
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentContainerView
import com.bumptech.glide.d_2
import com.helper.ads.library.core.utils.ConfigKeys
import compat.BundleCompatHelper

class DocTranslateMainActivity : AppCompatActivity() {

    lateinit var binding: DoctranslateActivityDocTranslateMainBinding

    var configKeys: ConfigKeys? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras may be absent, so configKeys stays null when the activity is started without
        // a bundle.
        configKeys = intent.extras?.let {
            BundleCompatHelper.getParcelable(
                it,
                "configKeys"
            ) as ConfigKeys?
        }


        // Edge-to-edge setup: light status bar style, dark navigation bar style
        val lightDetector = l0_2.g
        val lightStyle = m0(-1, 1, lightDetector)
        val darkDetector = l0_2.f
        // -16777216 is 0xFF000000, opaque black, as the dark scrim colour; -1 is 0xFFFFFFFF,
        // opaque white, for the light one.
        val darkStyle = m0(-16777216, 2, darkDetector)

        val rootView = window.decorView

        lightDetector.invoke(rootView.resources)
        darkDetector.invoke(rootView.resources)

        val sdkInt = Build.VERSION.SDK_INT

        // The controller is picked by API level, newest first, so a Q device takes the first
        // branch rather than the O one.
        val controller: v_2 = when {
            sdkInt >= Build.VERSION_CODES.Q -> u()

            sdkInt >= Build.VERSION_CODES.O -> t_2()

            else -> s_2()
        }

        controller.a(
            lightStyle,
            darkStyle,
            window,
            rootView,
            false,
            true
        )

        val rootView2 = layoutInflater.inflate(R.layout.doctranslate_activity_doc_translate_main, null, false)
        var rootId = R.id.ad_layout
        // Both required views are looked up before the binding is built; if either is missing,
        // rootId still names the one that failed, for the exception below.
        val adfrm  = d_2.l(rootId, rootView2) as LinearLayout?
        if (adfrm != null) {
            rootId = R.id.doctranslate_main_nav_host
            val doctranslateMainNavHost  = d_2.l(rootId, rootView2) as FragmentContainerView?
            if (doctranslateMainNavHost != null) {
                val rootView = rootView2 as LinearLayout
                binding = DoctranslateActivityDocTranslateMainBinding(
                        rootView, adfrm
                )
                setContentView(rootView)
                // Only the ad strip takes the system bar insets: left, right and bottom padding,
                // none on top. Returning CONSUMED stops child views from padding themselves a
                // second time.
                ViewCompat.setOnApplyWindowInsetsListener(binding.adLayout) { v, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    v.updatePadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
                    WindowInsetsCompat.CONSUMED
                }


                // Ads start loading only after the content view is set; afterOnCreate runs as the
                // callback once loading finishes.
                AdsHelper.loadAds(this,::afterOnCreate)
                return
            }
        }
        val rootView3 = rootView2.resources.getResourceName(rootId)
        throw NullPointerException("Missing required view with ID: ".plus(rootView3))
    }

    private fun afterOnCreate() {
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
