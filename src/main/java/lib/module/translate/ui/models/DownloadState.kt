package lib.module.translate.ui.models

/**
 * Progress of a language model download: Started while it runs, Completed when the model is on
 * the device, Hidden when there is nothing to show (also after a failed download).
 */
enum class DownloadState {
    Hidden,
    Started,
    Completed
}
