/*
 * Activity injection hook; ActivityComponentImpl implements it with an empty body.
 */
package com.melrodex.translatear.translate;

public interface MainActivityInjector {

    /**
     * Injects the MainActivity.
     */
    void inject(MainActivity mainActivity);

}
