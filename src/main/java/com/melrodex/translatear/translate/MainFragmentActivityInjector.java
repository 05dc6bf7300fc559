/*
 * Activity injection hook; ActivityComponentImpl implements it with an empty body.
 */
package com.melrodex.translatear.translate;

public interface MainFragmentActivityInjector {

    /**
     * Injects the MainFragmentActivity.
     */
    void inject(MainFragmentActivity mainFragmentActivity);
}
