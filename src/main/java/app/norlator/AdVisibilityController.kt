/*
 * Tracks whether ad views should be shown as the user moves between activities and navigation
 * destinations, and applies the result through AdCacheManager. A remembered flag, visible, is the
 * baseline that a destination or activity with no rule of its own falls back to, and each change
 * rewrites it. observeFragments wires navigation listeners whose changes go to
 * onDestinationChanged. updateAdVisibility covers activities that have no navigation component,
 * and also re-applies the current destination's rule for those that do. setupAds and disableAds
 * switch the manager on and off, and a full-screen ad callback hides views while it shows.
 */
package app.norlator

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.ads.AdCacheManager
import com.helper.ads.library.core.adutils.ViewableAdBlockerViewModel
import com.helper.ads.library.core.item.AdType
import com.helper.ads.library.core.item.FullScreenItem
import com.helper.ads.library.core.onboarding.BaseOnBoardingActivity
import com.helper.ads.library.core.ui.BaseSplashActivity
import com.helper.ads.library.core.utils.ViewableUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Decides whether ads are shown for the current activity or navigation destination,
 * using the rules supplied by [VisibilityPolicy], and pushes the result to [AdCacheManager].
 */
class AdVisibilityController(
    showOnResume: Boolean,
    splashActivity: Class<*>,
    policy: VisibilityPolicy,
) {
    /**
     * Baseline used when the policy gives NONE; both update paths write their result back here.
     */
    private var visible: Boolean = showOnResume
    private val mainActivity: Class<*> = splashActivity
    private val options: VisibilityPolicy = policy
    private var lastDestination: NavDestination? = null
    /**
     * Held weakly so a finished activity is not kept alive; comparing it with the incoming
     * activity tells a returning activity apart from a new one.
     */
    private var lastActivity: WeakReference<Activity>? = null

    /**
     * Must run before fragments attach, such as in onCreate, because only fragments attached after
     * this call reach the listener.
     */
    fun observeFragments(activity: Activity) {
        if (activity is FragmentActivity) {
            // The view model is scoped to the activity, so the hasNavigationComp flag set here is
            // the one updateAdVisibility reads for the same activity.
            val vm = ViewModelProvider.create(activity)[ViewableAdBlockerViewModel::class]
            activity.supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
                if (fragment !is DialogFragment) {
                    val navController = findNavController(fragment)
                    if (navController != null) {
                        vm.hasNavigationComp = true
                        navController.addOnDestinationChangedListener { controller, destination, bundle ->
                            onDestinationChanged(activity, controller, destination, bundle)
                        }
                    }
                }
            }
        }
    }

    private fun onDestinationChanged(
        activity: Activity,
        controller: NavController,
        dest: NavDestination,
        bundle: Bundle?,
    ) {
        // Recorded so that updateAdVisibility can tell a destination that is being revisited from
        // one it has not seen.
        lastDestination = dest
        lastActivity = WeakReference(activity)
        val v = options.visibilityFor(activity, dest).resolve(visible)
        visible = v
        val viewStatus = if (v) View.VISIBLE else View.GONE

        val currentBackStackEntry = controller.currentBackStackEntry
        if (currentBackStackEntry != null) {
            // Apply only once the new destination is resumed
            currentBackStackEntry.lifecycleScope.launch {
                // If the entry never reaches RESUMED, for example because it is popped first, the
                // block does not run and nothing is applied.
                currentBackStackEntry.lifecycle.withResumed {
                    AdCacheManager.getInstance().applyVisibility(viewStatus, true)
                }
            }
        } else {
            AdCacheManager.getInstance().applyVisibility(viewStatus, true)
        }
    }

    /**
     * AdCacheManager is re-enabled on every call, even when no branch below applies a visibility.
     */
    fun updateAdVisibility(activity: Activity) {
        AdCacheManager.getInstance().enabled = true

        if (activity is ComponentActivity) {
            val viewModel = ViewModelProvider.create(activity)[ViewableAdBlockerViewModel::class]
            // Null means the check has not run yet, so it is computed once per activity and then
            // cached in the view model.
            if (viewModel.hasViewable == null) {
                viewModel.hasViewable = ViewableUtils.hasViewable(activity.lifecycleScope.coroutineContext)
            }

            if (viewModel.hasViewable == true && !viewModel.hasNavigationComp) {
                // For the same activity, only an explicit override is applied and visible is left
                // untouched; with no override, nothing changes on screen.
                if (lastActivity?.get() == activity) {
                    lastActivity = WeakReference(activity)
                    when (options.activityOverrides()[activity.javaClass].toVisibility()) {
                        Visibility.SHOW -> AdCacheManager.getInstance().applyVisibility(View.VISIBLE, false)
                        Visibility.HIDE -> AdCacheManager.getInstance().applyVisibility(View.GONE, false)
                        Visibility.NONE -> Unit
                    }
                } else {
                    lastActivity = WeakReference(activity)
                    // A class missing from the overrides gives null, which becomes NONE, so a new
                    // activity with no rule inherits the previous baseline.
                    visible = options.activityOverrides()[activity.javaClass].toVisibility().resolve(visible)
                    AdCacheManager.getInstance().applyVisibility(if (visible) View.VISIBLE else View.GONE, false)
                }
            } else if (viewModel.hasViewable == true && viewModel.hasNavigationComp) {
                if (lastActivity?.get() != activity) {
                    lastActivity = WeakReference(activity)
                }
                // Uses the first NavHostFragment among the top-level fragments; if there is none,
                // controller lookup fails and nothing is applied.
                val currentNavController = (activity as? FragmentActivity)
                    ?.supportFragmentManager
                    ?.fragments
                    ?.mapNotNull { it as? NavHostFragment }
                    ?.firstOrNull()
                    ?.let { findNavController(it) }

                currentNavController?.let { controller ->
                    val backStackEntry = controller.currentBackStackEntry
                    if (backStackEntry != null) {
                        // For the destination already handled by the listener, its rule is
                        // re-applied without touching the baseline, and NONE leaves the views as
                        // they are.
                        if (backStackEntry.destination == lastDestination) {
                            when (options.visibilityFor(activity, backStackEntry.destination)) {
                                Visibility.SHOW -> AdCacheManager.getInstance().applyVisibility(View.VISIBLE, false)
                                Visibility.HIDE -> AdCacheManager.getInstance().applyVisibility(View.GONE, false)
                                Visibility.NONE -> Unit
                            }
                        } else {
                            // Resolves against the remembered state, so a destination whose
                            // policy is NONE keeps what was last shown; the result becomes the
                            // new baseline.
                            val viewable = when (options.visibilityFor(activity, backStackEntry.destination)) {
                                Visibility.SHOW -> true
                                Visibility.HIDE -> false
                                Visibility.NONE -> visible
                            }
                            visible = viewable
                            AdCacheManager.getInstance().applyVisibility(
                                if (viewable) View.VISIBLE else View.GONE,
                                false
                            )
                        }
                    }
                }
            } else if (viewModel.hasViewable == false && mainActivity.isAssignableFrom(activity.javaClass)) {
                lastActivity = WeakReference(activity)
                // Starting hidden means the next NONE rule resolves to GONE.
                visible = false
            }
        }
    }

    fun onFullscreenItemShowed(activity: WeakReference<Activity>, adType: AdType) {
        val currentActivity = activity.get()
        // A missing or collected activity also counts as outside onboarding and splash, so views
        // are hidden then too.
        if (currentActivity == null || (currentActivity !is BaseOnBoardingActivity &&  currentActivity !is  BaseSplashActivity) ) {
            AdCacheManager.getInstance().applyVisibility(View.GONE, true)
            // With visible set to true, the next activity or destination whose rule is NONE
            // resolves to VISIBLE.
            visible = true
        }
    }

    fun setupAds(activity: Activity) {
        // Registers the full-screen callback, so showing a full-screen ad reaches
        // onFullscreenItemShowed.
        FullScreenItem.setCallback(::onFullscreenItemShowed)

        val adCacheManager = AdCacheManager.getInstance()
        adCacheManager.enabled = true
        adCacheManager.isActive = options.defaultActive()
        adCacheManager.setExcludeBinders(options.excludedBinders())
    }

    fun disableAds(activity: Activity) {
        val adCacheManager = AdCacheManager.getInstance()
        adCacheManager.enabled = false
        adCacheManager.isActive = false
        adCacheManager.applyVisibility(View.VISIBLE, true)
    }

    /**
     * Maps an override lookup to a rule: null becomes NONE, true becomes SHOW and false becomes
     * HIDE.
     */
    private fun Boolean?.toVisibility(): Visibility {
        if (this == null) return Visibility.NONE
        return if (this) Visibility.SHOW else Visibility.HIDE
    }

    /**
     * findNavController throws for a fragment that is not hosted in a navigation graph, and that
     * case returns null here instead.
     */
    fun findNavController(fragment: Fragment): NavController? =
        try {
            fragment.findNavController()
        } catch (ignored: Exception) {
            null
        }
}
