package consentlistener

/** Told when the consent step is over (answered, or not needed). */
interface DismissListener {
    fun onDismiss()
}
