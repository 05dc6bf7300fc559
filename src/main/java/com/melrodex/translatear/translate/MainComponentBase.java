package com.melrodex.translatear.translate;

import chatapp.ChatMainActivityInjector;
import com.example.translateall.TranslateAllMainComponent;
import com.example.translateall.TranslateNavigatorComponent;
import phrasebookapp.MainPhraseBookActivityInjector;

/**
 * Activity-level interface set; ActivityComponentImpl implements it and
 * ActivityComponentBuilder.build returns this type.
 */
public abstract class MainComponentBase implements MainActivityInjector,
    MainFragmentActivityInjector, TranslateAllMainComponent, TranslateNavigatorComponent,
    MainPhraseBookActivityInjector, a8.a_2, e8.a_2.a_3, dagger.hilt.android.internal.lifecycle.a_2, f8.f_2.a_2,
    i8.a_2, ChatMainActivityInjector {
}
