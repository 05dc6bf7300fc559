/*
 * Generated string resource IDs for the core library's messages: network, timeout and unknown
 * errors, save and share results, permission prompts and ad labels. Code uses these IDs to look up
 * the text through a Context or Resources object.
 */
package com.helper.ads.library.core;

public final class R$string {
    public static int adshelper_gallery_deny = 2132082795;
    public static int allow_notifications_for_better_experience = 2132082797;
    public static int default_notification_channel = 2132082885;
    public static int helper_ad_str_advertisement = 2132082960;
    public static int helper_ad_str_download = 2132082961;
    public static int houston_have_a_problem = 2132082965;
    public static int http_connection_error = 2132082966;
    public static int library_core_no_permission = 2132082982;
    public static int library_core_save_failed = 2132082983;
    public static int library_core_saved_successfully = 2132082984;
    public static int library_core_share = 2132082985;
    public static int library_core_share_failed = 2132082986;
    public static int network_error = 2132083119;
    public static int no_internet_connection = 2132083121;
    public static int timeout_error = 2132083305;
    public static int unknown_error = 2132083332;
    public static int you_are_not_connected = 2132083342;
}
