/*
 * Generated view ID resources used by the core library's layouts, such as the no-connection
 * dialog's views, the pager, and the front and back containers.
 */
package com.helper.ads.library.core;

public final class R$id {
    public static int background_layer = 2131427558;
    public static int border_layer = 2131427573;
    public static int container = 2131427698;
    public static int container_back = 2131427699;
    public static int container_front = 2131427700;
    public static int ic_no_wifi_dialog = 2131427901;
    public static int no_connect_ok_btn = 2131428221;
    public static int no_connection_body = 2131428222;
    public static int no_connection_header = 2131428223;
    public static int on_resumed_container = 2131428243;
    public static int pager = 2131428265;
    public static int root = 2131428359;
    public static int settings = 2131428421;
}
