package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of translated_table. translateType: 1 text, 2 voice, 3 camera.
 */
@Entity(tableName = "translated_table")
data class TranslatedWord(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long?,
    @ColumnInfo(name = "text_source") val textSource: String?,
    @ColumnInfo(name = "text_target") val textTarget: String?,
    @ColumnInfo(name = "lang_source") val langSource: String?,
    @ColumnInfo(name = "lang_target") val langTarget: String?,
    @ColumnInfo(name = "translate_type") val translateType: Int?,
    @ColumnInfo(name = "favorite") val favorite: Boolean?,
    @ColumnInfo(name = "thumb", typeAffinity = ColumnInfo.BLOB) val thumb: ByteArray?
) {
    // The same columns under the names the list screens read.
    val sourceText: String? get() = textSource
    val translatedText: String? get() = textTarget
    val sourceLanguage: String? get() = langSource
    val targetLanguage: String? get() = langTarget
    val languageCode: String? get() = langTarget
    val type: Int? get() = translateType
    val isFavorite: Boolean? get() = favorite
}
