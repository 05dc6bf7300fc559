/*
 * Joins the injector interfaces for the main, fragment, translate-all, navigator, phrase-book and
 * chat activities with Hilt's activity component and factory entry points;
 * ActivityComponentBuilder.build() returns it, backed by ActivityComponentImpl.
 */
package com.melrodex.translatear.translate;

import chatapp.ChatMainActivityInjector;
import com.example.translateall.TranslateAllMainComponent;
import com.example.translateall.TranslateNavigatorComponent;
import phrasebookapp.MainPhraseBookActivityInjector;

public abstract class MainComponentBase implements MainActivityInjector,
    MainFragmentActivityInjector, TranslateAllMainComponent, TranslateNavigatorComponent,
    MainPhraseBookActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent, ChatMainActivityInjector {
}
