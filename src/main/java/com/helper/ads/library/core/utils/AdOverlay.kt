/*
 * Shows a full-screen cover view over an activity while an app-open ad is displayed on resume,
 * then removes it with an optional exit animation. buildView creates the cover and its animation
 * and prepares the ad item, so it must run before showIn or removeWithAnimation can do anything.
 * setCurrentActivity must run before showOnResume, which fetches the ad item, attaches the cover
 * when the ad starts showing and removes it when the ad finishes. The activity is held only
 * weakly, and detachView clears it along with the animation but keeps the built view.
 */
package com.helper.ads.library.core.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.ads.AdCacheManager
import com.helper.ads.library.core.item.AdKey
import com.helper.ads.library.core.item.AppOpenAdItem
import adload.LoadResult
import java.lang.ref.WeakReference

class AdOverlay(
    private val appOpenAd: AdKey,
    private val enableKey: String,
    private val backgroundColor: Int,
    private val layoutResId: Int?,
    private val animationResId: Int?,
    private val onDismiss: ((View) -> Unit)?,
) {
    /**
     * Weak so the overlay does not keep a finished activity alive; when it is cleared or
     * collected, findAppOpenAd returns null and showOnResume does nothing.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Null until buildView runs, and while null, showing and removing do nothing.
     */
    private var adView: View? = null
    /**
     * Null when no animation resource was given, so removeWithAnimation removes the view at once.
     */
    private var animation: Animation? = null
    
    // ============ Public API ============
    
    fun showIn(activity: Activity) {
        // Returns silently if the decor view is not a FrameLayout.
        val decorView = activity.window.decorView as? FrameLayout ?: return
        val view = adView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        decorView.addView(view)
    }
    
    fun findAppOpenAd():  Pair<Activity, AppOpenAdItem>? {
        val activity = activityRef?.get() ?: return null
        // Returns null when loadAppOpen yields anything other than an AppOpenAdItem.
        val adItem = appOpenAd.loadAppOpen(activity, enableKey, null) as? AppOpenAdItem ?: return null
        return activity to adItem
    }
    
    /**
     * Unlike removeWithAnimation, this never invokes onDismiss.
     */
    fun detachView() {
        activityRef = null
        animation = null
        adView?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }
    
    fun removeWithAnimation() {
        val currentAnimation = animation
        if (currentAnimation != null) {
            // The listener replaces any earlier one, and onAnimationEnd removes the view and calls
            // onDismiss only if the view is still attached.
            currentAnimation.cancel()
            currentAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    adView?.let { v -> (v.parent as? ViewGroup)?.let { it.removeView(v); onDismiss?.invoke(v) } }
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            })
            adView?.startAnimation(animation)
        } else {
            // Without an animation, the view is removed and onDismiss is called right away, but
            // only if it has a parent.
            adView?.let { v -> (v.parent as? ViewGroup)?.let { it.removeView(v); onDismiss?.invoke(v) } }
        }
    }
    
    fun setCurrentActivity(activity: Activity) {
        this.activityRef = WeakReference(activity)
    }
    
    fun showOnResume() {
        val (activity, adItem) = findAppOpenAd() ?: return
        // The ad is shown only when its current load result is a success; otherwise nothing is
        // attached.
        if (adItem.currentResult() is LoadResult.Success) {
            adItem.onShowStart = {
                if (RemoteConfigManager.getBoolean("on_resume_ad_clear_click_freq")) {
                    AdCacheManager.getInstance().destroyAds()
                }
                showIn(activity)
            }
            // The completion callback takes the cover down once the ad has finished.
            adItem.show(activity, "on_resumed") {
                removeWithAnimation()
            }
        }
    }
    
    // ============ Builder Class ============
    
    class Builder(private val appOpen: AdKey, private val enableKey: String) {
        /**
         * Defaults to 0, which as an ARGB colour is fully transparent.
         */
        private var backgroundColor: Int = 0
        private var layoutResId: Int? = null
        private var animationResId: Int? = null
        private var onDismiss: ((View) -> Unit)? = null
        
        fun setBackgroundColor(backgroundColor: Int) = apply { this.backgroundColor = backgroundColor }
        fun setLayoutResId(layoutResId: Int?) = apply { this.layoutResId = layoutResId }
        fun setAnimationResId(animationResId: Int?) = apply { this.animationResId = animationResId }
        fun setOnDismiss(block: (View) -> Unit) = apply { this.onDismiss = block }
        
        fun build(): AdOverlay = AdOverlay(
            appOpenAd = appOpen,
            enableKey = enableKey,
            backgroundColor = backgroundColor,
            layoutResId = layoutResId,
            animationResId = animationResId,
            onDismiss = onDismiss
        )
    }
    
    /**
     * Also marks the ad item as loaded and prepares it for this activity, if loadAppOpen returns
     * one.
     */
    fun buildView(activity: Activity) {
        val adItem = appOpenAd.loadAppOpen(activity, enableKey, null) as? AppOpenAdItem
        if (adItem != null) {
            adItem.loaded = true
            adItem.prepare(activity)
        }
        
        val frameLayout = FrameLayout(activity).apply {
            // Focusable and clickable so the cover takes touches instead of passing them to the
            // views beneath.
            isFocusable = true
            isClickable = true
            setBackgroundColor(backgroundColor)
            layoutResId?.let {
                addView(
                    activity.layoutInflater.inflate(it, this, false)
                )
            }
        }
        adView = frameLayout
        // Loaded once per build and reused by every later removeWithAnimation call.
        animation = animationResId?.let {
            AnimationUtils.loadAnimation(activity, it)
        }
    }
}
