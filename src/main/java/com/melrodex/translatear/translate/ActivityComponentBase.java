package com.melrodex.translatear.translate;

/**
 * Returned by ActivityRetainedBuilderImpl.build and extended by FragmentComponentImpl.
 */
public abstract class ActivityComponentBase implements a8.b_2, f8.a_2.a_3, f8.b_2.d_2,
    i8.a_2 {
}
