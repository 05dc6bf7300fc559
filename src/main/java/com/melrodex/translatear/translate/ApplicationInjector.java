/*
 * Application injection hook; AppComponentImpl implements it with an empty body.
 */
package com.melrodex.translatear.translate;

public interface ApplicationInjector {
    void inject(MelroDexApplication application);
}
