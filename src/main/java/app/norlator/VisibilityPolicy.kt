package app.norlator

import ads.format.AdBinder
import android.app.Activity
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator

/** What a screen asks of the ads: show them, hide them, or keep the current state. */
enum class Visibility {
    SHOW, HIDE, NONE;

    fun resolve(current: Boolean): Boolean = when (this) {
        SHOW -> true
        HIDE -> false
        NONE -> current
    }
}

/**
 * Where inline ads are visible: the target activities and fragment destinations show them, other
 * destinations hide them; native ads of an excluded binder are left alone.
 */
class VisibilityPolicy private constructor(
    private val targets: Set<Class<*>>,
    private val excluded: List<AdBinder>,
) {
    fun activityOverrides(): Map<Class<*>, Boolean> =
        targets.filter { Activity::class.java.isAssignableFrom(it) }.associateWith { true }

    fun visibilityFor(activity: Activity, destination: NavDestination): Visibility {
        val className = when (destination) {
            is FragmentNavigator.Destination -> destination.className
            is DialogFragmentNavigator.Destination -> destination.className
            else -> return Visibility.NONE
        }
        return if (targets.any { it.name == className }) Visibility.SHOW else Visibility.HIDE
    }

    fun defaultActive(): Boolean = true

    fun excludedBinders(): List<AdBinder> = excluded

    class Builder {
        private val targets = LinkedHashSet<Class<*>>()
        private val excluded = ArrayList<AdBinder>()

        fun addTarget(target: Class<*>) = apply { targets.add(target) }

        fun excludedBinders(block: MutableList<AdBinder>.() -> Unit) = apply { excluded.block() }

        fun build() = VisibilityPolicy(targets.toSet(), excluded.toList())
    }
}
