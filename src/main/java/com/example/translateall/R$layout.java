/*
 * Holds the ids of the module's layout resources, such as activities, dialogs, list items and
 * headers, as non-final static ints for use with inflaters.
 */
package com.example.translateall;

public final class R$layout {
    public static int activity_main = 2131623966;
    public static int activity_translate_all_main = 2131623973;
    public static int activity_translate_navigator = 2131623974;
    public static int alertdialog_delete = 2131624021;
    public static int alertdialog_exit = 2131624022;
    /**
     * Value differs from R$id.app_bar_main, which names a view of the same name.
     */
    public static int app_bar_main = 2131624023;
    public static int content_main = 2131624053;
    public static int content_translate_all_main = 2131624054;
    public static int fragment_item = 2131624097;
    public static int fragment_item_list = 2131624098;
    public static int image_button_with_text = 2131624114;
    public static int item_lang = 2131624126;
    public static int language_dropdown_list = 2131624130;
    public static int nav_header_main = 2131624192;
    public static int translate_all_lang_selection_title = 2131624242;
}
