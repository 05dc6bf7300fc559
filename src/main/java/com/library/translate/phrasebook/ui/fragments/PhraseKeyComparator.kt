package com.library.translate.phrasebook.ui.fragments

/**
 * Compares only the part before the first underscore, so keys sharing that prefix count as equal;
 * in a sorted map only one of them is kept.
 */
class PhraseKeyComparator : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        val key1 = o1.substringBefore('_')
        val key2 = o2.substringBefore('_')
        return compareValues(key1, key2)
    }
}
