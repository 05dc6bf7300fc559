/*
 * Requests permissions and keeps a shared record of each permission's last known result, published
 * through stateFlow. requestPermission picks one of four paths: already granted, rationale
 * pending, launched request, or a non-runtime permission. Each path records the state and reports
 * a PermissionResult, and each denial also registers a lifecycle observer. On every resume the
 * observer rechecks the denied permissions and marks any that are now granted. It removes itself
 * when none remain denied or when the owner is destroyed.
 */
package com.helper.ads.library.core.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.helper.ads.library.core.utils.isActivityAlive
import kotlinx.coroutines.flow.MutableStateFlow

class PermissionHelper(
    private val request: ActivityResultLauncher<String>,
    private val requestHandler: ((Boolean) -> Unit) -> Unit,
) {
    fun configure(block: PermissionHelper.() -> Unit) {
        block()
    }

    fun ComponentActivity.requestPermission(
        permission: SpecialPermission,
        showRationale: Boolean = false,
        onResult: ((PermissionResult) -> Unit)? = null,
    ) {
        when {
            permission.isGranted(this) -> {
                markGranted(permission)
                onResult?.invoke(PermissionResult.Granted.instance)
            }

            // If the system would show a rationale and the caller did not ask for one, nothing is
            // launched and the result is a non-permanent denial.
            !showRationale && permission is RuntimePermission && permission.shouldShowRationale(this) -> {
                markDenied(permission, isPermanently = false)
                onResult?.invoke(PermissionResult.Denied(false))
                registerObserver(this)
            }

            permission is RuntimePermission -> {
                // The listener is handed over before the launch below, so the launcher's result
                // has somewhere to go.
                requestHandler { isGranted ->
                    if (isGranted) {
                        markGranted(permission)
                        onResult?.invoke(PermissionResult.Granted.instance)
                    } else {
                        // After a refusal, no rationale means the system will not prompt again, so
                        // the denial is recorded as permanent.
                        val isPermanentlyDenied =
                            !permission.shouldShowRationale(this)
                        markDenied(permission, isPermanentlyDenied)
                        onResult?.invoke(
                            PermissionResult.Denied(isPermanentlyDenied)
                        )
                        registerObserver(this)
                    }
                }
                permission.requestPermission(request)
            }

            else -> {
                // Permissions that are not runtime permissions cannot go through the launcher, so
                // they are reported as permanently denied.
                markDenied(permission, isPermanently = true)
                onResult?.invoke(PermissionResult.Denied(true))
                registerObserver(this)
            }
        }
    }

    fun Fragment.requestPermission(
        permission: SpecialPermission,
        showRationale: Boolean = false,
        onResult: ((PermissionResult) -> Unit)? = null,
    ) {
        val activity = this.activity
        // If the activity is gone or is not a ComponentActivity, nothing is requested and onResult
        // is never called.
        if (isActivityAlive(activity) && activity is ComponentActivity) {
            activity.requestPermission(permission, showRationale, onResult)
        }
    }

    companion object {
        /**
         * Lives in the companion object, so every PermissionHelper instance and every activity
         * shares this one map.
         */
        private val permissionStates = mutableMapOf<SpecialPermission, PermissionResult?>()
        /**
         * Each change assigns a fresh copy, so collectors get a new map value rather than a view
         * of the mutable one.
         */
        val stateFlow = MutableStateFlow(permissionStates.toMap())

        private fun registerObserver(owner: LifecycleOwner) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }

            if (hasDeniedPermissions()) {
                owner.lifecycle.addObserver(permissionObserver)
            }
        }

        private fun hasDeniedPermissions(): Boolean =
            permissionStates.filterValues { it == null || it is PermissionResult.Denied }.isNotEmpty()

        private fun markDenied(permission: SpecialPermission, isPermanently: Boolean) {
            val existing = permissionStates[permission]
            // Writes and emits only when the state changes, for example Denied(false) followed by
            // Denied(true) emits, while a repeated Denied(true) does not.
            if (existing !is PermissionResult.Denied || existing.isPermanently != isPermanently) {
                permissionStates[permission] = PermissionResult.Denied(isPermanently)
                stateFlow.value = permissionStates.toMap()
            }
        }

        private fun markGranted(permission: SpecialPermission) {
            if (permissionStates[permission] != PermissionResult.Granted.instance) {
                permissionStates[permission] = PermissionResult.Granted.instance
                stateFlow.value = permissionStates.toMap()
            }
        }

        private val permissionObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Only a ComponentActivity can check grants here, so any other owner just detaches
                // the observer.
                val activity = owner as? ComponentActivity ?: run {
                    owner.lifecycle.removeObserver(this)
                    return
                }

                val deniedPermissions = permissionStates
                    .filterValues { result -> result == null || result is PermissionResult.Denied }
                    .keys

                if (deniedPermissions.isEmpty()) {
                    owner.lifecycle.removeObserver(this)
                } else {
                    // This picks up permissions the user granted elsewhere, such as in the
                    // settings page, while the activity was paused.
                    deniedPermissions.filter { it.isGranted(activity) }.forEach(::markGranted)
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }
        }
    }
}
