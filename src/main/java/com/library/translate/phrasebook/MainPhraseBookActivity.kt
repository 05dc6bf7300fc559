/*
 * Phrasebook screen that shows a large native banner ad. Callers open it through start, which
 * passes ConfigKeys as an intent extra; onCreate inflates the layout, prepares shared preferences,
 * reads the keys back and passes their native enable key to the ad attach call.
 */
package com.library.translate.phrasebook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.helper.ads.library.core.item.AdFormat
import com.helper.ads.library.core.utils.AdAttachUtils
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.library.translate.phrasebook.databinding.ActivityMainPhrasebookBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainPhraseBookActivity : Hilt_MainPhraseBookActivity() {
    companion object {
        fun start(activity: Activity, configKeys: ConfigKeys) {
            activity.startActivity(
                Intent(activity, MainPhraseBookActivity::class.java).apply {
                    // This key must match the one read in onCreate, or configKeysGlobal stays
                    // null.
                    putExtra("configKeys", configKeys)
                }
            )
        }
    }
    private lateinit var binding: ActivityMainPhrasebookBinding
    var configKeysGlobal: ConfigKeys? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainPhrasebookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CoreSharedPreferences.tryInit(this)
        configKeysGlobal =
            intent.extras?.let { BundleCompat.getParcelable(it, "configKeys", ConfigKeys::class.java) }
        val nativeAdType: AdFormat.AdType = AdFormat.AdType.NATIVE_BANNER_LARGE
        AdAttachUtils.attachAd(this) {
            // The lambda reads binding, so the inflate above must run first.
            addNativeAd(binding.nativeContainer, nativeAdType, configKeysGlobal?.nativeEnableKey)
        }
    }
}
