/*
 * Shows a custom notification-permission prompt inside a Snackbar on Android 13 and later, and
 * opens the app's notification settings from it. showPermissionSnackbar inflates the prompt layout
 * and uses findActivity to reach the hosting Activity. It then turns the Snackbar into a
 * transparent, bottom-centred container for that layout and wires the layout's settings icon to
 * openNotificationSettings.
 */
package app.notify

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.snackbar.Snackbar
import com.helper.ads.library.core.R

/**
 * Walks down the ContextWrapper chain through baseContext until it finds an Activity, and returns
 * null once it reaches a context that is not a wrapper.
 */
fun findActivity(context: Context): Activity? {
    if (context !is ContextWrapper) return null
    return context as? Activity ?: findActivity(context.baseContext)
}

fun showPermissionSnackbar(context: Context) {
    // Below API 33 (Tiramisu) the function returns before anything is inflated or shown.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
    val view = LayoutInflater.from(context).inflate(R.layout.notification_snackbar_permission, null, false)
    // Without a hosting Activity there is no content view to anchor to, so the inflated layout is
    // dropped and nothing is shown.
    val activity = findActivity(context) ?: return
    val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
    val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
    params.height = FrameLayout.LayoutParams.WRAP_CONTENT
    params.width = FrameLayout.LayoutParams.WRAP_CONTENT
    params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

    // Convert 56dp to pixels
    val marginBottomDp = 56f
    // Converts 56dp to pixels with the screen density, truncated by toInt; at density 2.0 this
    // gives 112 pixels.
    val marginBottomPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        marginBottomDp,
        activity.resources.displayMetrics
    ).toInt()
    params.bottomMargin = marginBottomPx

    // The edited params are assigned back so the view picks up the new size, gravity and margin.
    snackbar.view.layoutParams = params
    // The Snackbar's own background is cleared, so only the inflated layout is visible.
    snackbar.view.background = ColorDrawable(Color.TRANSPARENT)
    (snackbar.view as ViewGroup).addView(view)
    view.findViewById<ImageView>(R.id.settings).setOnClickListener {
        openNotificationSettings(context, it)
    }
    snackbar.show()
}

fun openNotificationSettings(context: Context, view: View) {
    // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from a context that is not an
    // Activity; the package extra selects this app's page.
    val intent =
        Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
    context.startActivity(intent)
}
