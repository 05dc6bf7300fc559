package model

/** The translated_table row; one entity under this name too. */
typealias TranslatedWord = entity.TranslatedWord
