/*
 * Keeps two flags in a ViewModel, so they last as long as its scope; plain getters and setters
 * share them.
 */
package com.helper.ads.library.core.adutils;

import androidx.lifecycle.ViewModel;

public final class ViewableAdBlockerViewModel extends ViewModel {
	/**
	 * Boxed, so it stays null until first set, letting callers tell an unset value from false.
	 */
	private Boolean hasViewable;
	private boolean hasNavigationComp;

	public ViewableAdBlockerViewModel() {
		super();
	}

	public final boolean getHasNavigationComp() {
		return hasNavigationComp;
	}
	public final Boolean getHasViewable() {
		return hasViewable;
	}

	public final void setHasNavigationComp(boolean hasNavigationComp) {
		this.hasNavigationComp = hasNavigationComp;
	}
	public final void setHasViewable(Boolean hasViewable) {
		this.hasViewable = hasViewable;
	}
}
