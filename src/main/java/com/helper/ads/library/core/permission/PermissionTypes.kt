/*
 * Models each permission the library can check or request as a class under one sealed interface.
 * Location, audio, camera and storage are runtime permissions: they check their single manifest
 * string with ContextCompat, launch the launcher the caller passes in, and ask ActivityCompat
 * whether a rationale should be shown. Write-settings, exact-alarm and overlay only answer
 * isGranted, each by calling a system API that exists from a set SDK level and reporting granted
 * on older devices. The companion maps each class to a factory so callers can get a new instance
 * from a KClass.
 */
package com.helper.ads.library.core.permission

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlin.reflect.KClass

internal sealed interface PermissionTypes {

    class LocationPermission : PermissionTypes, RuntimePermission {
        override val permission = Manifest.permission.ACCESS_FINE_LOCATION

        /**
         * Any checkSelfPermission result other than PERMISSION_GRANTED, denied included, gives
         * false.
         */
        override fun isGranted(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Returning true only means the request was launched; the user's answer comes later
         * through the launcher's registered result callback, so callers must read the grant there
         * or through isGranted.
         */
        override fun requestPermission(request: ActivityResultLauncher<String>): Boolean {
            request.launch(permission)
            return true
        }

        /**
         * Android returns false both before the first request and after a permanent denial, so
         * false alone cannot tell those two cases apart.
         */
        override fun shouldShowRationale(activity: ComponentActivity): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }
    }

    class AudioPermission : PermissionTypes, RuntimePermission {
        override val permission = Manifest.permission.RECORD_AUDIO

        override fun isGranted(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        override fun requestPermission(request: ActivityResultLauncher<String>): Boolean {
            request.launch(permission)
            return true
        }

        /**
         * Only calls the inherited implementation, so the result is exactly that of the interface
         * default.
         */
        override fun getSettingsIntent(context: Context): Intent? {
            return super.getSettingsIntent(context)
        }

        override fun shouldShowRationale(activity: ComponentActivity): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }
    }

    class CameraPermission : PermissionTypes, RuntimePermission {
        override val permission = Manifest.permission.CAMERA

        override fun isGranted(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        override fun requestPermission(request: ActivityResultLauncher<String>): Boolean {
            request.launch(permission)
            return true
        }

        override fun shouldShowRationale(activity: ComponentActivity): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }
    }

    class StoragePermission : PermissionTypes, RuntimePermission {
        //Need adding WRITE_EXTERNAL_STORAGE permission to manifest
        override val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE

        override fun isGranted(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        override fun requestPermission(request: ActivityResultLauncher<String>): Boolean {
            request.launch(permission)
            return true
        }

        override fun shouldShowRationale(activity: ComponentActivity): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }
    }


    /**
     * Creates permission instances by their class.
     */
    companion object {
        /**
         * Each lambda builds a new object per call, so create never hands out a shared instance.
         */
        val creators = mapOf<KClass<out SpecialPermission>, () -> SpecialPermission>(
            ExactAlarmPermission::class to {
                ExactAlarmPermission()
            },
            OverlayPermission::class to {
                OverlayPermission()
            },
            LocationPermission::class to {
                LocationPermission()
            },
            CameraPermission::class to {
                CameraPermission()
            },
            AudioPermission::class to {
                AudioPermission()
            },
            WriteSettingsPermission::class to {
                WriteSettingsPermission()
            },
            StoragePermission::class to {
                StoragePermission()
            }
        )

        /**
         * Looks up the factory by the exact KClass and invokes it; a class missing from creators
         * yields null instead of throwing.
         */
        fun create(clazz: KClass<out SpecialPermission>): SpecialPermission? {
            return creators[clazz]?.invoke()
        }
    }

    class WriteSettingsPermission : PermissionTypes, SpecialPermission {
        override val permission = Manifest.permission.WRITE_SETTINGS

        override fun isGranted(context: Context): Boolean {
            // Settings.System.canWrite exists from API 23 (M); before that, permissions were
            // granted at install time, so older devices report true.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.System.canWrite(context)
            } else {
                true
            }
        }
    }

    class ExactAlarmPermission : PermissionTypes, SpecialPermission {
        override val permission = Manifest.permission.USE_EXACT_ALARM

        override fun isGranted(context: Context): Boolean {
            // canScheduleExactAlarms exists from API 31 (S). For example, an API 30 device returns
            // true without any check, while an API 33 device where getSystemService gives null
            // returns false.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val alarmManager = ContextCompat.getSystemService(
                    context,
                    AlarmManager::class.java
                )
                alarmManager?.canScheduleExactAlarms() ?: false
            } else {
                true
            }
        }
    }

    class OverlayPermission : PermissionTypes, SpecialPermission {
        override val permission = Manifest.permission.SYSTEM_ALERT_WINDOW

        override fun isGranted(context: Context): Boolean {
            // Settings.canDrawOverlays exists from API 23, so earlier devices report the overlay
            // as granted.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(context)
            } else {
                true
            }
        }
    }

}
