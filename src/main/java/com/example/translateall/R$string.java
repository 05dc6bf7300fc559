/*
 * Holds the ids of the module's string resources, covering labels, search hints and download
 * status messages, as non-final static ints for lookups.
 */
package com.example.translateall;

public final class R$string {
    public static int first_fragment_label = 2132082953;
    public static int lorem_ipsum = 2132083006;
    public static int next = 2132083120;
    public static int previous = 2132083170;
    public static int second_fragment_label = 2132083191;
    public static int title_activity_translate_all_main = 2132083307;
    public static int translate_all_search_languages = 2132083314;
    public static int translate_all_your_download_completed = 2132083315;
    public static int translate_all_your_download_started = 2132083316;
}
