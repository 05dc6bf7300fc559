/*
 * Builds the settings screen with rows for rating, sharing a store link, the privacy page and
 * consent, plus a notification switch. onCreateView wires each row's icon and label to onClick,
 * which dispatches by view id, so both parts of a row react the same way. For users without an
 * active purchase, it also observes the consent state and hides the consent row when that state is
 * 1. The notification switch stores its value under the "notify" preference and forwards it to
 * PurchaseChecker.
 */
package com.melrodex.translatear.translate.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.notify.PurchaseChecker
import com.melrodex.translatear.translate.R
import com.melrodex.translatear.translate.databinding.FragmentSettingsBinding
import com.telbelio.helper.library.rate.TelbeLioRateDialog
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.CoreUtils
import com.helper.ads.library.core.utils.ViewUtils
import consent.ConsentManager

class SettingsFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * Called for both states of the switch, not only when it is turned off.
     */
    private fun cancelNotification(switch: Boolean) {
        PurchaseChecker.applyNotificationState(requireContext(),switch)
    }

    /**
     * Sends plain text made of the share string followed by the store link, through a chooser with
     * no title.
     */
    private fun shareApps() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.str_share_app)+"  https://play.google.com/store/apps/details?id=com.melrodex.translatear.translate"
        )
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, null))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.imgRate.id,binding.txtRate.id -> {
                TelbeLioRateDialog.show(this) { }
            }

            binding.toolbarImg.id, binding.txtAppbarTitle.id -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            binding.imgShare.id,binding.txtShare.id -> {
                shareApps()
            }

            // The privacy page opens only while the fragment has an activity that ViewUtils
            // reports as alive.
            binding.txtLicense.id,binding.imgLicense.id -> {
                val activity = activity
                if (activity != null && ViewUtils.isActivityAlive(activity)) {
                    CoreUtils.showPrivacy(activity)
                }
            }

            binding.imgConsent.id,binding.txtConsent.id -> {
                // Skips taps that arrive once the fragment is no longer added, before the same
                // alive-activity check as the privacy row.
                if (isAdded) {
                    val activity = activity
                    if (activity != null && ViewUtils.isActivityAlive(activity)) {
                        ConsentManager.requestConsent(activity, true) { }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)

        // Users with an active purchase never register the observer, so the consent row keeps the
        // visibility set in the layout.
        if(!CoreSharedPreferences.purchaseIsActive){
            activity?.let { activity ->
                if(ViewUtils.isActivityAlive(activity)) {
                    if (activity is AppCompatActivity) {
                        // A state of 1 hides the consent icon, its label and the line3 divider;
                        // any other value shows all three.
                        ConsentManager.observeConsentState(activity) { showPrivacy ->

                            binding.imgConsent.visibility =
                                if (showPrivacy == 1) View.GONE else View.VISIBLE
                            binding.txtConsent.visibility =
                                if (showPrivacy == 1) View.GONE else View.VISIBLE
                            binding.line3.visibility =
                                if (showPrivacy == 1) View.GONE else View.VISIBLE

                        }
                    }
                }
            }
        }

        binding.toolbarImg.setOnClickListener(this)
        binding.txtAppbarTitle.setOnClickListener(this)

        binding.imgRate.setOnClickListener(this)
        binding.txtRate.setOnClickListener(this)

        binding.imgShare.setOnClickListener(this)
        binding.txtShare.setOnClickListener(this)

        binding.txtLicense.setOnClickListener(this)
        binding.imgLicense.setOnClickListener(this)

        binding.imgConsent.setOnClickListener(this)
        binding.txtConsent.setOnClickListener(this)

        val switchNotification = binding.switchNotification
        // A click listener is used rather than a checked-change listener, so setting isChecked
        // below neither stores nor forwards anything.
        switchNotification.setOnClickListener {
            CoreSharedPreferences.pref?.edit()?.putBoolean("notify", switchNotification.isChecked)?.apply()
            cancelNotification(switchNotification.isChecked)
        }

        // The switch starts on when no value has been stored under "notify" yet.
        val checked = CoreSharedPreferences.pref?.getBoolean("notify", true)
        switchNotification.isChecked = checked!!

        return binding.root
    }
}
