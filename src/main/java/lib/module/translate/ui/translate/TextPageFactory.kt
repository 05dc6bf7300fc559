/*
 * Supplies a fresh TextFragment each time it is invoked as a page factory.
 */
package lib.module.translate.ui.translate

import androidx.fragment.app.Fragment

object TextPageFactory : () -> Fragment {

    override fun invoke(): Fragment = TextFragment()
}
