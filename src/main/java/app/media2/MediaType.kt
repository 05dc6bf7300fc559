package app.media2

/**
 * Kind of a media row, by the value of MediaStore.Files.FileColumns.MEDIA_TYPE.
 */
enum class MediaType(val value: Int) {
    NONE(0),
    IMAGE(1),
    AUDIO(2),
    VIDEO(3);

    companion object {
        fun fromInt(value: Int): MediaType = entries.firstOrNull { it.value == value } ?: NONE
    }
}
