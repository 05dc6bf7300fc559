/*
 * Abstract type returned by ActivityRetainedBuilderImpl.build(), merging Hilt's retained-component
 * interfaces; FragmentComponentImpl in DaggerAppComponent extends it.
 */
package com.melrodex.translatear.translate;

public abstract class ActivityComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
