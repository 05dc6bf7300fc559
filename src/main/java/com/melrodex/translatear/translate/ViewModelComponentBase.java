package com.melrodex.translatear.translate;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * View-model-level interface set, implemented by ViewModelComponentImpl and built by
 * ViewModelBuilderImpl.
 */
public abstract class ViewModelComponentBase implements a8.e_2, HiltViewModelFactory.d_2,
    i8.a_2 {
}
