package com.melrodex.translatear.translate;

/**
 * Application-level interface set, built by AppComponentBuilder and implemented by
 * AppComponentImpl.
 */
public abstract class ApplicationComponentBase implements ApplicationInjector,
    b8.a_2.a_3, f8.b_2.b_3, f8.h_2.a_2, i8.a_2 {
}
