/*
 * Hosts the emoji sound screens in a navigation host, links the toolbar to the nav controller and
 * places a large native ad. start() puts ConfigKeys into the launching intent under "configKeys",
 * and onCreate reads it back under the same key before the ad is attached, so the two keys must
 * match. The activity registers itself as a destination listener, so the toolbar title follows the
 * current screen, and up navigation reuses the AppBarConfiguration built in onCreate.
 * checkAudioPermission requests the audio permissions and runs the given callback only once they
 * are granted.
 */
package com.example.emojisoundmodule

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.example.emojisoundmodule.databinding.EmojiSoundActivityMainBinding
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.helper.ads.library.core.item.AdFormat
import com.helper.ads.library.core.utils.AdAttachUtils
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.ConnectionDialogUtils
import com.helper.ads.library.core.utils.NetworkUtils

class EmojiSoundMainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    /**
     * Built in onCreate from the nav graph and reused by onSupportNavigateUp; since it is
     * lateinit, reading it before onCreate throws.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: EmojiSoundActivityMainBinding

    /**
     * Null when the launching intent carried no "configKeys" extra; the ad is then requested with
     * a null enable key.
     */
    var keys: ConfigKeys? = null

    /**
     * On Android 13 (TIRAMISU) and above, both READ_MEDIA_AUDIO and RECORD_AUDIO are requested;
     * below that, only RECORD_AUDIO. On denial the deny message is shown and the runnable is not
     * run.
     */
    fun checkAudioPermission(runnable: Runnable? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            TedPermission.create().setPermissionListener(PermissionCallback(runnable))
                .setDeniedMessage(R.string.emoji_sound_record_and_write_deny)
                .setPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
                .check()
        } else {
            TedPermission.create().setPermissionListener(PermissionCallback(runnable))
                .setDeniedMessage(R.string.emoji_sound_record_and_write_deny)
                .setPermissions(Manifest.permission.RECORD_AUDIO)
                .check()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets content draw behind the system bars; it is set before super.onCreate so the window
        // flag is in place before any view is created.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        binding = EmojiSoundActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // BundleCompat keeps the typed getParcelable call working across API levels.
        keys = intent.extras?.let { BundleCompat.getParcelable(it, "configKeys", ConfigKeys::class.java) }

        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // With no openable layout, only the graph's start destination is top-level, so every other
        // destination shows an up arrow. The fallback returns false, so a failed up navigation is
        // left for super to handle.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        // If a destination is already current, the listener is called at once, so the title is set
        // at startup as well.
        navController.addOnDestinationChangedListener(this)

        // Being offline only shows the dialog; the empty callback means setup carries on either
        // way.
        if (!NetworkUtils.isNetworkAvailable(this)) ConnectionDialogUtils.showConnectionDialog(this) { }

        // The large native ad goes into the content's ad container, passing keys' nativeEnableKey,
        // which is null when no keys were given.
        AdAttachUtils.attachAd(this) {
            addNativeAd(
                binding.emojiSoundContentMain.adContainer,
                AdFormat.AdType.NATIVE_BANNER_LARGE, keys?.nativeEnableKey
            )
        }
    }

    companion object {
        /**
         * Use this instead of a bare intent so the extra's key matches the one onCreate reads;
         * keys may be null.
         */
        fun start(activity: Activity, keys: ConfigKeys?) {
            Intent(activity, EmojiSoundMainActivity::class.java).apply {
                putExtra("configKeys", keys)
            }.also {
                activity.startActivity(it)
            }
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Mirrors the destination label into the toolbar.
        supportActionBar?.setTitle(destination.label)
    }

    /**
     * Tries the nav controller's up first and falls back to the framework default when the graph
     * has nothing to pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    /**
     * A nested, non-inner class, so it holds no implicit reference to the activity, only the
     * runnable it was given.
     */
    private class PermissionCallback(private val runnable: Runnable?) : PermissionListener {
        override fun onPermissionGranted() {
            runnable?.run()
        }

        override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
        }
    }
}
