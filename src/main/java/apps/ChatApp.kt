package apps

/**
 * The chat apps whose notifications are translated; key is the app's package name.
 */
enum class ChatApp(val key: String) {
    UNKNOWN(""),
    Telegram("org.telegram.messenger"),
    WeChat("com.tencent.mm"),
    Snapchat("com.snapchat.android"),
    Signal("org.thoughtcrime.securesms"),
    Skype("com.skype.raider"),
    Viber("com.viber.voip"),
    Line("jp.naver.line.android"),
    Discord("com.discord");

    companion object {
        /** The app with this package name, UNKNOWN for any other. */
        fun fromPackage(packageId: String?): ChatApp = values().firstOrNull { it.key == packageId } ?: UNKNOWN

        fun fromPackageId(packageId: String?): ChatApp = fromPackage(packageId)
    }
}
