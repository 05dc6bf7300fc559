/*
 * Back-press callback built enabled, so while registered it takes every back press and passes it
 * to the stored action's invoke.
 */
package com.module.librarybaseui.utils;

import androidx.activity.OnBackPressedCallback;

import functions.FragmentFactory;

public final class ActivityExtKt$addBackPressedCallback$1 extends OnBackPressedCallback {

    final FragmentFactory action;

    public ActivityExtKt$addBackPressedCallback$1(FragmentFactory action) {
        super(true);
        this.action = action;
    }

    @Override
    public void handleOnBackPressed() {
        action.invoke();
    }
}
