package callback

/** The consent screen's name for the consent step's dismiss listener. */
typealias DismissCallback = consentlistener.DismissListener
