/*
 * Declares a sealed hierarchy of UI states with a single idle state.
 */
package lib.module.translate.ui.models

sealed class TranslatedWordState {
    class IdleState: TranslatedWordState()
}
