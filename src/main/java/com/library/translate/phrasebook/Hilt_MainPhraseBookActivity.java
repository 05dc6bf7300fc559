/*
 * Base activity that performs Hilt injection for MainPhraseBookActivity. Each constructor
 * registers a context-available listener that calls inject, and inject acts only once. The
 * component manager is created lazily and supplies the generated component that inject casts to
 * the injector. onCreate prepares the SavedStateHandleHolder after super.onCreate, and onDestroy
 * clears it.
 */
package com.library.translate.phrasebook;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import phrasebookapp.MainPhraseBookActivityInjector;

public abstract class Hilt_MainPhraseBookActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile is required by the double-checked locking in getComponentManagerInternal, so other
     * threads see a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject run only once, even if the context listener fires again or inject is called
     * directly.
     */
    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MainPhraseBookActivity(final int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    public Hilt_MainPhraseBookActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only a Hilt-generated application gets a holder; otherwise the field stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManagerInternal().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default ViewModel creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so ViewModels obtained through
        // it can be Hilt-injected.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MainPhraseBookActivityInjector) generatedComponent()).inject(UnsafeCasts.<MainPhraseBookActivity>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * getComponentManagerInternal calls this at most once, and a subclass may override it to
     * supply a different manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getComponentManagerInternal() {
        if (componentManager == null) {
            // The second null check inside the lock stops two racing threads from both creating a
            // manager.
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManagerInternal();
    }

}
