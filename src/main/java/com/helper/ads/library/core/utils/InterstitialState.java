/*
 * Holds one process-wide observable Boolean, starting as false, that callers read and update
 * through the shared static MutableLiveData.
 */
package com.helper.ads.library.core.utils;

import androidx.lifecycle.MutableLiveData;

public final class InterstitialState {

    public static final InterstitialState instance = new InterstitialState();

    public static final MutableLiveData<Boolean> liveData = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getLiveData() {
        return liveData;
    }

}
