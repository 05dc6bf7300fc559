/*
 * Type returned by ViewModelBuilderImpl.build(); its Hilt factories entry point is served by
 * ViewModelComponentImpl's two maps.
 */
package com.melrodex.translatear.translate;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class ViewModelComponentBase implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
