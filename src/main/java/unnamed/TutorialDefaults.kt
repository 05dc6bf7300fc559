/*
 * Builds a HashMap of tutorial screen settings by filling a SettingsBuilder with fixed default
 * codes and a contact email, then running the caller's modify block on that same builder. The
 * caller's block receives the builder as its receiver, so it can put further keys or different
 * values.
 */
package unnamed

import config.SettingsBuilder

object TutorialDefaults {
    fun createTutorialSettings(modify: SettingsBuilder.() -> Unit): HashMap<String, Any> {
        return SettingsBuilder {
            // The codes are stored as Long values because of the L suffix, so code reading this
            // map must expect Long, not Int.
            put(
                "tutorial_next_button_text_color_code",
                17L
            )

            put(
                "tutorial_page_title_text_color_code",
                6L
            )

            put(
                "tutorial_btn_next_background_code",
                6L
            )

            put(
                "tutorial_btn_selected_code",
                6L
            )

            put(
                "tutorial_background_design_code",
                6L
            )

            put(
                "tutorial_go_to_app_button_code",
                8L
            )

            put(
                "tutorial_native_large_pages",
                ""
            )

            put(
                "email",
                "helpdesk@mail.example"
            )

            // Caller-supplied overrides are applied after the defaults
            modify()
        }
    }
}
