/*
 * Supplies a fresh VoiceFragment each time it is invoked as a page factory.
 */
package lib.module.translate.ui.translate

import androidx.fragment.app.Fragment

object VoicePageFactory : () -> Fragment {

    override fun invoke(): Fragment = VoiceFragment()
}
