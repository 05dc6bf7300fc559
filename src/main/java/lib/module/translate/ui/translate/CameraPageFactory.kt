/*
 * Supplies a fresh TranslateCameraFragment each time it is invoked.
 */
package lib.module.translate.ui.translate

import androidx.fragment.app.Fragment

object CameraPageFactory : () -> Fragment {

    override fun invoke(): Fragment = TranslateCameraFragment()
}
