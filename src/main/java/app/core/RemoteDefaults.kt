package app.core

import unnamed.TutorialDefaults

/**
 * The app's remote config defaults: what RemoteConfigManager answers for a key the server has not
 * set. The AdMost app id is the SDK's test app (as AdMostNetwork uses in debuggable builds), the
 * zone ids are placeholders in the UUID form the ad keys accept; app-open (splash and resume),
 * interstitial and native ads are on, banners off.
 */
object RemoteDefaults {
    val defaults: HashMap<String, Any> = hashMapOf<String, Any>(
            "admost_app_id" to "6cc8e89a-b52a-4e9a-bb8c-579f7ec538fe",
            "admost_open_id" to "00000000-0000-4000-8000-000000000001",
            "admost_interstitial_id" to "00000000-0000-4000-8000-000000000003",
            "admost_native_id" to "00000000-0000-4000-8000-000000000004",
            "admost_banner_id" to "",
            "admost_onresume_open_id" to "00000000-0000-4000-8000-000000000002",
            "admost_interstitial_enabled" to true,
            "admost_native_enabled" to true,
            "admost_banner_enabled" to false,
            "admost_open_onresume_enabled" to true,
            "app_open_enabled" to true,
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
            "subscribe_api_key" to "",
            "tutorial_inters_enabled" to false,
            "consent_boolean" to "",
        ).apply { putAll(TutorialDefaults.createTutorialSettings {}) }
}
