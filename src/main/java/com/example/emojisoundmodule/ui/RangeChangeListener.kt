/*
 * Reacts to the trim range bar on the edit screen. It seeks the video to the left handle, shows
 * the span length, and allows Save only while the span is at most 11 seconds. Accepted bounds are
 * written into the fragment's startTime and endTime, which the Save handler later trims with. All
 * views are reached through getBinding.
 */
package com.example.emojisoundmodule.ui

import android.content.Context
import androidx.core.content.ContextCompat
import com.example.emojisoundmodule.R
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

class RangeChangeListener (private val context: Context, private val fragment: EditVideoFragment) : OnRangeChangedListener {

    override fun onRangeChanged(
        rangeSeekBar: RangeSeekBar,
        leftValue: Float,
        rightValue: Float,
        isFromUser: Boolean
    ) {
        // Handle values are seconds, and seekTo takes milliseconds: a left value of 2.7 becomes 2,
        // so the seek is to 2000 ms.
        fragment.getBinding().trimVideoView.seekTo(leftValue.toInt()*1000)
        val time = rightValue - leftValue
        fragment.getBinding().secondShowText.text = "${time.toInt()}${fragment.getString(R.string.emoji_sound_second_text)}"
       // For a span from 1.0 to 11.5 (10.5 s) the label shows "10", turns green and the bounds are
       // kept. A span over 11 s does not update startTime and endTime, so the last accepted bounds
       // remain.
       if (time <= 11F){
            fragment.getBinding().secondShowText.setTextColor(ContextCompat.getColor(context, R.color.green_text)) // Apply green color
            fragment.startTime = leftValue
            fragment.endTime = rightValue
            // Save becomes enabled only when a sound has already been chosen.
            if (fragment.samplesound != null){
            fragment.getBinding().saveAndContBtn.alpha = 1F
            fragment.getBinding().saveAndContBtn.isClickable = true
            fragment.getBinding(). saveAndContBtn.isFocusable = true
            }

        } else {
            fragment.getBinding().secondShowText.setTextColor(ContextCompat.getColor(context, R.color.red_text)) // Apply red color
            fragment.getBinding().saveAndContBtn.alpha = 0.5F
            fragment.getBinding().saveAndContBtn.isClickable = false
            fragment.getBinding().saveAndContBtn.isFocusable = false
        }
    }
    override fun onStartTrackingTouch(rangeSeekBar: RangeSeekBar, isLeft: Boolean) {
        // Not used in this implementation
    }

    override fun onStopTrackingTouch(rangeSeekBar: RangeSeekBar, isLeft: Boolean) {
        // Not used in this implementation
    }
}
