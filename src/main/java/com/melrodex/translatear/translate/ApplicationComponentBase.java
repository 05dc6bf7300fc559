/*
 * Abstract root type returned by AppComponentBuilder.build(); it joins ApplicationInjector with
 * Hilt entry points for retained and service builders, and AppComponentImpl extends it.
 */
package com.melrodex.translatear.translate;

public abstract class ApplicationComponentBase implements ApplicationInjector,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
