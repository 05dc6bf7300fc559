/*
 * Base activity that attaches Hilt injection to TranslateNavigatorActivity, in the same way as the
 * TranslateAllMain base. Each constructor hooks inject to context availability, and inject casts
 * the lazily built component to TranslateNavigatorComponent and injects once. A
 * SavedStateHandleHolder is obtained in onCreate and cleared in onDestroy. The ViewModel factory
 * is wrapped by DefaultViewModelFactories.
 */
package com.example.translateall;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TranslateNavigatorActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the manager published inside the synchronized block is seen by unlocked
   * readers.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject call so that later calls do nothing.
   */
  private boolean injected = false;

  public Hilt_TranslateNavigatorActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_TranslateNavigatorActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * The anonymous listener calls inject when ComponentActivity reports that its context is
   * available, which happens during onCreate.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Only an application that is a GeneratedComponentManager yields a holder; otherwise the field
   * stays null and onDestroy skips clearing it.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder is filled with the default creation extras; a valid one is left as it
      // is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Creates the manager lazily under componentManagerLock and rechecks inside the lock, so exactly
   * one manager is kept.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public void inject() {
    // Checking and setting the flag first makes repeated calls, from the listener or elsewhere,
    // inject only once.
    if (!injected) {
      injected = true;
      ((TranslateNavigatorComponent) generatedComponent()).inject(((TranslateNavigatorActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory delegates to the superclass factory for ViewModels it does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, because the component manager is first used after injection has
    // run.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
