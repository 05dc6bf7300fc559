/*
 * Builds a rating dialog on top of BaseRateDialog that switches between three containers in one
 * layout: star rating, a store prompt and a feedback form. Moving the stars records the whole-star
 * rating and sends DialogAction.Rate to updateDialog, which changes the top image and points the
 * OK button at selectRate. updateDialog also handles Complete, which shows the store prompt, and
 * ShowRating, which shows the feedback form; both end through closeWithResult. The companion
 * supplies the RateDialogHelper factory that creates new instances.
 */
package com.telbelio.helper.library.rate

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.telbelio.helper.library.rate.databinding.TelbelioDialogRateBinding
import com.helper.ads.library.core.ui.BaseRateDialog
import com.helper.ads.library.core.utils.RateDialogHelper

class TelbeLioRateDialog : BaseRateDialog() {

    private lateinit var binding: TelbelioDialogRateBinding

    override fun getSuccessCloseType(): CloseType = CloseType.NoCloseType
    override fun getFeedbackCloseType(): CloseType = CloseType.NoCloseType
    override val hasFeedbackPage: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TelbelioDialogRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        with(binding) {
            // Before any star is chosen, both the close icon and the button simply dismiss.
            exit.setOnClickListener { closeWithResult(Result.Dismissed) }
            button.setOnClickListener { closeWithResult(Result.Dismissed) }
            ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                val intRating = rating.toInt()
                lastSelectedRate = intRating
                updateDialog(DialogAction.Rate(intRating))
            }
            ratingContainer.setVisibility(View.VISIBLE)
            playStoreContainer.setVisibility(View.GONE)
            feedbackContainer.setVisibility(View.GONE)
        }
    }

    override fun updateDialog(state: DialogAction) {
        // Only the store prompt blocks back presses and outside taps; every other state leaves the
        // dialog cancelable.
        isCancelable = state !is DialogAction.Complete
        when (state) {
            is DialogAction.Complete -> {
                with(binding) {
                    telbelioTopImage.setImageResource(R.drawable.library_telbelio_img_store_diolog)
                    playStoreContainer.setVisibility(View.VISIBLE)
                    ratingContainer.setVisibility(View.GONE)
                    feedbackContainer.setVisibility(View.GONE)
                    // The boolean in Completed tells whether the store was opened: false from the
                    // close icon, true from the go button.
                    exit.setOnClickListener { closeWithResult(Result.Completed(state.rate, false)) }
                    btnGo.setOnClickListener {
                        navigateToStore()
                        closeWithResult(Result.Completed(state.rate, true))
                    }
                }
            }
            DialogAction.ShowRating -> {
                with(binding) {
                    telbelioTopImage.setImageResource(R.drawable.library_telbelio_img_rate_one)
                    exit.setVisibility(View.GONE)
                    playStoreContainer.setVisibility(View.GONE)
                    ratingContainer.setVisibility(View.GONE)
                    feedbackContainer.setVisibility(View.VISIBLE)
                    // While no option is checked the submit button cannot be used, so feedback is
                    // only sent after a choice has been made.
                    btnSubmit.setEnabled(false)
                    radioGroup.clearCheck()

                    btnSubmit.setEnabled(false)
                    btnSubmit.setAlpha(0.3f) // visually show it's disabled

                    // Enable when option selected
                    radioGroup.setOnCheckedChangeListener { group, checkedId ->
                        btnSubmit.setAlpha(1f)
                        btnSubmit.setEnabled(true)
                    }


                    dontAsk.setOnClickListener {
                        // Falls back to 0 when no rating was recorded.
                        closeWithResult(Result.BadRate(lastSelectedRate ?: 0))
                    }
                    btnSubmit.setOnClickListener {
                        val selectedRadioButtonId = radioGroup.checkedRadioButtonId
                        // The position is the index among all children of the group, so any
                        // non-radio child placed before the chosen one also counts.
                        val selectedOption = radioGroup.children
                            .mapIndexed { index, child -> index to child }
                            .firstOrNull { it.second.id == selectedRadioButtonId }

                        selectedOption?.let { (position, button) ->
                            sendFeedback(bundleOf("position" to position,"text" to (button as? TextView)?.text?.toString().orEmpty()))
                        }

                        closeWithResult(Result.BadRate(lastSelectedRate ?: 0))




                    }
                }




            }
            DialogAction.ShowFeedback -> {
            }
            is DialogAction.Rate -> {
                with(binding) {
                    playStoreContainer.setVisibility(View.GONE)
                    ratingContainer.setVisibility(View.VISIBLE)
                    feedbackContainer.setVisibility(View.GONE)

                    button.setText(R.string.ok)
                    // Replaces the dismiss listener set in onViewCreated, so OK now submits the
                    // chosen rating.
                    button.setOnClickListener { selectRate(state.rate) }

                    // Ratings outside 1 to 5, such as 0 after the stars are cleared, leave the
                    // current image unchanged.
                    val resId = when (state.rate) {
                        1 -> R.drawable.library_telbelio_img_rate_one
                        2 -> R.drawable.library_telbelio_img_rate_two
                        3 -> R.drawable.library_telbelio_img_rate_three
                        4 -> R.drawable.library_telbelio_img_rate_four
                        5 -> R.drawable.library_telbelio_img_rate_five
                        else -> null
                    }
                    resId?.let { telbelioTopImage.setImageResource(it) }
                }
            }
        }
    }

    companion object : RateDialogHelper() {
        override fun createRateDialog(): TelbeLioRateDialog {
            return TelbeLioRateDialog()
        }
    }
}
