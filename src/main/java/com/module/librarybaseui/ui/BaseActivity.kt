/*
 * Base for view-binding activities: it inflates the binding and runs the subclass setup hooks in a
 * fixed order during onCreate. It also offers a notification permission request whose result goes
 * through a stored callback, so only the most recent caller is notified.
 */
package com.module.librarybaseui.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.helper.ads.library.core.utils.AdDelegate
import com.helper.ads.library.core.utils.NetworkUtils

abstract class BaseActivity<VB : ViewBinding>(open val bindingFactory: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    /**
     * Assigned in onCreate, so reading it before then throws because it is lateinit.
     */
    open lateinit var binding: VB

    private var permissionCallback: ((Boolean) -> Unit)? = null

    /**
     * Registered while the activity is being constructed, which the Activity Result API requires
     * to happen before the activity is started.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            permissionCallback?.invoke(it)
        }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // preOnCreate runs after the binding exists but before it becomes the content view; the
        // toolbar, nav controller and drawer hooks follow in that order.
        binding = bindingFactory(layoutInflater)
        preOnCreate()
        setContentView(binding.root)
        setupToolbar()
        setupNavController()
        setupDrawer()
        if (checkInternet() && NetworkUtils.isNetworkAvailable(this).not()) {
            (application as? AdDelegate)?.bindActivity(this)
        }
    }

    open fun preOnCreate() { }

    open fun setupToolbar() {}

    open fun setupDrawer() {}

    open fun setupNavController() {}

    /**
     * Returns false here, so the network check in onCreate is skipped unless a subclass overrides
     * this.
     */
    open fun checkInternet(): Boolean = false

    fun requestForPostNotification(permissionCallback: ((Boolean) -> Unit)) {
        this.permissionCallback = permissionCallback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // Below Android 13 notifications need no runtime permission, so the callback receives
            // true at once without a prompt.
            permissionCallback.invoke(true)
        }
    }
}
