/*
 * Lists sample sounds by name, each with a play and an add button, and tracks which row is
 * playing. The owner calls setPlayingIndex when playback starts and releasePlayingIndex when it
 * stops, and each call rebinds every row so the buttons show the new state. A play tap reports the
 * view and position to onItemClick. The add button works only on the playing row and reports its
 * sound to onSampleSelected.
 */
package com.example.emojisoundmodule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.emojisoundmodule.data.SampleSound
import com.example.emojisoundmodule.databinding.EmojiSoundMusicSampleBinding

class SampleSoundAdapter(
    private val onItemClickListener: SampleSoundListener,
) : RecyclerView.Adapter<SampleSoundAdapter.SampleViewHolder>() {

    private var listOfSample: List<SampleSound> = emptyList()
    /**
     * -1 means no row is playing; any index outside the list also leaves every row unselected.
     */
    private var playingIndex = -1

    /**
     * Lets the owner turn the position from onItemClick back into a sound; an out-of-range
     * position throws.
     */
    fun getItem(position: Int): SampleSound = listOfSample[position]

    inner class SampleViewHolder(val binding: EmojiSoundMusicSampleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(sound: SampleSound, position: Int) {
            binding.sampleNameText.text = sound.soundName
            // Both buttons share the selected state, so the playing row shows play and add
            // highlighted together.
            binding.playSampleBtn.isSelected = position == playingIndex
            binding.addSampleBtn.isSelected = position == playingIndex
            // The add listener is attached only on the playing row; other rows have it cleared.
            if (binding.addSampleBtn.isSelected) {
                binding.addSampleBtn.isClickable = true
                binding.addSampleBtn.isFocusable = true
                binding.addSampleBtn.setOnClickListener {
                    onItemClickListener.onSampleSelected(sound)
                }
            } else {
                binding.addSampleBtn.setOnClickListener(null)
                binding.addSampleBtn.isClickable = false
                binding.addSampleBtn.isFocusable = false
            }
            binding.playSampleBtn.setOnClickListener {
                // Passes the position captured at bind time; every setter rebinds all rows, so it
                // stays current after each data or state change.
                onItemClickListener.onItemClick(it, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return listOfSample.size
    }

    fun releasePlayingIndex() {
        playingIndex = -1
        notifyDataSetChanged()
    }

    /**
     * playingIndex is kept, so an earlier index still highlights the same position in the new list
     * until it is released.
     */
    fun setData(listOfAudioItems: List<SampleSound>) {
        this.listOfSample = listOfAudioItems
        notifyDataSetChanged()
    }

    fun setPlayingIndex(playingIndex: Int) {
        this.playingIndex = playingIndex
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SampleViewHolder, position: Int) {
        holder.bind(listOfSample[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SampleViewHolder {
        val layoutBinding =
            EmojiSoundMusicSampleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SampleViewHolder(layoutBinding)
    }
}
