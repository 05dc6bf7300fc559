package app.core

import unnamed.TutorialDefaults

/**
 * The app's remote config defaults: what RemoteConfigManager answers for a key the server has not
 * set. Ads stay off until the remote config turns them on.
 */
object RemoteDefaults {
    val defaults: HashMap<String, Any> = hashMapOf<String, Any>(
            "admost_app_id" to "",
            "admost_interstitial_id" to "",
            "admost_native_id" to "",
            "admost_banner_id" to "",
            "admost_onresume_open_id" to "",
            "admost_interstitial_enabled" to false,
            "admost_native_enabled" to false,
            "admost_banner_enabled" to false,
            "admost_open_onresume_enabled" to false,
            "app_open_enabled" to false,
            "app_open_enable_from_module" to false,
            "appopen_timeout" to 0L,
            "interstitial_timeout" to 0L,
            "frequency_range" to 3L,
            "frequency_start_point_rate" to 2L,
            "frequency_range_rate" to 3L,
            "on_resume_ad_clear_click_freq" to false,
            "google_consent_dialog" to false,
            "onboarding" to true,
            "on_boarding_disable_pages_index" to "",
            "splash_background_color" to "",
            "splash_text_color" to "",
            "native_title_text_color" to "",
            "native_body_text_color" to "",
            "native_border_color" to "",
            "native_action_button_color" to "",
            "notification_enabled" to true,
            "notification_time_interval" to 3L,
            "notification_title" to "",
            "notification_text" to "",
            "notif_perm_page" to "",
            "subscribe_enable" to false,
            "tutorial_inters_enabled" to false,
            "consent_boolean" to "",
        ).apply { putAll(TutorialDefaults.createTutorialSettings {}) }
}
