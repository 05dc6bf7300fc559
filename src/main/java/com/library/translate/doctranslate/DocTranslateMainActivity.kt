/*
 * Hosts the document-translation screens and reads an optional ConfigKeys parcelable from the
 * launching intent. It switches to edge-to-edge drawing, inflates the layout by hand and checks
 * that both the ad container and the navigation host exist before building the binding. After the
 * content view is set, it pads the ad container for the system bars and starts ad loading with
 * afterOnCreate as the callback. If either child view is missing, it throws instead of showing a
 * partial screen.
 */
package com.library.translate.doctranslate

import activitybinding.DoctranslateActivityDocTranslateMainBinding
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.helper.ads.library.core.utils.AdsHelper
import com.helper.ads.library.core.utils.ConfigKeys

class DocTranslateMainActivity : AppCompatActivity() {

    lateinit var binding: DoctranslateActivityDocTranslateMainBinding

    /**
     * Null when the intent has no extras or no "configKeys" entry.
     */
    var configKeys: ConfigKeys? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configKeys = intent.extras?.let {
            // BundleCompat uses the type-safe getParcelable on newer API levels and the older call
            // otherwise.
            BundleCompat.getParcelable(it, "configKeys", ConfigKeys::class.java)
        }


        // Edge-to-edge setup: light status bar style, dark navigation bar style
        enableEdgeToEdge(SystemBarStyle.light(Color.WHITE, Color.WHITE), SystemBarStyle.dark(Color.BLACK))

        val rootView2 = layoutInflater.inflate(R.layout.doctranslate_activity_doc_translate_main, null, false)
        // rootId always holds the ID being checked, so if a lookup fails the exception below names
        // that view.
        var rootId = R.id.ad_layout
        val adfrm  = ViewBindings.findChildViewById<LinearLayout>(rootView2, rootId)
        if (adfrm != null) {
            rootId = R.id.doctranslate_main_nav_host
            val doctranslateMainNavHost  = ViewBindings.findChildViewById<FragmentContainerView>(rootView2, rootId)
            if (doctranslateMainNavHost != null) {
                // The layout's root must be a LinearLayout, or this cast throws
                // ClassCastException.
                val rootView = rootView2 as LinearLayout
                binding = DoctranslateActivityDocTranslateMainBinding(
                        rootView, adfrm
                )
                setContentView(rootView)
                // Left, right and bottom system-bar insets become padding so the ad layout clears
                // the navigation bar, while the top stays 0. Returning CONSUMED stops these insets
                // from reaching the ad layout's children.
                ViewCompat.setOnApplyWindowInsetsListener(binding.adLayout) { v, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    v.updatePadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
                    WindowInsetsCompat.CONSUMED
                }


                // Ad loading starts only after the content view is set.
                AdsHelper.loadAds(this,::afterOnCreate)
                return
            }
        }
        // Reached only when a lookup returned null, and rootId then identifies the missing view.
        val rootView3 = rootView2.resources.getResourceName(rootId)
        throw NullPointerException("Missing required view with ID: ".plus(rootView3))
    }

    private fun afterOnCreate() {
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
