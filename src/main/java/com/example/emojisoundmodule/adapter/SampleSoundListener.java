/*
 * Two callbacks: one receives a chosen SampleSound, the other a clicked view with its list
 * position.
 */
package com.example.emojisoundmodule.adapter;

import android.view.View;

import com.example.emojisoundmodule.data.SampleSound;

public interface SampleSoundListener
{
    void onSampleSelected(SampleSound sampleSound);
    void onItemClick(View view, int position);
}
