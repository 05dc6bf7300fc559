package consentservice

import androidx.fragment.app.FragmentActivity
import com.helper.ads.library.core.utils.UserConsentStore

/**
 * Decides whether the consent dialog is needed: when the user has not answered yet, or when
 * [showConsentDialog] is asked to highlight it (show it again). The callback gets true when the
 * dialog should be shown.
 */
class ConsentService private constructor() {

    fun showConsentDialog(activity: FragmentActivity, highlight: Boolean, callback: (Boolean) -> Unit) {
        callback(highlight || UserConsentStore(activity).getConsent() == null)
    }

    companion object {
        private val instance = ConsentService()

        @JvmStatic
        fun getInstance(): ConsentService = instance
    }
}
