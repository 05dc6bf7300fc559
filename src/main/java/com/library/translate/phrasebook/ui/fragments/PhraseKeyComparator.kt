package com.library.translate.phrasebook.ui.fragments

/**
 * Orders keys by the part before the first underscore (the category), then by the whole key, so a
 * sorted map keeps every key.
 */
class PhraseKeyComparator : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        val key1 = o1.substringBefore('_')
        val key2 = o2.substringBefore('_')
        return compareValues(key1, key2).let { if (it != 0) it else o1.compareTo(o2) }
    }
}
