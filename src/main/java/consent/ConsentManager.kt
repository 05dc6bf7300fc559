package consent

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.helper.ads.library.core.utils.UserConsentStore
import com.telbelio.helper.library.consent.ConsentDialog
import consentlistener.DismissListener

/**
 * The ad-consent form and its state: the project's consent dialog (ConsentDialog over
 * ConsentService) and the answer it stores. The state is REQUIRED while unanswered and OBTAINED
 * once answered; NOT_REQUIRED means no form is needed.
 */
object ConsentManager {
    const val NOT_REQUIRED = 1
    const val REQUIRED = 2
    const val OBTAINED = 3

    private val state = MutableLiveData<Int>()

    private fun stateOf(activity: Activity) =
        if (UserConsentStore(activity).getConsent() == null) REQUIRED else OBTAINED

    /** Shows the form ([force]: even when already answered); the callback gets the stored answer. */
    fun requestConsent(activity: Activity, force: Boolean, callback: (Boolean) -> Unit) {
        ConsentDialog.showDialog(activity as? FragmentActivity, object : DismissListener {
            override fun onDismiss() {
                state.value = stateOf(activity)
                callback(UserConsentStore(activity).getConsent() == true)
            }
        }, force)
    }

    /** Gives the current state now and every later change while the activity is alive. */
    fun observeConsentState(activity: AppCompatActivity, observer: (Int) -> Unit) {
        state.value = stateOf(activity)
        state.observe(activity) { observer(it) }
    }
}
