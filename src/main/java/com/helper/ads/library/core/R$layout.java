/*
 * Generated layout resource IDs for the onboarding screen, the no-internet dialog, the permission
 * snackbar and the subscribe views.
 */
package com.helper.ads.library.core;

public final class R$layout {
    public static int activity_onboarding = 2131623970;
    public static int core_container_on_resumed = 2131624056;
    public static int fragment_no_internet_dialog = 2131624100;
    public static int notification_snackbar_permission = 2131624199;
    public static int view_subscribe_container = 2131624252;
    public static int view_subscribe_loading = 2131624253;
}
