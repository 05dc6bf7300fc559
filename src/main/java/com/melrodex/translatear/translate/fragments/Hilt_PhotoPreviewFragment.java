package com.melrodex.translatear.translate.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import b8.a_2;

import f8.f_2;

import i8.b_2;
import i8.c;
import i8.e_2;

/**
 * Both onAttach overloads call inject(); the injected flag keeps injection to once per fragment
 * instance.
 */
public abstract class Hilt_PhotoPreviewFragment extends Fragment implements c {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Runs only while componentContext is unset, so the context and the fix flag are computed once
   * per instance.
   */
  private void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = f_2.b(super.getContext(), this);
      this.disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // Per its message, a second attach is accepted only when it is to the same activity as the
    // first.
    i8.d_2.c((contextWrapper == null || f_2.d(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public Hilt_PhotoPreviewFragment() {}

  public Hilt_PhotoPreviewFragment(int paramInt) {
    super(paramInt);
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix flag is set, in which case the component context
    // is built and returned.
    if (super.getContext() == null && !this.disableGetContextFix)
      return null; 
    initializeComponentContext();
    return this.componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((PhotoPreviewFragmentInjector)generatedComponent()).inject((PhotoPreviewFragment) e_2.a(this));
    } 
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    // Returns a clone, so the inflater from super is left unchanged.
    return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return e8.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking on a volatile field, so createComponentManager() runs at most once even
   * when called from several threads.
   */
  public final f_2 componentManagerInternal() {
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }
}
