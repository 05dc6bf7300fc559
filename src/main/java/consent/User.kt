package consent

import android.app.Activity
import com.helper.ads.library.core.utils.UserConsentStore

/**
 * The user's ad consent as stored by the consent screen; the callback gets true only for a given
 * consent (an unanswered or refused one is false). [force] asks again even when already answered:
 * without a consent form here, it answers from the store as well.
 */
object User {
    @JvmStatic
    fun getUser(activity: Activity, force: Boolean, callback: (Boolean) -> Unit) {
        callback(UserConsentStore(activity).getConsent() == true)
    }
}
