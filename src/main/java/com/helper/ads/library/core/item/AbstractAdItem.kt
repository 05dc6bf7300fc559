/*
 * Binds an ad item's loading events to a LinearLayout: attachToContainer prepares the item, then
 * subscribes a handler that shows a placeholder, inserts the loaded ad view styled by an
 * AdItemStyle, or clears the container on close. The container and the last ad view are held only
 * through weak references. setVisibility can push the stored visibility onto that ad view at any
 * time.
 */
package com.helper.ads.library.core.item

import adevent.AdEvent
import ads.format.AdBinder
import adview.AdItemHost
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import java.lang.ref.WeakReference

/**
 * Базовая реализация для адов, которые показываются в LinearLayout-контейнере.
 */
abstract class AbstractAdItem(
    adUnitId: String,
) : BaseAdItem(adUnitId), AdItemHost {

    private var visibility = View.VISIBLE
    private var containerRef: WeakReference<LinearLayout>? = null
    private var adViewRef: WeakReference<View>? = null

    /** Идентификаторы вьюх внутри рекламы; при null к рекламе применяются только отступы. */
    open val viewConfig: AdBinder? = null

    /** Передаётся в [schedule] вместе с этапом DISPLAY. */
    abstract val displayDelay: Int?

    /** Высота плейсхолдера в dp без учёта отступов. */
    abstract val placeholderHeight: Int

    @Synchronized
    override fun attachToContainer(
        activity: Activity,
        enable: () -> Boolean,
        container: LinearLayout?,
        callback: (AdItemStyle.Builder.() -> Unit)?
    ) {
        // Clears the container from any earlier attach before preparing again; that reference may
        // already be cleared.
        containerRef?.get()?.removeAllViews()
        prepare(activity)

        // With no container, prepare has still run, but nothing is subscribed and the old
        // container reference is kept.
        if (container == null) return

        containerRef = WeakReference(container)
        container.removeAllViews()

        val style = callback?.let { AdItemStyle.Builder().apply(it).build() } ?: AdItemStyle.Builder().build()

        subscribe { event ->
            when (event) {
                is AdEvent.Placeholder -> {
                    // Placeholders appear only while the stored visibility is VISIBLE; both GONE
                    // and INVISIBLE suppress them.
                    if (visibility == View.VISIBLE) {
                        style.showPlaceholder(container, placeholderHeight)
                    }
                }
                is AdEvent.Loaded -> {
                    // The enable check runs on each Loaded event, so the same item can show or
                    // drop the ad on every load.
                    if (enable.invoke()) {
                        log("on attach to container")
                        // A view that still has a parent cannot be added to another one; this
                        // clears every child of that old parent, not only the ad view.
                        detachFromParent(event.view)
                        style.applyStyle(container, event.view, viewConfig)
                        updateVisibility(event.view)
                        adViewRef = WeakReference(event.view)
                        // The DISPLAY stage is scheduled only when the event carries a delay.
                        event.delay?.let { delay ->
                            schedule(BaseAdItem.Stage.DISPLAY, delay.toLong(), displayDelay)
                        }
                    } else {
                        log("Enable key is false cause ad view not visible")
                        container.removeAllViews()
                    }
                }
                is AdEvent.Closed -> {
                    container.removeAllViews()
                }
                else -> {}
            }
        }
    }

    private fun detachFromParent(view: View) {
        if (view.parent != null && view.parent is ViewGroup) {
            (view.parent as ViewGroup).removeAllViews()
        }
    }

    override fun setVisibility(newVisibility: Int) {
        visibility = newVisibility
        updateVisibility(null)
    }

    /**
     * Only VISIBLE and GONE change views; any other value, such as INVISIBLE, leaves both the
     * given view and the stored ad view as they are.
     */
    private fun updateVisibility(view: View?) {
        when (visibility) {
            View.VISIBLE -> {
                view?.visibility = View.VISIBLE
                adViewRef?.get()?.visibility = View.VISIBLE
            }
            View.GONE -> {
                view?.visibility = View.GONE
                adViewRef?.get()?.visibility = View.GONE
            }
        }
    }
}
